/*
 * Holds a completion's failure cause and a handled flag stored as an int, 1 or 0, so it can be
 * updated atomically through its memory offset.
 */
package unnamed;

public class ExceptionalCompletion {
    // Memory offset of the handled flag, for atomic updates.
    public static final long HANDLED_OFFSET;
    private volatile int _handled$volatile;
    public final Throwable cause;

    static {
        try {
            // The field is found by name; renaming it makes class loading fail with
            // ExceptionInInitializerError.
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ExceptionalCompletion.class.getDeclaredField("_handled$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public ExceptionalCompletion(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('[').append(this.cause).append(']').toString();
    }
}
