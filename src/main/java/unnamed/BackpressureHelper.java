/*
 * Updates a shared AtomicLong demand counter with compare-and-set loops, saturating at
 * Long.MAX_VALUE and clamping at zero, and wraps or rethrows Throwables as kotlin Result.Failure
 * values.
 */
package unnamed;

import kotlin.Result.Failure;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BackpressureHelper {

    public static void addCap(AtomicLong requested,  long n) {

        long current;
        long sum;
        long value;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }

            value = sum = current + n;
            // A negative sum means the addition overflowed; e.g. current Long.MAX_VALUE - 1 plus 5
            // wraps negative and is stored as Long.MAX_VALUE.
            if (sum < 0L) {
                value = Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, value));
    }

    public static final Failure createError(Throwable throwable) {
        throwable.getClass();
        return new Failure(throwable);
    }

    public static void subtractCap(AtomicLong requested, long n) {

        long current;
        long newValue;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }

            newValue = current - n;
            // Producing beyond the count is reported through CodecUtils.reportUndeliverable, and
            // the counter is clamped to 0 rather than stored negative.
            if (newValue < 0L) {
                CodecUtils.reportUndeliverable(new IllegalStateException(ExceptionUtil.concat(newValue, "More produced than requested: ")));
                newValue = 0L;
            }
        } while (!requested.compareAndSet(current, newValue));
    }

    public static final void throwIfError(Object obj) {
        try {
            if (obj instanceof Failure) {
                throw ((Failure) obj).exception;
            }
        } catch (Throwable undeclared) {
            // Rethrows the failure's exception as is, checked or not, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
