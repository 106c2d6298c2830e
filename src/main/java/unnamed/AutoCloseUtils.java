/*
 * Closes one resource after a block so that a failure while closing never hides the block's own
 * failure.
 */
package unnamed;

/**
 * Closes a statement after its work, keeping the first failure.
 */
public final class AutoCloseUtils {
    private AutoCloseUtils() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            // With no earlier failure there is nothing to attach the close error to, so it is
            // thrown, wrapped in an unchecked exception.
            if (cause == null) {
                throw new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
