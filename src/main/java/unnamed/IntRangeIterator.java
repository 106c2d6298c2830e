/*
 * Yields start, start+step, and so on through end inclusive, tracking the next value and a
 * remaining flag. next() boxes nextInt(), and remove() is refused. For start 1, end 5 and step 2
 * it yields 1, 3, 5.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over an integer progression from a start value to an end value with a given step.
 */
public final class IntRangeIterator implements Iterator, CollectionLike {
    public final int step;
    public int next;
    public boolean hasRemaining;
    public final int end;

    public IntRangeIterator(int start, int end, int step) {
        super();
        this.step = step;
        this.end = end;
        // A positive step is empty when start > end; a zero or negative step is empty when start <
        // end.
        this.hasRemaining = this.step > 0 ? (start <= end) : (start >= end);
        // An empty iterator parks next at end, so a call to nextInt hits the end check and throws
        // NoSuchElement.
        this.next = this.hasRemaining ? start : this.end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        return this.nextInt();
    }

    public final int nextInt() {
        int value = this.next;
        // Reaching end clears the flag but still returns end, which makes the range inclusive; a
        // later call throws.
        if (value == this.end) {
            if (!this.hasRemaining) {
                DispatchHelper.throwNoSuchElement();
                return 0;
            } else {
                this.hasRemaining = false;
            }
        } else {
            this.next += this.step;
        }

        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
