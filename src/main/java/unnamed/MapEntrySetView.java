/*
 * A Set view over a CompactMap. It acts as the entry set when kind is 0 and as a key-style view
 * for any other kind. For entries, iteration and copying go through an EntrySetList built on first
 * use and cached in asListCache. For other kinds they go through the KeyList held in delegate.
 * Membership is answered by map lookups, size is the map's size for every kind, and equals and
 * hashCode follow the Set rules: equal size plus containsAll, and the sum of element hashes.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapEntrySetView extends CompactCollection implements Set {
    public final byte kind;
    public final transient CompactMap map;
    public final transient Serializable delegate;
    public transient CompactList asListCache;

    public MapEntrySetView(CompactMap compactMap, Serializable serializable, byte b) {
        super((byte) 1);
        this.kind = b;
        this.map = compactMap;
        this.delegate = serializable;
    }

    @Override
    public final int copyInto(Object[] array) {
        switch (kind) {
            case 0:
                CompactList list = this.asListCache;
                if (list == null) {
                    // Built on first use and then reused by later copyInto and iterator calls.
                    list = new EntrySetList(this);
                    this.asListCache = list;
                }
                return list.copyInto(array);
            default:
                // For non-entry kinds, delegate must hold a KeyList, or this cast fails.
                return ((KeyList) this.delegate).copyInto(array);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.kind;
        boolean z = false;
        CompactMap compactMap = this.map;
        switch (b) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // An entry counts as contained only if its value is non-null and equals the
                    // map's value for its key. So (k, null) is never contained.
                    if (!(value == null || !value.equals(compactMap.get(key)))) {
                        z = true;
                    }
                }
                return z;
            default:
                // For other kinds, obj is looked up as a key, and membership means the map
                // returned a non-null value for it.
                if (compactMap.get(obj) != null) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Sets of different sizes are unequal at once, and equal size plus containsAll
                    // means equal. A NullPointerException or ClassCastException from the other
                    // set's elements is treated as unequal.
                    if (size() != set.size() || !containsAll(set)) {
                        return false;
                    }
                    return true;
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds up element hash codes with null counted as 0. Int overflow simply wraps, as
        // Set.hashCode allows.
        int i = 0;
        for (Object next : this) {
            int elementHash = 0;
            if (next != null) {
                elementHash = next.hashCode();
            }
            i += elementHash;
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                CompactList list = this.asListCache;
                if (list == null) {
                    list = new EntrySetList(this);
                    this.asListCache = list;
                }
                return list.listIterator(0);
            default:
                return ((KeyList) this.delegate).listIterator(0);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Both kinds report the backing map's size.
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
