/*
 * Runs a task once as a Callable and tracks the Future it was scheduled with, so it can be
 * disposed of from any thread. The atomic reference moves from null or a real future to one of two
 * sentinels. It becomes FINISHED when call ends and DISPOSED when dispose wins. setFuture and
 * dispose race through compare-and-set, so a future set after disposal is cancelled at once.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureRunnableDisposable extends AtomicReference<Future<?>> implements Callable<Void>, TaskDisposable {
    public static final FutureTask FINISHED = new FutureTask((PurgeTask) PurgeTasks.DEFAULT, (Void) null);
    public static final FutureTask DISPOSED;
    public final Runnable task;
    /**
     * Thread running the task, or null. A cancel interrupts only when it comes from another
     * thread, so the task never interrupts itself.
     */
    public Thread runner;

    static {
        PurgeTask purgeTask = PurgeTasks.DEFAULT;
        DISPOSED = new FutureTask((PurgeTask) purgeTask, (Void) null);
    }

    public FutureRunnableDisposable(Runnable task) {
        this.task = task;
    }

    @Override
    public final Void call() {
        Future<?> f = FINISHED;
        this.runner = Thread.currentThread();
        // FINISHED is set after both success and failure, so a later dispose cancels nothing.
        try {
            this.task.run();
            this.lazySet(f);
            this.runner = null;
            return null;
        } catch (Throwable th) {
            this.lazySet(f);
            this.runner = null;
            throw th;
        }
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        // A null reference is swapped to DISPOSED without any cancel, because the compare-and-set
        // runs before the null check.
        if (!(f == FINISHED || f == DISPOSED || !compareAndSet(f, DISPOSED) || f == null)) {
            f.cancel(this.runner != Thread.currentThread());
        }
    }

    public final void setFuture(Future<?> f2) {
        // Retries when another thread changed the reference between get and compareAndSet.
        while (true) {
            Future<?> f = get();
            if (f == FINISHED) {
                return;
            }
            if (f == DISPOSED) {
                f2.cancel(this.runner != Thread.currentThread());
                return;
            } else if (compareAndSet(f, f2)) {
                return;
            }
        }
    }
}
