/*
 * Builds the completion record for a continuation that was cancelled, filling in a standard
 * CancellationException when no cause is given. A static block looks up the memory offset of the
 * volatile _resumed$volatile field through UnsafeAccess, for atomic access to that flag from
 * elsewhere.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledContinuation extends ExceptionalCompletion {
    public static final long RESUMED_OFFSET;

    private volatile int _resumed$volatile = 0;

    static {
        try {
            // Any failure in the lookup is rethrown unchanged through sneakyThrow, so class
            // initialisation fails with the real error.
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CancelledContinuation.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public CancelledContinuation(CancellableContinuation continuation, Throwable cause, boolean handled) {
        // A null cause becomes a CancellationException whose message names the continuation.
        super((cause != null) ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), handled);
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it, by casting to the generic type
     * T.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
