/*
 * Scheduled thread pool usable in try-with-resources, where close shuts the pool down and blocks
 * until every queued task has finished.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class AutoCloseableExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    @Override // java.lang.AutoCloseable
    public final void close() {
        // Skips all work when the pool has already terminated or is the shared common pool.
        if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool() && !isTerminated()) {
            shutdown();
            boolean terminated = false;
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // Waits in one-day slices; the first interrupt escalates to shutdownNow, and
                    // waiting continues until termination.
                    terminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Restores the interrupt that was swallowed while waiting, so callers can still
            // observe it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public AutoCloseableExecutor(int i, ThreadFactory threadFactory) {
        super(i, threadFactory);
    }
}
