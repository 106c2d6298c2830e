/*
 * Static throwers that never return normally, except throwIfFatal. That method delegates to
 * Equality and throws only for virtual machine and linkage errors.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Throwing helpers for failed renders, missing elements and fatal errors. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIfFatal(Throwable error) {
        Equality.throwIfFatal(error);
    }

    /**
     * Wrapping the cause keeps its stack trace attached to the new unchecked exception.
     */
    public static void rethrow(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
