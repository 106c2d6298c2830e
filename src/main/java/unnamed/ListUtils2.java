/*
 * Static helpers that follow Kotlin's list calls. They cover index reads that return null or throw
 * on a missing element, conversions handed to ListUtils, a bounded prefix copy, a sort into a new
 * list and a string join. The first-element aliases all route through first, and the conversion
 * aliases share ListUtils.toList, so a change to either one changes every alias.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** List access and conversion with Kotlin's semantics. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    /**
     * Both bounds are checked, so -1 or list.size() gives null instead of an exception. A null
     * element at a valid index also gives null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * There is no bounds check here, so an index outside 0..size-1 throws whatever the list's get
     * throws.
     */
    public static <T> T elementAt(int index, List<? extends T> list) {
        return list.get(index);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T first(List<? extends T> list) {
        // An empty list throws NoSuchElementException with its own message rather than the list's
        // index error.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T firstItem(List<? extends T> list) {
        return first(list);
    }

    public static <T> T getFirst(List<? extends T> list) {
        return first(list);
    }

    /** The last element, or null for an empty list (the one left selected after a removal). */
    public static <T> T elementOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static <T> ArrayList<T> toList(Iterable<? extends T> items) {
        return ListUtils.toList(items);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return ListUtils.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return ListUtils.toSet(items);
    }

    public static <T> List<T> takeFirst(List<? extends T> list, int count) {
        // min caps the count at the size, so 5 on a three-element list copies all three. The
        // ArrayList copy keeps the result apart from the subList view of the source.
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> list = ListUtils.toList(items);
        // Sorts the new list in place. List.sort is stable, so equal elements keep their incoming
        // order.
        list.sort(comparator);
        return list;
    }

    /** Kotlin's joinToString: a null prefix, postfix or transform is left out; the mask is unused. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        Iterator<?> it = items.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            builder.append(transform != null ? transform.invoke(item) : item);
            // The separator goes only between items: [1, 2] with ", ", "[" and "]" gives "[1, 2]",
            // and no items give just the prefix and postfix.
            if (it.hasNext()) {
                builder.append(separator);
            }
        }
        if (postfix != null) {
            builder.append(postfix);
        }
        return builder.toString();
    }
}
