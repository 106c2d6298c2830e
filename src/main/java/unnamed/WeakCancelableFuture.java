/*
 * Future wrapper around a FutureTagDescription that keeps only a weak link to its Owner. Every
 * query goes to the delegate, and a successful cancel also clears the owner's task, result and
 * future if the owner has not been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements FutureResult {
    public final FutureTagDescription delegate;
    public final WeakReference ownerRef;

    public WeakCancelableFuture(Owner owner) {
        this.delegate = new FutureTagDescription(this);
        // Weak, so this future does not keep the owner reachable.
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // The owner is read before cancelling; if it was collected, cancel still runs and only the
        // cleanup is skipped.
        Owner owner = (Owner) this.ownerRef.get();
        boolean cancelled = this.delegate.cancel(mayInterrupt);
        // Runs only when the delegate actually cancelled, so a refused cancel leaves the owner as
        // it was.
        if (cancelled && owner != null) {
            owner.task = null;
            owner.result = null;
            owner.future.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled means the delegate's stored value is a FutureCancellation, read straight from
        // the field.
        Object value = this.delegate.value;
        return value instanceof FutureCancellation;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
