/*
 * Static helpers with no shared state, so each can be called in any order. Several are aliases
 * with identical bodies, such as the int-to-text trio, wrap and format, or toLowerCase and
 * normalize. Text assembly either uses Java concatenation, appends to the caller's StringBuilder,
 * or passes parts to StringConcat or ExceptionUtil. Collection copies keep iteration order.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Small collection, text and hash helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static String formatCount(int count) {
        return String.valueOf(count);
    }

    public static String stringOf(int count) {
        return String.valueOf(count);
    }

    public static String intToString(int count) {
        return String.valueOf(count);
    }

    public static String toParam(Object value) {
        return String.valueOf(value);
    }

    /** One step of a data class's hash: (hash + the float's hash) * multiplier. */
    public static int mixFloat(float value, int hash, int multiplier) {
        // Int arithmetic wraps on overflow. With hash 0, value 1.0f (hash 1065353216) and
        // multiplier 31, the product 33025949696 wraps to -1333788672.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0, multiplier 31 and
        // true give 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String join(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** prefix + value + suffix. */
    public static String wrap(Object value, String prefix, String suffix) {
        // Example: wrap(5, "[", "]") returns "[5]"; a null value prints as "null".
        return prefix + value + suffix;
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String finishString(StringBuilder builder, Object... parts) {
        return ExceptionUtil.appendParts(builder, parts).toString();
    }

    public static String appendNumberAndText(int number, String text, StringBuilder builder) {
        // The caller's builder is changed in place. Appending 3 and " items" to an empty builder
        // returns "3 items", and the builder keeps that text.
        return builder.append(number).append(text).toString();
    }

    public static String toLowerCase(Locale locale, String text, Locale unused) {
        // Only the first Locale is used; the third argument is ignored.
        return text.toLowerCase(locale);
    }

    public static String normalize(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }

    public static <T> ArrayList<T> toList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> toList(Sequence<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (java.util.Iterator<? extends T> it = items.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // The LinkedHashSet keeps first-seen order and drops repeats, so [b, a, b] becomes {b, a}.
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> Set<T> toSet(T[] items) {
        Set<T> set = new LinkedHashSet<>();
        Collections.addAll(set, items);
        return set;
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        // Capacity is set to the array's length up front, so adding the items needs no regrowth.
        ArrayList<T> list = new ArrayList<>(items.length);
        Collections.addAll(list, items);
        return list;
    }

    public static <T, R> List<R> map(Iterable<? extends T> items, Function1<? super T, ? extends R> transform) {
        // transform runs once per item, in iteration order.
        List<R> list = new ArrayList<>();
        for (T item : items) {
            list.add(transform.invoke(item));
        }
        return list;
    }

    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTail(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendNumberAndChar(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildString(StringBuilder builder, Object... parts) {
        return ExceptionUtil.appendParts(builder, parts).toString();
    }

    public static String appendAll(StringBuilder builder, Object... parts) {
        return ExceptionUtil.appendParts(builder, parts).toString();
    }

    /** prefix + first + separator + second. */
    public static String joinInts(int first, int second, String prefix, String separator) {
        // Example: joinInts(2, 3, "x=", ",") returns "x=2,3".
        return prefix + first + separator + second;
    }

    public static String indexMessage(int index, int size, String indexLabel, String sizeLabel) {
        // Example: indexMessage(5, 3, "Index: ", ", Size: ") returns "Index: 5, Size: 3".
        return indexLabel + index + sizeLabel + size;
    }

    /** The element that many places from the end (1 is the last). */
    public static <T> T getFromEnd(int fromEnd, List<? extends T> list) {
        // With [a, b, c], fromEnd 1 gives c and 3 gives a. A value of 0, or one beyond the size,
        // produces an index the list's get() rejects.
        return list.get(list.size() - fromEnd);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void closeAny(Object closeable) {
        // Closeable is tested first because it extends AutoCloseable. A null or non-closeable
        // argument matches neither branch and nothing happens.
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (java.io.IOException ignored) {
                // Closing is best effort, as for a statement that is dropped.
            }
        } else if (closeable instanceof AutoCloseable) {
            // Unlike the Closeable branch, which catches only IOException, this branch swallows
            // any Exception.
            try {
                ((AutoCloseable) closeable).close();
            } catch (Exception ignored) {
                // Closing is best effort.
            }
        }
    }
}
