/*
 * Base for immutable hash sets. createFromArray removes duplicates by inserting into an
 * open-addressed table sized by chooseTableSize, then returns the empty, a singleton or a regular
 * set. copyOf reuses an existing set where it can, asList builds a list view once and caches it,
 * and serialization goes through the form from writeReplace.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ValueCollection implements Set {
    public static final int CACHE_FLAGS;
    /**
     * List view built on first use; it is transient, so it is excluded from the serialized form.
     */
    public transient ImmutableList2 cachedAsList;

    static {
        CACHE_FLAGS = 0;
    }

    /**
     * Returns a power-of-two table size whose 0.7 load limit covers the count. For example, 5
     * gives 8 because 8 × 0.7 = 5.6 ≥ 5, while 6 gives 16; counts below 2 are raised to 2 and give
     * 4.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            int i2 = highestOneBit << 1;
            while (i2 * 0.7d < max) {
                i2 <<= 1;
            }
            return i2;
        }
        // From 751619276, which is 0.7 of 2^30, up to just below 2^30 the size is capped at 2^30,
        // since further doubling would overflow an int; larger counts fail as too large.
        if (!(max < 1073741824)) {
            Logger2.fail("collection too large");
            return 0;
        }
        return 1073741824;
    }

    public static ImmutableSet createFromArray(int n, Object... elements) {
        if (n != 0) {
            if (n != 1) {
                // Unique elements are compacted to the front of the caller's array as they are
                // found, so that array is modified and its tail is set to null.
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                // Masking works because the table size is a power of two, and a load limit below 1
                // leaves a free slot, so probing always ends.
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniqueCount = 0;
                for (int index = 0; index < n; index++) {
                    Object element = elements[index];
                    if (element == null) {
                        DispatchHelper.throwNullPointer(ExceptionUtil.concat(index, "at index "));
                        return null;
                    }
                    int elementHash = element.hashCode();
                    int probe = Hashing2.smear(elementHash);
                    // open addressing: probe until a free slot or an equal element is found
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            // Sums the element hashes, which is what Set.hashCode is defined as,
                            // and hands the sum to the RegularSet.
                            hashCode += elementHash;
                            uniqueCount++;
                            break;
                        }
                        if (existing.equals(element)) {
                            break;
                        }
                        probe++;
                    }
                }
                Arrays.fill(elements, uniqueCount, n, null);
                if (uniqueCount == 1) {
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    return new SingletonSet(element);
                }
                // Heavy duplication shrinks the table: 10 inputs with 2 distinct values get a
                // 16-slot table, but 2 need only 4 slots and 4 < 8, so the set is rebuilt from the
                // compacted prefix.
                if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    return createFromArray(uniqueCount, elements);
                }
                int length = elements.length;
                // The backing array is trimmed only when less than three quarters of it is used: a
                // length-8 array with 5 unique elements is copied to length 5, while with 6 it is
                // kept as is.
                Object[] contents = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
                return new RegularSet(hashCode, mask, uniqueCount, contents, table);
            }
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonSet(element);
        }
        return RegularSet.EMPTY;
    }

    public static ImmutableSet copyOf(Collection collection) {
        // An existing immutable set is returned as is unless it is a SortedSet or reports
        // isPartial.
        if ((collection instanceof ImmutableSet) && !(collection instanceof SortedSet)) {
            ImmutableSet immutableSet = (ImmutableSet) collection;
            if (!immutableSet.isPartial()) {
                return immutableSet;
            }
        }
        Object[] array = collection.toArray();
        return createFromArray(array.length, array);
    }

    /**
     * Direct deserialization is refused; the object written is the one returned by writeReplace.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public ImmutableList2 asList() {
        ImmutableList2 immutableList2 = this.cachedAsList;
        if (immutableList2 == null) {
            immutableList2 = createAsList();
            this.cachedAsList = immutableList2;
        }
        return immutableList2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two RegularSets with different hash codes cannot be equal, so that case returns early
        // without comparing elements.
        if (obj instanceof ImmutableSet && this instanceof RegularSet && obj instanceof RegularSet && hashCode() != obj.hashCode()) {
            return false;
        }
        return SetUtil.setEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return SetUtil.setHash(this);
    }

    public ImmutableList2 createAsList() {
        Object[] array = toArray(ValueCollection.EMPTY_ARRAY);
        ListCursor cursor = ImmutableList2.EMPTY_CURSOR;
        return ImmutableList2.construct(array.length, array);
    }

    @Override
    public Object writeReplace() {
        return new ImmutableListSerializedForm(toArray(ValueCollection.EMPTY_ARRAY));
    }
}
