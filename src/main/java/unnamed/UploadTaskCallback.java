/*
 * UploadTask subclass that forwards each outcome to an UploadCallback through report, passing a
 * code, a long value, an error message and an exception. Errors send -1 with the message, failures
 * send the value with the exception, and successes send only the code and value.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

public final class UploadTaskCallback
        extends UploadTask {
    public final UploadCallback callback;

    public UploadTaskCallback(Context context, ExecutorService executorService, UploadCallback uploadCallback) {
        // The superclass receives the Task of a new TaskCompletionSource that this class holds no
        // reference to, plus false as its last argument.
        super(context, executorService, new TaskCompletionSource().getTask(), false);
        this.callback = uploadCallback;
    }

    @Override
    public final void onError(int n, String string) {
        this.callback.report(n, -1L, string, null);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.setResult(true);
        taskCompletionSource.getTask();
    }

    @Override
    public final void onFailed(int n, long l, Exception exception) {
        this.callback.report(n, l, null, exception);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.setResult(true);
        taskCompletionSource.getTask();
    }

    @Override
    public final void onSucceeded(int n, long l) {
        this.callback.report(n, l, null, null);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.setResult(true);
        taskCompletionSource.getTask();
    }
}
