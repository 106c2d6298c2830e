/*
 * Base for reporter tasks: the constructor records wall-clock and elapsed-realtime start times,
 * and run calls doWork unless the reporter is disabled. onCleanup runs only when the reporter is
 * disabled or doWork throws. In the second case the exception first goes to handleException with
 * false and the detailed flag.
 */
package unnamed;

import android.os.SystemClock;

public abstract class TimedTask implements Runnable
{
    public TimedTask(MeasurementAnalyticsManager reporter, boolean detailed)
    {
        this.reporter = reporter;

        this.reporter.logger.getClass();
        startTimeMillis = System.currentTimeMillis();
        reporter.logger.getClass();
        startElapsedRealtime = SystemClock.elapsedRealtime();

        this.detailed = detailed;
    }

    public abstract void doWork();

    public void onCleanup() { }

    @Override
    public final void run() {
        var reporter = this.reporter;

        if (reporter.disabled)
        {
            onCleanup();
            return;
        }

        try {
            doWork();
        } catch (Exception e) {
            reporter.handleException(e, false, detailed);
            onCleanup();
        }
    }

    public final MeasurementAnalyticsManager reporter;
    public final long startTimeMillis;
    public final long startElapsedRealtime;
    public final boolean detailed;
}
