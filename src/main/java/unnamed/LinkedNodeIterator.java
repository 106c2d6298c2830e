/*
 * Walks a LinkedEntryList by following next from its head, and next returns null once the chain
 * ends. first means the head must be read fresh, which holds before the first next and again after
 * the current entry is removed with no previous entry. onNodeRemoved steps back to the previous
 * entry so that iteration resumes after the removed one.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends RemovalObserver implements Iterator {
    public final LinkedEntryList holder;
    public LinkedEntry current;
    public boolean first;

    public LinkedNodeIterator(LinkedEntryList start) {
        this.holder = start;
        this.first = true;
    }

    @Override
    public final boolean hasNext() {
        if (this.first) {
            return this.holder.head != null;
        } else {
            LinkedEntry tmp = this.current;
            return (tmp != null && tmp.next != null);
        }
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.holder.head;
        } else {
            LinkedEntry tmp = this.current;
            this.current = (tmp != null) ? tmp.next : null;
        }
        return this.current;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry removed) {
        if (removed == this.current) {
            LinkedEntry tmp = this.current;
            this.current = tmp.previous;
            this.first = (this.current == null);
        }
    }
}
