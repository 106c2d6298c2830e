/*
 * Static wrappers that pass varargs on to Kotlin's listOf and arrayListOf, copy an array at its
 * full length, and raise the ArithmeticException used when an index counter overflows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders (listOf, arrayListOf) as the decompiled callers name them. */
public final class ListOf {
    private ListOf() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> mutable(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> T[] copyOf(T[] items) {
        return Arrays.copyOf(items, items.length);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
