/*
 * Iterates a LazySequence whose elements are pulled from a source iterator only once and kept in a
 * shared cache. Several iterators over the same sequence replay the cached prefix, and only the
 * one running ahead consumes the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LazyIterator implements Iterator {
    public final LazySequence sequence;
    public int index;

    public LazyIterator(LazySequence lazySequence) {
        this.sequence = lazySequence;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index;
        LazySequence lazySequence = this.sequence;
        return i < lazySequence.cache.size() || lazySequence.source.hasNext();
    }

    @Override
    public final Object next() {
        int i = this.index;
        LazySequence lazySequence = this.sequence;
        if (i < lazySequence.cache.size()) {
            ArrayList<Object> arrayList = lazySequence.cache;
            int i2 = this.index;
            this.index = i2 + 1;
            return arrayList.get(i2);
        }
        // Caches one more source element and recurses once. The cache now holds an element at
        // index, so the recursive call returns it and advances.
        lazySequence.cache.add(lazySequence.source.next());
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
