/*
 * Runs a task by handing it to the subclass's schedule method, passing only the nanosecond time
 * unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class ScheduledTaskExecutor implements Disposable {
    public abstract Disposable schedule(Runnable runnable, TimeUnit unit);

    public void execute(Runnable runnable) {
        schedule(runnable, TimeUnit.NANOSECONDS);
    }
}
