/*
 * Read-only, random-access List base whose queries are built on size() and get(int), both supplied
 * by subclasses. The index-based add, addAll, remove and set throw UnsupportedOperationException.
 * contains, indexOf and lastIndexOf scan by index, and equals compares against any List. Iteration
 * goes through ImmutableListIterator, and every empty list shares one iterator. subList returns
 * this list itself, a shared empty list or an ImmutableSubList view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {

    /**
     * Shared iterator returned for any empty list, so iterating an empty list creates no new
     * iterator.
     */
    public static final ImmutableListIterator EMPTY = new ImmutableListIterator(ImmutableArray.EMPTY2, 0);

    public ImmutableList(byte b) {
        super(b);
    }

    /**
     * Writes elements 0 to size()-1 into objArr from index 0 and returns the count. objArr must
     * have at least size() slots.
     */
    @Override
    public int copyIntoArray(Object[] objArr) {
        int i = size();
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = get(i2);
        }
        return i;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        // contains follows indexOf's rule, so contains(null) is always false.
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // When the other list is random-access, the two are compared by index. Elements match when
        // they are the same object or the first is non-null and equals the second.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    return false;
                }
            }
            return true;
        }
        // Otherwise both lists are walked by iterator. The lists are unequal if the other list
        // runs out first or still has elements at the end.
        ImmutableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext()) {
            if (!it.hasNext()) {
                return false;
            }
            Object next = listIterator.next();
            Object next2 = it.next();
            if (next != next2 && (next == null || !next.equals(next2))) {
                return false;
            }
        }
        return !it.hasNext();
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        // The bounds are checked against size() before any slicing.
        EmptySentinel.checkPositionIndexes(i, i2, size());
        int i4 = i2 - i;
        // A full-range slice returns this list and an empty slice returns the shared empty list.
        // For example, subList(2, 5) on a 10-element list is a view of length 3 starting at index
        // 2.
        if (i4 == size()) {
            return this;
        }
        if (i4 == 0) {
            return ImmutableArray.EMPTY2;
        }
        return new ImmutableSubList(this, i, i4);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Computes 31 * h + element hash starting from 1, as List's hashCode contract
            // requires, so equal lists hash alike. Each element must be non-null here.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Null is never reported as present. Other values match by obj.equals(element), and the
        // first matching index wins.
        if (obj == null) {
            return -1;
        }
        int i = size();
        for (int i2 = 0; i2 < i; i2++) {
            if (obj.equals(get(i2))) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        EmptySentinel.checkPositionIndex(i, size());
        // After the position check, an empty list always gets the shared EMPTY iterator.
        return isEmpty() ? EMPTY : new ImmutableListIterator(this, i);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned.
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
