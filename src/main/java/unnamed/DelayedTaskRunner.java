/*
 * Runs posted tasks after a delay in milliseconds, on one background thread owned by this runner.
 * Since the thread is single, tasks never overlap and run in order of their due time. onDestroy
 * does nothing, so tasks already scheduled still run.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskRunner implements DelayedExecutor {
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @Override
    public final void postDelayed( Runnable r, long delayMillis) {
        scheduler.schedule(r, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onDestroy() {
    }
}
