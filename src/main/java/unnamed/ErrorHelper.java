package unnamed;

/** Thrown when an inflated row lacks a view that its binding requires. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
