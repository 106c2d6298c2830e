/*
 * Lazily yields only the elements of an underlying iterator that pass a filter. In mode 0 the
 * filter is a Predicate; in mode 1 it iterates the FilteredCollection's unfiltered collection and
 * keeps elements found in its allowed collection. hasNext does the look-ahead and caches the match
 * in nextValue, and next hands that value out and resets the state so the following hasNext
 * searches again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends AbstractIterator {
    public byte mode;

    public Object source;
    public Iterator iterator;
    // 1 = ready, 2 = not ready, 3 = done, 4 = failed
    public int state;
    public Object nextValue;

    public FilteringIterator() {
        super((byte) 0);
        // Starting at 2 makes the first hasNext perform a search rather than return a cached
        // value.
        this.state = 2;
    }

    public FilteringIterator(FilteredCollection filteredCollection) {
        this();
        this.mode = 1;
        this.source = filteredCollection;
        this.iterator = filteredCollection.unfiltered.iterator();
    }

    public FilteringIterator(Iterator iterator, Predicate predicate) {
        this();
        this.mode = 0;
        this.iterator = iterator;
        this.source = predicate;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 4) {
            // Ordinal 0 returns true at once without searching, ordinal 2 returns false, and any
            // other ordinal runs a new search.
            int ordinal = StateOrdinals.ordinal(state);
            if (ordinal != 0) {
                if (ordinal != 2) {
                    // State 4 is held for the whole search, so if the filter throws the iterator
                    // is left in state 4 and every later hasNext reaches the throw at the bottom;
                    // a reentrant hasNext from inside the filter throws in the same way.
                    this.state = 4;
                    byte b = this.mode;
                    Object obj = null;
                    Object obj2 = this.source;
                    Iterator iterator = this.iterator;
                    Object candidate;
                    search:
                    switch (b) {
                        case 0:
                            do {
                                if (!iterator.hasNext()) {
                                    // An exhausted source sets state 3 and leaves obj null, so
                                    // nextValue ends up null and the check below returns false.
                                    this.state = 3;
                                    break search;
                                }
                                candidate = iterator.next();
                            } while (!((Predicate) obj2).apply(candidate));
                            obj = candidate;
                            break;
                        default:
                            do {
                                if (!iterator.hasNext()) {
                                    this.state = 3;
                                    break search;
                                }
                                candidate = iterator.next();
                            } while (!((FilteredCollection) obj2).allowed.contains(candidate));
                            obj = candidate;
                            break;
                    }
                    this.nextValue = obj;
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        TypedDelegate2.throwIllegalState();
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Going back to state 2 and clearing nextValue makes the next hasNext search again and
            // drops the reference to the element just returned.
            this.state = 2;
            Object obj = this.nextValue;
            this.nextValue = null;
            return obj;
        }
        // Reached only when hasNext reports no further matching element.
        DispatchHelper.throwNoSuchElement();
        return null;
    }
}
