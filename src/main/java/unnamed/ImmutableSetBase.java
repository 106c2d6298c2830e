/*
 * Base for immutable sets, with a factory that removes duplicates. construct picks a power-of-two
 * hash table that is at most 70% full and inserts each element at a bit-mixed hash with linear
 * probing. It moves the unique elements to the front of the input array, then returns the shared
 * empty set, a SingleElementSet or a HashedImmutableSet. equals first compares cached hash codes
 * when both sets are hashed, then falls back to comparing size and calling containsAll.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
    public static final int DEFAULT_FLAGS = 0;
    public transient ImmutableList3 asListView;

    /**
     * Returns a power of two whose 70% exceeds the count. Example: for 5, highestOneBit(4)=4
     * doubles to 8, and 8*0.7=5.6 ≥ 5, so the result is 8. For 7: 8 gives 5.6 < 7, so 16 (11.2).
     * Counts up to 2 give 4. Counts from 751619276 up to 2^30−1 get 2^30. Anything larger is
     * rejected with "collection too large".
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (highestOneBit * 0.7d < max);
            return highestOneBit;
        }
        if (max < 1073741824) {
            return 1073741824;
        }
        Logger2.reject("collection too large");
        return 0;
    }

    /**
     * objArr is rewritten in place: the first uniqueCount slots end up holding the distinct
     * elements in first-seen order. A null element throws with its index.
     */
    public static ImmutableSetBase construct(int i, Object... objArr) {
        if (i == 0) {
            return HashedImmutableSet.EMPTY;
        }
        if (i != 1) {
            int tableSize = chooseTableSize(i);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCode = 0;
            int uniqueCount = 0;
            for (int i4 = 0; i4 < i; i4++) {
                Object obj = objArr[i4];
                if (obj == null) {
                    DispatchHelper.throwNullPointer(ExceptionUtil.concat(i4, "at index "));
                    return null;
                }
                int elementHash = obj.hashCode();
                // smeared hash, probed linearly through the table
                int probe = (int) (Integer.rotateLeft((int) (elementHash * -862048943L), 15) * 461845907L);
                while (true) {
                    // The mask works because tableSize is a power of two, and probe++ wraps around
                    // through it. The load of at most 70% guarantees an empty slot exists, so the
                    // loop ends.
                    int slot = probe & mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        objArr[uniqueCount] = obj;
                        table[slot] = obj;
                        // Adds up only the hashes of new elements, which is the same sum
                        // Set.hashCode gives over the distinct elements.
                        hashCode += elementHash;
                        uniqueCount++;
                        break;
                    }
                    if (existing.equals(obj)) {
                        break;
                    }
                    probe++;
                }
            }
            // Clears the tail left by the compaction, so only unique elements remain referenced.
            Arrays.fill(objArr, uniqueCount, i, (Object) null);
            if (uniqueCount == 1) {
                Object obj3 = objArr[0];
                Objects.requireNonNull(obj3);
                return new SingleElementSet(obj3);
            }
            // duplicates left the table mostly empty: rebuild with a smaller one
            if (chooseTableSize(uniqueCount) < tableSize / 2) {
                return construct(uniqueCount, objArr);
            }
            // Only a two-element result gets a trimmed copy. Larger results keep objArr itself,
            // null tail included, with uniqueCount as the count.
            return new HashedImmutableSet(hashCode, mask, uniqueCount, uniqueCount < 3 ? Arrays.copyOf(objArr, uniqueCount) : objArr, table);
        }
        Object obj4 = objArr[0];
        Objects.requireNonNull(obj4);
        return new SingleElementSet(obj4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two hashed sets with different cached hash codes cannot be equal, so this skips the
        // containsAll walk.
        if ((obj instanceof ImmutableSetBase) && (this instanceof HashedImmutableSet) && (obj instanceof HashedImmutableSet) && ((HashedImmutableSet) this).cachedHashCode != obj.hashCode()) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        try {
            if (size() != set.size()) {
                return false;
            }
            return containsAll(set);
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    public ImmutableSetBase(byte b) {
        super(b);
    }
}
