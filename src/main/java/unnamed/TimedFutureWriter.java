/*
 * Waits a bounded time for the future stored under "gs" and, if it yields a SessionRecord, copies
 * its event and timestamp into the shared saver's message. The whole call runs inside a trace span
 * that is started first and ended in finally on every path. Expected failures go to trace.fail,
 * and every path that completes returns null.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimedFutureWriter implements CallableTask {
    public final Map futures;
    public final ResultCallback2 saver;
    public final TraceSpan trace;
    public final long timeoutMillis;

    public TimedFutureWriter(ResultCallback2 resultCallback2, Map map, TimeoutConfig timeoutConfig, TraceFactory traceFactory) {
        this.futures = map;
        this.saver = resultCallback2;
        this.trace = traceFactory.create(112);
        this.timeoutMillis = timeoutConfig.getTimeoutMillis();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object obj;
        try {
            try {
                this.trace.start();
                Future futureResult = (FutureResult) this.futures.get("gs");
                if (futureResult != null) {
                    // Blocks for at most timeoutMillis, read once in the constructor; a missing
                    // "gs" entry skips the wait entirely.
                    SessionRecord sessionRecord = (SessionRecord) futureResult.get(this.timeoutMillis, TimeUnit.MILLISECONDS);
                    if (sessionRecord != null) {
                        ResultCallback2 resultCallback2 = this.saver;
                        // Holding the lock on saver keeps the two setters together, so another
                        // thread using the same lock never sees the new event without the new
                        // timestamp; ensureMutable precedes each setter.
                        synchronized (resultCallback2) {
                            SessionAnalyticsEvent event = sessionRecord.getEvent();
                            resultCallback2.ensureMutable();
                            ((SessionRecord) resultCallback2.message).setEvent(event);
                            long timestamp = sessionRecord.getTimestamp();
                            resultCallback2.ensureMutable();
                            ((SessionRecord) resultCallback2.message).setTimestamp(timestamp);
                        }
                    }
                }
            } catch (ClassCastException e) {
                // A value of the wrong type, an interruption, a failed task or a timeout are each
                // reported to the trace and end the call with null instead of throwing.
                this.trace.fail(e);
                obj = null;
                return obj;
            } catch (InterruptedException e2) {
                this.trace.fail(e2);
                obj = null;
                return obj;
            } catch (ExecutionException e3) {
                this.trace.fail(e3);
                obj = null;
                return obj;
            } catch (TimeoutException e4) {
                this.trace.fail(e4);
                obj = null;
                return obj;
            }
            obj = null;
            return obj;
        } finally {
            this.trace.end();
        }
    }
}
