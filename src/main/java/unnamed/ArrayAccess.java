/*
 * Thin wrappers over java.util.Arrays and System.arraycopy that take the index or value before the
 * array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Array helpers in the argument order their callers use.
 */
public final class ArrayAccess {
    private ArrayAccess() {
    }

    public static Object getOrNull(int index, Object[] array) {
        // Out-of-range indexes, whether negative or too large, give null instead of throwing; for
        // example, index 3 of a 3-element array gives null.
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /** Copies source[start, end) into destination at destinationOffset. */
    public static void copy(int destinationOffset, int start, int end, Object[] source, Object[] destination) {
        // end must not be below start; for example, start 2 and end 5 copy three elements.
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    public static void sortWith(Object[] array, Comparator comparator) {
        Arrays.sort(array, comparator);
    }

    public static void sort(Object[] array, Comparator comparator) {
        Arrays.sort(array, comparator);
    }

    public static void fill(Object value, Object[] array) {
        Arrays.fill(array, value);
    }
}
