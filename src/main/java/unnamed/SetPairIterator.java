/*
 * The iterator looks one element ahead. advance stores the next element of the union in next and
 * sets hasNext; next() returns the stored value and then fetches the following one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/** Walks the union of a SetPair: first's elements, then second's that first does not hold. */
public final class SetPairIterator implements Iterator {
    public final SetPair pair;
    private final Iterator firstIterator;
    private final Iterator secondIterator;
    private final Set first;
    private Object next;
    /**
     * This flag is kept apart from next, so a null element is still returned instead of being read
     * as the end.
     */
    private boolean hasNext;

    public SetPairIterator(SetPair pair, Set first, Set second) {
        this.pair = pair;
        this.first = first;
        this.firstIterator = first.iterator();
        this.secondIterator = second.iterator();
        advance();
    }

    private void advance() {
        hasNext = false;
        if (firstIterator.hasNext()) {
            next = firstIterator.next();
            hasNext = true;
            return;
        }
        // This loop runs only once first is used up. It skips any element of second that first
        // contains, so first {a, b} and second {b, c} give a, b, c.
        while (secondIterator.hasNext()) {
            Object candidate = secondIterator.next();
            if (!first.contains(candidate)) {
                next = candidate;
                hasNext = true;
                return;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object current = next;
        advance();
        return current;
    }
}
