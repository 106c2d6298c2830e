/*
 * Read-only list iterator over positions 0 to size-1 that leaves element lookup to subclasses
 * through elementAt. The cursor sits between elements: next reads at cursor then advances,
 * previous steps back then reads, so next followed by previous returns the same element twice.
 */
package unnamed;

import java.util.ListIterator;

public abstract class IndexedListIterator extends AbstractIterator implements ListIterator {
    public final int size;
    public int cursor;

    public abstract Object elementAt(int i);

    public IndexedListIterator(int size, int cursor) {
        super((byte) 8);
        Assertions.checkPositionIndex(cursor, size);
        this.size = size;
        this.cursor = cursor;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        ErrorUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        ErrorUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    /**
     * set and add always throw, so this iterator never changes the list.
     */
    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
