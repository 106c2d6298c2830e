/*
 * Holds an array of Location entries that this class never mutates. append and merge return new
 * instances built on copied arrays. filterByType collects the entries of a given type that pass a
 * predicate into a list. equals and hashCode depend only on the array contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class EntryArray {

    public final Location[] entries;
    public EntryArray(List<Location> entries) {
        this((Location[]) entries.toArray(new Location[0]));
    }
    /**
     * The array is stored as given; with varargs a caller-supplied array is kept by reference.
     */
    public EntryArray(Location... entries) {
        this.entries = entries;
    }

    /**
     * Matches are gathered into a buffer that starts with room for 4 and grows through
     * expandedCapacity once count + 1 exceeds its length. For example, the fifth match has
     * capacity 4 and newCount 5, so the buffer grows. Only the first count slots are passed on.
     */
    public final  <T> ImmutableList2<T> filterByType(Class<T> type, Predicate<T> predicate) {
        ListConstant constant = ChannelMasks.CONSTANT;
        ArgumentChecks.checkNonNegative(4, "initialCapacity");
        Object[] filtered = new Object[4];
        int count = 0;
        Location[] source = entries;
        int sourceLength = source.length;
        for (int index = 0; index < sourceLength; ++index) {
            Location entry = source[index];
            T item = null;
            if (type.isAssignableFrom(entry.getClass())) {
                T casted = type.cast(entry);
                if (predicate.test(casted)) {
                    item = casted;
                }
            }
            if (item != null) {
                int capacity = filtered.length;
                int newCount = count + 1;
                int newCapacity = CapacityMath.expandedCapacity(capacity, newCount);
                if (newCapacity > capacity) {
                    filtered = Arrays.copyOf(filtered, newCapacity);
                }
                filtered[count] = item;
                count = newCount;
            }
        }
        return ChannelMasks.fromArray(count, filtered);
    }

    public final  EntryArray merge(EntryArray other) {
        // A null other returns this unchanged. An other with no entries also returns this, through
        // append's empty check.
        return other == null ? this : append(other.entries);
    }

    public final  EntryArray append(Location... appendEntries) {
        if (appendEntries.length == 0) {
            return this;
        } else {
            String tag = AudioFormats.TAG;
            int beforeLength = entries.length;
            int afterLength = beforeLength + appendEntries.length;
            // copyOf pads the array with nulls up to afterLength, and arraycopy then fills that
            // tail. For example, 3 existing and 2 appended entries give length 5, with the new
            // entries at indices 3 and 4.
            Location[] merged = Arrays.copyOf(entries, afterLength);
            System.arraycopy(appendEntries, 0, merged, beforeLength, appendEntries.length);
            return new EntryArray(merged);
        }
    }

    @Override
    public final  boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && getClass() == obj.getClass()) {
            EntryArray other = (EntryArray) obj;
            return Arrays.equals(entries, other.entries);
        } else {
            return false;
        }
    }

    @Override
    public final  String toString() {
        String text = Arrays.toString(entries);
        int length = String.valueOf(text).length();
        // The capacity is the text length plus 8, the length of the "entries=" prefix.
        return StringBuilders.concat(new StringBuilder(length + 8), "entries=", text, "");
    }

    @Override
    public final  int hashCode() {
        int result = Arrays.hashCode(entries);
        // A fixed constant is mixed in, so the hash still varies only with the entries, matching
        // equals.
        result = result * 31 + Long.hashCode(-9223372036854775807L);
        return result;
    }
}
