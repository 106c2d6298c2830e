/*
 * An AsyncTask that, when it finishes, starts the next task waiting in its shared queue, so the
 * tasks of one queue run one after another on the queue's executor. The running slot is cleared
 * and then set to whatever was polled, so it is null once the deque is empty.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class QueuedAsyncTask extends AsyncTask {

    public final IncludePreviewBinding callback;
    public AsyncProcessingQueue queue;

    public QueuedAsyncTask(final IncludePreviewBinding callback) {
        this.callback = callback;
    }

    // Starts the next pending task of the queue, if there is one.
    public void runNext(final String s) {
        if (queue != null) {
            queue.running = null;
            AsyncTask next = (QueuedAsyncTask) ((ArrayDeque) queue.pending).poll();
            queue.running = next;
            if (next != null) {
                next.executeOnExecutor((ThreadPoolExecutor) queue.executor);
            }
        }
    }

    @Override
    public void onPostExecute(final Object o) {
        runNext((String) o);
    }
}
