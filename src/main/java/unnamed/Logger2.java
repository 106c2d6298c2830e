/*
 * Static helpers that throw IllegalStateException, IllegalArgumentException,
 * UnsupportedOperationException, ConcurrentModificationException or IOException. report and log
 * are the only two that write a warning under the tag Logger2 instead of throwing.
 */
package unnamed;

import android.util.Log;
import java.io.IOException;
import java.util.ConcurrentModificationException;

/** Throwing helpers: each names the exception it throws; two-part messages are (value, prefix). */
public final class Logger2 {
    private Logger2() {
    }

    private static String message(Object[] parts) {
        // Two parts are swapped so the prefix, passed second, is concatenated first. Any other
        // count is concatenated in order.
        return parts.length == 2 ? StringConcat.concat(parts[1], parts[0]) : StringConcat.concat(parts);
    }

    public static void fail(Object... parts) {
        // No parts gives an exception with a null message, and message is not called.
        throw new IllegalStateException(parts.length == 0 ? null : message(parts));
    }

    public static void illegalState(Object... parts) {
        fail(parts);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        // Throws IllegalArgumentException; nothing is logged.
        throw new IllegalArgumentException(message);
    }

    public static void logWarning(String message) {
        // Throws IllegalStateException; nothing is logged.
        throw new IllegalStateException(message);
    }

    public static void warn(Object... parts) {
        // Unlike fail, an empty parts array is still handed to message.
        throw new IllegalArgumentException(message(parts));
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void onModifyImmutable() {
        throw new UnsupportedOperationException();
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void logUnexpected() {
        throw new IllegalStateException();
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIoException(Object value, String prefix) throws IOException {
        // The prefix comes first, and a null value appears as "null" through string concatenation.
        throw new IOException(prefix + value);
    }

    public static void report(Throwable error) {
        // Logs the throwable with its stack trace at warning level and returns normally.
        Log.w("Logger2", error);
    }

    public static void log(Object value, String prefix) {
        Log.w("Logger2", prefix + value);
    }
}
