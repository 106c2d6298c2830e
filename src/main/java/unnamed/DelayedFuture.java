/*
 * Produces a signal future in one of two modes, chosen by the constructor and stored in type. The
 * source and scheduler fields hold differently typed objects in each mode, and the casts depend on
 * that. Mode 0 answers at once with a TimedStateSignal stamped with the current wall-clock time.
 * Mode 1 runs a wrapped SignalSource, may bound it by a timeout, and routes any Throwable to an
 * ExceptionHandler on the background executor. getSize follows the same split.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedFuture implements SignalSource {
    public final long timeout;
    public final Object source;
    public final Object scheduler;
    public final byte type;

    public DelayedFuture(TimeSource timeSource, AppStateStore store, long timeout) {
        type = 0;
        this.source = timeSource;
        this.scheduler = store;
        this.timeout = timeout;
    }

    public DelayedFuture(SignalSource signalSource, long timeout, ScheduledExecutorService executor) {
        type = 1;
        this.source = signalSource;
        this.timeout = timeout;
        this.scheduler = executor;
    }

    @Override
    public final FutureResult compute() {
        Object obj = scheduler;
        switch (type) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                return FutureUtils.immediateResult(new TimedStateSignal((AppStateStore) obj, currentTimeMillis, this.timeout));
            default:
                FutureResult result = ((SignalSource) source).compute();
                FlagKey flagKey = AdConstants.USE_MICROSECOND_TIMEOUTS;
                // The flag store is read on every call, so a timeout of 5 means 5 microseconds
                // when the flag is on and 5 milliseconds otherwise.
                TimeUnit timeUnit = ((Boolean) ClientSingletons.instance.flagStore.getValue(flagKey)).booleanValue() ? TimeUnit.MICROSECONDS : TimeUnit.MILLISECONDS;
                // A timeout of zero or less leaves the wrapped future unbounded.
                if (this.timeout > 0) {
                    result = FutureUtils.withTimeout(result, this.timeout, timeUnit, (ScheduledExecutorService) obj);
                }
                return FutureUtils.catchingResult(result, Throwable.class, new ExceptionHandler(this, (byte) 8), TaskExecutors.background);
        }
    }

    @Override
    public final int getSize() {
        switch (type) {
            case 0:
                return 4;
            default:
                return ((SignalSource) source).getSize();
        }
    }
}
