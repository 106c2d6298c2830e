/*
 * A deferred step that copies a finished task's result into a future whose value slot still holds
 * this runnable as a placeholder.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final FutureTaskBase future;
    public final TaskFuture task;

    public CompletionRunnable(FutureTaskBase future, TaskFuture task) {
        this.future = future;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the slot no longer holds this runnable, the future was already settled another way
        // and nothing happens. The compare-and-set lets only one writer win, and complete runs
        // only for that winner.
        if (this.future.value == this) {
            Object g = FutureTaskBase.resolveValue(this.task);
            FutureTaskBase futureTaskBase = this.future;
            if (AtomicOps.HELPER.compareAndSetValue(futureTaskBase, this, g)) {
                FutureTaskBase.complete(futureTaskBase);
            }
        }
    }
}
