/*
 * Runs a Callable for a CombinedTaskFuture and writes its outcome back into that future. runTask
 * just calls the callable, while onSuccess and onFailure clear the future's pendingTask before
 * completing it. isFinished reports whether the future is already done.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends InterruptibleRunner {
    public final Executor executor;
    /**
     * future and completer are the same object, both assigned from the one constructor argument.
     */
    public final CombinedTaskFuture future;
    public final CombinedTaskFuture completer;
    public final Callable callable;

    public CallableFutureTask(CombinedTaskFuture taskFuture, Callable callable, Executor executor) {
        this.completer = taskFuture;
        this.future = taskFuture;
        // Rejects a null executor with NullPointerException at construction.
        executor.getClass();
        this.executor = executor;
        this.callable = callable;
    }

    @Override // unnamed.InterruptibleRunner
    public final Object runTask() throws Exception {
        return this.callable.call();
    }

    @Override // unnamed.InterruptibleRunner
    public final void onSuccess(Object obj) {
        this.future.pendingTask = null;
        this.completer.setResult(obj);
    }

    @Override // unnamed.InterruptibleRunner
    public final String describe() {
        return this.callable.toString();
    }

    @Override // unnamed.InterruptibleRunner
    public final void onFailure(Throwable th) {
        CombinedTaskFuture taskFuture = this.future;
        taskFuture.pendingTask = null;
        // An ExecutionException is unwrapped to its cause, a CancellationException cancels the
        // future with false instead of recording a failure, and anything else is stored as is.
        if (th instanceof ExecutionException) {
            taskFuture.setFailure(th.getCause());
        } else if (th instanceof CancellationException) {
            taskFuture.cancel(false);
        } else {
            taskFuture.setFailure(th);
        }
    }

    @Override // unnamed.InterruptibleRunner
    public final boolean isFinished() {
        return this.future.isDone();
    }

}
