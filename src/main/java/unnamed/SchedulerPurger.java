/*
 * Reads the purge settings from system properties once, when the class is initialized. Defaults
 * are enabled and a one-second period. When purging is enabled, it installs a single-thread
 * scheduled executor in purgeExecutor and runs a PurgeTask on it at a fixed rate. compareAndSet
 * keeps purgeExecutor at one executor.
 */
package unnamed;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helper for purging stale entries from the scheduler pool
 * configured by system properties.
 */
public abstract class SchedulerPurger {

    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();

    public static final ConcurrentHashMap sublist = new ConcurrentHashMap();

    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        Properties properties = System.getProperties();
        boolean enabled;
        int period;

        if (properties.containsKey("rx2.purge-enabled")) {
            // parseBoolean returns true only for "true", ignoring case, so any other value
            // disables purging.
            enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        } else {
            enabled = true;
        }

        // The period is read only when purging is enabled, and a non-numeric value such as "abc"
        // falls back to 1. A value of 0 or below makes scheduleAtFixedRate throw, which fails the
        // class initialization.
        if (enabled && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                period = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException ex) {
                period = 1;
            }
        } else {
            period = 1;
        }

        purgeEnabled = enabled;
        purgePeriodSeconds = period;

        if (purgeEnabled) {
            AtomicReference<ScheduledExecutorService> purgeExecutor = SchedulerPurger.purgeExecutor;

            // If an executor is already installed, the loop stops. Otherwise it creates one and
            // tries to install it; on a lost race it shuts its own executor down and retries, then
            // finds the winner's executor.
            for (; ; ) {
                ScheduledExecutorService curr = purgeExecutor.get();

                if (curr != null) {
                    break;
                }

                ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));

                if (purgeExecutor.compareAndSet(curr, exec)) {
                    // The first purge runs after one full period, not immediately.
                    exec.scheduleAtFixedRate(new PurgeTask((byte) 2), purgePeriodSeconds,
                            purgePeriodSeconds, TimeUnit.SECONDS);
                    break;
                }

                exec.shutdownNow();
            }
        }
    }
}
