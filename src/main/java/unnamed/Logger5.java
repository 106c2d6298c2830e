/*
 * Static helpers of two kinds: ones that log under the tag Logger5 at warning or info level, and
 * ones that always throw. The four no-match helpers throw Kotlin's NoWhenBranchMatchedException
 * with no message.
 */
package unnamed;

import android.util.Log;
import kotlin.NoWhenBranchMatchedException;

/** Logging, and the exceptions thrown for states that cannot happen. */
public final class Logger5 {
    private Logger5() {
    }

    public static void log(Throwable error) {
        Log.w("Logger5", error);
    }

    public static void log(Object value, String prefix) {
        // The prefix is written before the value.
        Log.w("Logger5", prefix + value);
    }

    public static void info(String message) {
        Log.i("Logger5", message);
    }

    public static void i(String message) {
        Log.i("Logger5", message);
    }

    public static void report(String message) {
        // Throws IllegalStateException with the message; nothing is logged.
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedCase() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportType(String prefix, Class<?> type, String suffix) {
        // The class name sits between the two parts: ("Unknown ", String.class, " value") gives
        // "Unknown java.lang.String value".
        throw new IllegalArgumentException(prefix + type.getName() + suffix);
    }
}
