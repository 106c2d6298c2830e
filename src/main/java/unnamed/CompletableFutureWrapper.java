/*
 * Adapts a job to the FutureResult interface by holding a ForegroundFuture and forwarding listener
 * registration, cancellation, blocking gets and done checks to it. The constructor creates the
 * future first, then registers a ClosingAlarmManager built around a CloseHandler that refers to
 * this wrapper, to run when the job completes.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompletableFutureWrapper implements FutureResult {

    public final ForegroundFuture future;

    public CompletableFutureWrapper(ChainRootNode job) {
        ForegroundFuture cancellable = new ForegroundFuture();
        this.future = cancellable;
        CloseHandler handler = new CloseHandler(this, (byte) 2);
        ClosingAlarmManager disposer = new ClosingAlarmManager(handler);
        job.invokeOnCompletion(false, true, disposer);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.future.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() {
        Object result = this.future.get();
        return result;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        Object result = this.future.get(timeout, unit);
        return result;
    }

    @Override
    public final boolean isCancelled() {
        // Reads the future's stored value directly, so this is true only while that value is a
        // CancelledState.
        return this.future.value instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }
}
