/*
 * Read-only ListIterator over an IndexedListBase that reads elements by index through get. The
 * cursor sits between 0 and a size captured at construction. next reads at the cursor and then
 * advances; previous steps back first and then reads. add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator2 extends ReadOnlyIterator implements ListIterator {
    /**
     * Captured once, so hasNext ignores any later change to the list's size.
     */
    public final int size;
    public int cursor;
    public final IndexedListBase list;

    /**
     * i is the start position and must lie in 0..size. i == size starts at the end, so hasNext is
     * false at once.
     */
    public IndexedListIterator2(IndexedListBase indexedList, int i) {
        super((byte) 6);
        int size = indexedList.size();
        if (i < 0 || i > size) {
            TypedDelegate2.throwIndexOutOfBounds(MediaUtils2.badPositionIndex(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = indexedList;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            // Post-increment. Example: with the cursor at 0, next returns element 0 and leaves the
            // cursor at 1; previous then returns element 0 again.
            this.cursor = i + 1;
            return elementAt(i);
        }
        DispatchHelper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        DispatchHelper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 at the start, as the ListIterator contract requires.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
