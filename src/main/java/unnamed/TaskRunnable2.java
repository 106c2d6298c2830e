/*
 * Runnable base that calls execute and passes any Exception it throws to the optional
 * TaskCompletionSource instead of letting it leave run. Without a source the exception is dropped,
 * and Errors still propagate.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable2 implements Runnable {
    public final TaskCompletionSource completionSource;

    public TaskRunnable2() {
        this((TaskCompletionSource)null);
    }

    public TaskRunnable2(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            this.execute();
            return;
        }
        catch (Exception exception) {
            TaskCompletionSource taskCompletionSource = this.completionSource;
            if (taskCompletionSource != null) {
                // trySetException does not throw if the task has already completed.
                taskCompletionSource.trySetException(exception);
            }
            return;
        }
    }
}
