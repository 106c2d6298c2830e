/*
 * Builds a LinkedHashSet, which drops every duplicate after its first occurrence and keeps the
 * order of first occurrences. The result is mutable, and calling with no arguments gives an empty
 * set.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Sets of the given elements, in their order. */
public final class SetFactory {
    private SetFactory() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        Set<T> set = new LinkedHashSet<>(elements.length);
        Collections.addAll(set, elements);
        return set;
    }

    @SafeVarargs
    public static <T> Set<T> of(T... elements) {
        return setOf(elements);
    }
}
