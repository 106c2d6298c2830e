/*
 * Exposes one slot of a MapBuilder's parallel keysArray and valuesArray as a Map.Entry, fixed by
 * index. The entry snapshots the builder's modCount when it is created, and every read or write
 * compares against that snapshot, so it throws ConcurrentModificationException once the map has
 * been modified. equals, hashCode and toString all go through getKey and getValue and so share
 * that check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableMapEntry {
    public final MapBuilder map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(MapBuilder map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkModification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Any Map.Entry with an equal key and value matches, whatever its class, as the
            // Map.Entry contract requires.
            return Equality.areEqual(entry.getKey(), this.getKey()) && Equality.areEqual(entry.getValue(), this.getValue());
        } else {
            return false;
        }
    }

    @Override
    public final Object getKey() {
        this.checkModification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkModification();
        Object[] values = this.map.valuesArray;
        // Throws NullPointerException when the builder has not allocated valuesArray yet.
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = this.getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = this.getValue();
        int valueHash = value != null ? value.hashCode() : 0;
        // A null key or value counts as 0, so an entry from null to 5 hashes to the hash code of
        // 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        this.checkModification();
        MapBuilder builder = this.map;
        builder.checkIsMutable();
        Object[] values = builder.valuesArray;
        // The values array is created lazily and sized to keysArray, so index is always in range
        // for it.
        if (values == null) {
            int capacity = builder.keysArray.length;
            if (capacity < 0) {
                Logger2.illegalArgument("capacity must be non-negative.");
                return null;
            }
            Object[] newArray = new Object[capacity];
            builder.valuesArray = newArray;
            values = newArray;
        }
        int idx = this.index;
        Object old = values[idx];
        values[idx] = newValue;
        return old;
    }

    @Override
    public final String toString() {
        // Produces key=value, with null shown as the text null.
        String keyStr = String.valueOf(this.getKey());
        String valueStr = String.valueOf(this.getValue());
        return keyStr + "=" + valueStr;
    }
}
