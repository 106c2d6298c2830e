/*
 * A base for read-only, random-access lists whose index-based mutators throw
 * UnsupportedOperationException. The factories build an array, check outside input for nulls and
 * hand it to construct, which returns the shared TrackGroupList.EMPTY for zero elements. equals,
 * hashCode, indexOf, the iterators and copyIntoArray are all built on the subclass's size() and
 * get(i). Serialization swaps the list for an ElementsHolder of its elements, and readObject
 * refuses direct deserialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList2 extends ValueCollection implements List, RandomAccess {
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(TrackGroupList.EMPTY, 0);

    /**
     * Zero elements share the EMPTY instance; otherwise the array goes on as is, with no null
     * check here, so callers check first.
     */
    public static TrackGroupList construct(int n, Object[] array) {
        return n == 0 ? TrackGroupList.EMPTY : new TrackGroupList(n, array);
    }

    public static ImmutableList2 copyOf(Collection collection) {
        // An immutable collection is reused through asList, but a partial view is first copied
        // into a fresh array.
        if (collection instanceof ValueCollection) {
            ImmutableList2 immutableList = ((ValueCollection) collection).asList();
            if (immutableList.isPartialView()) {
                Object[] array = immutableList.toArray(ValueCollection.EMPTY_ARRAY);
                return construct(array.length, array);
            }
            return immutableList;
        } else {
            Object[] array2 = collection.toArray();
            ArrayChecks.checkElementsNotNull(array2.length, array2);
            return construct(array2.length, array2);
        }
    }

    public static TrackGroupList copyOfArray(Object[] array) {
        if (array.length == 0) {
            return TrackGroupList.EMPTY;
        }
        // Cloned so later writes to the caller's array can't change the list.
        Object[] array2 = (Object[]) array.clone();
        ArrayChecks.checkElementsNotNull(array2.length, array2);
        return construct(array2.length, array2);
    }

    public static TrackGroupList ofLongs(Long a, Long b, Long c, Long d, Long e) {
        Object[] objects = {a, b, c, d, e};
        ArrayChecks.checkElementsNotNull(5, objects);
        return construct(5, objects);
    }

    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Direct deserialization is refused; the ElementsHolder from writeReplace is the
        // serialized form.
        throw new InvalidObjectException("Use SerializedForm");
    }

    public static TrackGroupList ofSingle(Object a) {
        Object[] objects = {a};
        ArrayChecks.checkElementsNotNull(1, objects);
        return construct(1, objects);
    }

    public static TrackGroupList ofPair(Object a, Object b) {
        Object[] objects = {a, b};
        ArrayChecks.checkElementsNotNull(2, objects);
        return construct(2, objects);
    }

    @Override
    public final ImmutableList2 asList() {
        return this;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        // Writes the elements into dst from offset on and returns the next free slot: offset 2
        // with 3 elements fills slots 2 to 4 and returns 5, so dst needs room for them.
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            dst[offset + i] = this.get(i);
        }
        return offset + size;
    }

    @Override
    public boolean contains(Object object) {
        return this.indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof List) {
            List other = (List) object;
            int size = this.size();
            if (size == other.size()) {
                int i;
                // RandomAccess lists are compared by index; other lists are walked with two
                // iterators in step, which the equal sizes keep aligned.
                if (other instanceof RandomAccess) {
                    for (i = 0; i < size; ++i) {
                        if (!XmlParserUtils.equal(this.get(i), other.get(i))) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    Iterator iterator = this.iterator();
                    Iterator otherIterator = other.iterator();

                    // The loop returns true only when both iterators run out together; an unequal
                    // pair, or other ending first, returns false.
                    do {
                        if (!iterator.hasNext()) {
                            return !otherIterator.hasNext();
                        }
                    } while (otherIterator.hasNext() && XmlParserUtils.equal(iterator.next(), otherIterator.next()));

                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hash = 1;

        for (int i = 0; i < size; ++i) {
            // ~(~x) is x, so this is the standard List hash: for [1, 2] it goes 1*31+1 = 32, then
            // 32*31+2 = 994.
            hash = ~(~(hash * 31 + this.get(i).hashCode()));
        }
        return hash;
    }

    @Override
    public int indexOf(Object object) {
        // null returns -1 at once without scanning.
        if (object == null) {
            return -1;
        } else {
            int size = this.size();
            for (int i = 0; i < size; ++i) {
                if (object.equals(this.get(i))) {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final AbstractIterator typedIterator() {
        return this.listIterator(0);
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        } else {
            for (int i = this.size() - 1; i >= 0; --i) {
                if (object.equals(this.get(i))) {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        // index may equal size, which gives an iterator placed at the end; an empty list shares
        // one iterator instance.
        Assertions.checkPositionIndex(index, this.size());
        return this.isEmpty() ? EMPTY_LIST_ITERATOR : new ImmutableListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList2 subList(int fromIndex, int toIndex) {
        Assertions.checkPositionIndexes(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        // The full range returns this list and an empty range returns EMPTY; any other range gets
        // a SubList view of length elements starting at fromIndex.
        if (length == this.size()) {
            return (ImmutableList2) this;
        } else if (length == 0) {
            return TrackGroupList.EMPTY;
        } else {
            return new SubList((ImmutableList2) this, fromIndex, length);
        }
    }

    @Override
    public Object writeReplace() {
        return new ElementsHolder(this.toArray(ValueCollection.EMPTY_ARRAY));
    }

}
