/*
 * Stateless static helpers for building messages, hash steps, warning logs and exceptions. The
 * message methods take (value, prefix) yet place the prefix first, and the hash steps reuse
 * ExceptionFactory.combine except for mixInt. The exception methods return rather than throw,
 * apart from verifyMode.
 */
package unnamed;

import android.util.Log;
import java.util.Iterator;

/** Message building ((value, prefix) puts the prefix first) and data-class hash steps. */
public final class ExceptionUtil {
    /**
     * Private: the class holds only static members.
     */
    private ExceptionUtil() {
    }

    /** One step of a data class's hash: (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        // The value comes first here, unlike ExceptionFactory.combine: mixInt(5, 2, 31) = (2 + 5)
        // * 31 = 217, and overflow wraps.
        return (hash + value) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return ExceptionFactory.combine(hash, multiplier, value);
    }

    public static String appendIndex(Object value, String prefix) {
        // The prefix leads despite the parameter order: appendIndex(3, "index ") gives "index 3",
        // and a null value gives "index null". The next five methods are identical.
        return prefix + value;
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String indexMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static String message(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendValue(Object value, String prefix) {
        return prefix + value;
    }

    public static String buildMessage(Object value, String prefix, StringBuilder builder) {
        // Appends onto the caller's builder, so its earlier text leads the result and the builder
        // keeps the new text afterwards.
        return builder.append(prefix).append(value).toString();
    }

    public static String join(Object value, String prefix, StringBuilder builder) {
        return buildMessage(value, prefix, builder);
    }

    public static StringBuilder builderOf(Object... parts) {
        return StringConcat.builderOf(parts);
    }

    public static StringBuilder newBuilder(Object... parts) {
        return StringConcat.builderOf(parts);
    }

    public static StringBuilder appendParts(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            // A null part is appended as "null".
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts);
    }

    public static void appendPair(Object first, Object second, String firstLabel, String secondLabel, StringBuilder builder) {
        // Each label comes before its value, the reverse of ExceptionFactory.appendInts:
        // appendPair(1, 2, "a=", ", b=", sb) adds "a=1, b=2".
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }

    public static String appendPairAndBuild(Object first, Object second, String firstLabel, String secondLabel, StringBuilder builder) {
        appendPair(first, second, firstLabel, secondLabel, builder);
        return builder.toString();
    }

    /** Checks that a required argument (here an int mode, never null) is there. */
    public static void verifyMode(Object value, String message) {
        // Only null fails, with message as the NullPointerException's text. Any non-null value
        // passes unchecked.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void reportValue(String prefix, Object value) {
        // Logs at warn level under the tag "ExceptionUtil" and returns. warn does exactly the
        // same.
        Log.w("ExceptionUtil", prefix + value);
    }

    public static void warn(String prefix, Object value) {
        Log.w("ExceptionUtil", prefix + value);
    }

    public static RuntimeException unexpectedElement(Iterator<?> iterator) {
        // Consumes the iterator's next element to build the message. An exhausted iterator throws
        // NoSuchElementException here instead.
        return new IllegalArgumentException("Unexpected element " + iterator.next());
    }

    public static RuntimeException createException(Iterator<?> iterator) {
        return unexpectedElement(iterator);
    }
}
