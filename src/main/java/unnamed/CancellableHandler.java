/*
 * Wraps a Callback3 so that it runs at most once on cancellation. An int flag moves from 0 to 1
 * through an Unsafe compare-and-swap on the field offset resolved in the static initializer, and
 * only the caller that wins the swap invokes the handler.
 */
package unnamed;

public final class CancellableHandler extends AbstractCompletion {
    public static final long invokedOffset;
    /**
     * 0 until the first cancellation, then 1; it is written only through UNSAFE at invokedOffset.
     */
    private volatile int _invoked$volatile;
    public final Callback3 handler;

    static {
        try {
            invokedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public CancellableHandler(Callback3 callback3) {
        this.handler = callback3;
    }

    @Override
    public final void onCancellation(Throwable th) {
        // Runs the handler only on the first call
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
