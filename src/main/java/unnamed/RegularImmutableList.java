/*
 * Array-backed immutable list: get, size and copyIntoArray read only the first count slots of
 * elements. EMPTY is one shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY;

    static {
        RegularImmutableList emptyList = new RegularImmutableList(0, new Object[0]);
        EMPTY = emptyList;
    }

    public final transient Object[] elements;
    public final transient int count;

    public RegularImmutableList(int count, Object[] elements) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int elementCount() {
        return count;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // Copies to dst starting at index 0 and returns count; dst must hold at least count slots.
        System.arraycopy(elements, 0, dst, 0, count);
        return count;
    }

    @Override
    public final Object get(int index) {
        // Indexes at or past count are rejected even if the array is longer, and a null slot
        // fails.
        SequencedIndexHelper.checkElementIndex(index, count);
        Object element = elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
