/*
 * Iterator over a doubly linked run of entries from next up to and including current. It walks by
 * next links when direction is 0 and by previous links otherwise. supportRemove keeps both ends
 * valid when an entry is removed during iteration.
 */
package unnamed;

import java.util.Iterator;

public final class TreeIterator extends EntryRemovalSupport implements Iterator {

    public LinkedEntry next;
    public LinkedEntry current;
    public final byte direction;

    public TreeIterator(LinkedEntry next, LinkedEntry current, byte direction) {
        this.direction = direction;
        this.current = current;
        this.next = next;
    }

    @Override
    public final void supportRemove(LinkedEntry node) {
        // Removing the only remaining entry empties the iterator.
        if (current == node && node == next) {
            current = null;
            next = null;
        }
        if (current == node) {
            // Steps against the iteration direction
            current = direction == 0 ? current.previous : current.next;
        }
        if (next == node) {
            // A removed next moves one step on, unless it is now also the end or the range is
            // already gone.
            next = next != current && current != null ? step(next) : null;
        }
    }

    public final LinkedEntry step(LinkedEntry node) {
        return direction == 0 ? node.next : node.previous;
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final Object next() {
        LinkedEntry result = next;
        // When the returned entry is current, the last one, next becomes null and iteration ends;
        // with A, B, C, next A and current C, the calls return A, B and then C.
        next = next != current && current != null ? step(result) : null;
        return result;
    }
}
