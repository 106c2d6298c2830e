/*
 * Stores ints in a growable primitive array and exposes them through ListBase's boxed List
 * interface, while getInt and addInt avoid boxing. size counts the used slots of values, which may
 * carry spare capacity beyond it. Each mutating method calls ensureMutable first; add, addAll,
 * remove and removeRange also bump modCount. EMPTY_LIST is a shared zero-length instance built
 * with the flag false.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends ListBase implements RandomAccess, RandomAccessMarker {
    /**
     * Shared zero-length backing array, also reused by mutableCopyWithCapacity when the capacity
     * is 0.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final IntArrayList EMPTY_LIST = new IntArrayList(EMPTY_INTS, 0, false);
    public int size;
    public int[] values;

    /**
     * Keeps array itself rather than a copy; count is taken as the number of used slots, and the
     * flag is passed on to ListBase.
     */
    public IntArrayList(int[] array, int count, boolean z) {
        super(z);
        this.values = array;
        this.size = count;
    }

    @Override
    public final boolean add(Object obj) {
        addInt((Integer) obj);
        return true;
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.values[i];
    }

    @Override
    public final void add(int i, Object obj) {
        int value = (Integer) obj;
        ensureMutable();
        // Inserting at size appends, so the accepted range is 0 to size inclusive, one wider than
        // for get.
        if (i < 0 || i > this.size) {
            TypedDelegate2.throwIndexOutOfBounds(ListUtils.indexMessage(i, this.size, "Index:", ", Size:"));
            return;
        }
        int count = this.size;
        int[] array = this.values;
        // With spare room, the tail shifts right in place; otherwise a larger array is filled by
        // two copies that leave slot i open. Example: inserting 5 at index 1 into 7,8,9 gives
        // 7,5,8,9.
        if (count < array.length) {
            System.arraycopy(array, i, array, i + 1, count - i);
        } else {
            int[] grown = new int[EnumUtils.growCapacity(array.length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, grown, 0, i);
            System.arraycopy(this.values, i, grown, i + 1, this.size - i);
            this.values = grown;
        }
        this.values[i] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = CharsetConstants.CHARSET;
        collection.getClass();
        // Only another IntArrayList takes the bulk path below; any other collection goes to
        // ListBase.addAll.
        if (!IntArrayList.class.isInstance(collection)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int added = other.size;
        if (added == 0) {
            return false;
        }
        int current = this.size;
        // Rejects a combined size above Integer.MAX_VALUE, such as 2^31-10 plus 20, rather than
        // letting the sum wrap negative.
        if (Integer.MAX_VALUE - current < added) {
            throw new OutOfMemoryError();
        }
        int newSize = current + added;
        int[] array = this.values;
        // Grows to exactly newSize, leaving no spare capacity.
        if (newSize > array.length) {
            array = Arrays.copyOf(array, newSize);
            this.values = array;
        }
        System.arraycopy(other.values, 0, array, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    public final void addInt(int i) {
        ensureMutable();
        int count = this.size;
        int[] array = this.values;
        // Grows only when full; the new capacity comes from EnumUtils.growCapacity.
        if (count == array.length) {
            int[] grown = new int[EnumUtils.growCapacity(array.length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, grown, 0, this.size);
            this.values = grown;
        }
        int[] current = this.values;
        int index = this.size;
        this.size = index + 1;
        current[index] = i;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int[] array = this.values;
        int removed = array[i];
        int count = this.size;
        // Removing the last element needs no shift; the vacated slot keeps its old value but lies
        // beyond size.
        if (i < count - 1) {
            System.arraycopy(array, i + 1, array, i, count - i - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(removed);
    }

    @Override
    public final Object set(int i, Object obj) {
        int value = (Integer) obj;
        ensureMutable();
        checkIndex(i);
        int[] array = this.values;
        int previous = array[i];
        array[i] = value;
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList other = (IntArrayList) obj;
        int count = this.size;
        if (count != other.size) {
            return false;
        }
        int[] otherValues = other.values;
        for (int index = 0; index < count; index++) {
            if (this.values[index] != otherValues[index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier formula as List.hashCode over Integers, so a list of equal
     * Integers in another List type hashes the same.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        for (int index = 0; index < this.size; index++) {
            i = (i * 31) + this.values[index];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Integer can match; a Long or Short with the same numeric value is reported absent.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = (Integer) obj;
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.values[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        // Only an inverted range is rejected here. Example: with size 5, removeRange(1,3) moves
        // slots 3 and 4 down to 1 and 2, leaving size 3.
        if (toIndex < fromIndex) {
            TypedDelegate2.throwIndexOutOfBounds("toIndex < fromIndex");
            return;
        }
        int[] array = this.values;
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            TypedDelegate2.throwIndexOutOfBounds(ListUtils.indexMessage(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        return Integer.valueOf(getInt(i));
    }

    @Override
    public final RandomAccessList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least size. A capacity of 0 is only reached for an
        // empty list and reuses EMPTY_INTS; larger capacities pad with zeros.
        if (i >= this.size) {
            return new IntArrayList(i == 0 ? EMPTY_INTS : Arrays.copyOf(this.values, i), this.size, true);
        }
        CallbackHelper.throwIllegalArgument();
        return null;
    }
}
