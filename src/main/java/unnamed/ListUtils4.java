/*
 * Capacity helpers that read a Collection's size directly and use 10 for any other Iterable
 * without iterating it. Five aliases delegate to collectionSizeOrDefault, and copyList delegates
 * to ListUtils.toList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The initial capacity for a list made from an iterable: its size, or 10 when it is no collection. */
public final class ListUtils4 {
    private ListUtils4() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        // A four-element Set gives 4 and an empty collection gives 0.
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static int collectionSize(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static int sizeOf(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static int capacityOf(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static int capacityFor(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static <T> ArrayList<T> copyList(Iterable<? extends T> items) {
        return ListUtils.toList(items);
    }
}
