/*
 * Iterates lazily over a source sequence in one of two modes, fixed by the constructor. Mode 0,
 * built from a CountedSequence, skips the first count elements and then yields the rest. Mode 1,
 * built from a SkippedSequence, yields at most remaining elements, which starts at 3. Removal is
 * refused in both modes.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class CountedIterator implements Iterator, KMappedMarker {
    public final byte mode;

    public final Iterator delegate;

    /**
     * In mode 0 this counts elements still to skip; in mode 1 it counts elements still allowed to
     * be returned.
     */
    public int remaining;

    public CountedIterator(SkippedSequence ss) {
        mode = 1;
        this.remaining = 3;
        this.delegate = ss.source.iterator();
    }

    public CountedIterator(CountedSequence cs) {
        mode = 0;
        this.delegate = cs.source.iterator();
        this.remaining = cs.count;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // The skip runs on first use, not at construction. For example, with count 2 over
                // a, b, c, the first call consumes a and b and then reports c.
                while (remaining > 0 && delegate.hasNext()) {
                    delegate.next();
                    remaining--;
                }
                return delegate.hasNext();
            default:
                // Mode 1 ends when the allowance reaches zero, even if the source has more.
                return this.remaining > 0 && this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                while (remaining > 0 && delegate.hasNext()) {
                    delegate.next();
                    remaining--;
                }
                // After the skip the call goes straight to the delegate, so an exhausted source
                // throws that iterator's own exception.
                return delegate.next();
            default: {
                Object next;
                if (this.remaining != 0) {
                    this.remaining--;
                    next = this.delegate.next();
                } else {
                    // The allowance is spent: DispatchHelper.throwNoSuchElement is called, and
                    // null is returned only if that call returns.
                    DispatchHelper.throwNoSuchElement();
                    next = null;
                }
                return next;
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode){
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
