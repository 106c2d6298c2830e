/*
 * Shows the elements of a backing collection that pass a predicate as a Set, a live view with no
 * copy. Reads (size, contains, isEmpty, iteration, toArray) test each element again on every call.
 * Writes go through to the backing collection: adds reject elements that fail the predicate, and
 * removals touch only elements that pass it. Equality and hash code follow set rules through
 * SetUtils.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {

    public final Collection unfiltered;
    public final Predicate predicate;

    public FilteredSet(Collection collection, Predicate predicate0) {
        this.unfiltered = collection;
        this.predicate = predicate0;
    }

    @Override
    public final boolean add(Object obj) {
        // An element that fails the predicate is refused by checkArgument before the backing
        // collection is changed.
        Assertions.checkArgument(predicate.apply(obj));
        return this.unfiltered.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked first, so if any one fails, none of them is added.
        Iterator<Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Assertions.checkArgument(predicate.apply(iterator.next()));
        }
        return unfiltered.addAll(collection);
    }

    /**
     * Removes from the backing collection only the elements that pass the predicate; the rest
     * stay.
     */
    @Override
    public final void clear() {
        Collection collection = this.unfiltered;
        Predicate predicate = this.predicate;
        int i = 0;
        // Random-access lists are compacted in place: kept elements are moved left to index i,
        // then the tail is cut off. For example, if the predicate matches a1 and a2, then [a1, b,
        // a2, c] becomes [b, c, a2, c] and subList(2, 4).clear() leaves [b, c].
        if ((collection instanceof RandomAccess) && (collection instanceof List)) {
            List list = (List) collection;
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                Object obj = list.get(i2);
                if (!predicate.apply(obj)) {
                    if (i2 > i) {
                        try {
                            list.set(i, obj);
                        } catch (UnsupportedOperationException unused) {
                            WakefulIntentHelper.removeIfInRange(list, predicate, i, i2);
                            return;
                        } catch (IllegalArgumentException unused2) {
                            WakefulIntentHelper.removeIfInRange(list, predicate, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        // Other collections remove matching elements one by one through their iterator.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.unfiltered;
        boolean contains = false;
        // A backing collection that rejects the type or null with an exception is treated as not
        // containing the object.
        try {
            contains = collection.contains(obj);
        } catch (ClassCastException unused) {
        } catch (NullPointerException unused2) {
        }
        // An object in the backing collection that fails the predicate is not part of this set.
        return contains && this.predicate.apply(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is decided by SetUtils.equalsImpl.
        if (SetUtils.equalsImpl(this, obj)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeImpl(this);
    }

    @Override
    public final boolean isEmpty() {
        // The loop stops at the first element that passes the predicate, so the set is empty only
        // if no element passes.
        boolean z;
        Iterator it = this.unfiltered.iterator();
        while (true) {
            if (it.hasNext()) {
                if (this.predicate.apply(it.next())) {
                    z = true;
                    break;
                }
            } else {
                z = false;
                break;
            }
        }
        return !z;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.unfiltered.iterator();
        // Iteration skips failing elements through FilteringIterator, which shares this set's
        // predicate.
        return new FilteringIterator(it, this.predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Objects not visible through this set are never removed from the backing collection, even
        // if it holds them.
        if (!contains(obj)) {
            return false;
        }
        if (unfiltered.remove(obj)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only elements that pass the predicate and appear in the argument are removed; the
            // result tells whether anything changed.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Elements that fail the predicate are kept whatever the argument holds; only passing
            // elements missing from the argument are removed.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        // The size is counted again on each call by walking the whole backing collection.
        int i = 0;
        for (Object obj : this.unfiltered) {
            if (this.predicate.apply(obj)) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        // The filtered elements are collected into a list first, so the array holds only elements
        // that pass the predicate.
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList.toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        // Follows ArrayList.toArray(T[]): the given array is filled if it is large enough,
        // otherwise a new array of its type is returned.
        return arrayList.toArray(objArr);
    }

}
