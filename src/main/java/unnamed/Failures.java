/*
 * Each method throws at once and never returns normally, which lets a caller fail a check in one
 * line despite the void return type.
 */
package unnamed;

/** Throws the named exception with the given message. */
public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
