/*
 * A sorted map that keeps up to maxArraySize of its smallest keys in a sorted list, searched by
 * binary search, and puts every larger key in a TreeMap. Lookups try the list first and then the
 * overflow map. Inserting into a full list pushes the list's largest entry into the overflow map.
 * Removing from the list pulls the smallest overflow entry back, so every list key stays below
 * every overflow key. Keys must be Comparable and non-null, and mutators call checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class CompactSortedMap extends AbstractMap {
    public static final int INITIAL_VALUE;
    /**
     * Starts as the shared empty list and is replaced by an ArrayList on the first insert, so
     * nothing may add to it before then.
     */
    public List entryList;
    /**
     * Stays an empty immutable map until getSortedOverflowMap swaps in a TreeMap; that TreeMap's
     * descending view goes in the next field.
     */
    public Map overflowEntries;
    public Map descendingOverflowEntries;
    public boolean immutable;
    /**
     * Created on the first entrySet call and reused after that.
     */
    public volatile EntrySetView lazyEntrySet;
    public final byte maxArraySize;

    static {
        INITIAL_VALUE = 0;
    }

    public CompactSortedMap(int i) {
        this.maxArraySize = (byte) i;
        this.entryList = Collections.EMPTY_LIST;
        Map map = Collections.EMPTY_MAP;
        this.overflowEntries = map;
        this.descendingOverflowEntries = map;
    }

    // Binary search over the sorted array part; returns -(insertionPoint + 1) when the key is absent.
    public final int findIndex(Comparable comparable) {
        // Fast path: a key above the last list key returns -(size + 2) without a search. With
        // three entries (last index 2) that is -4, which decodes to insertion point 3.
        int size = this.entryList.size() - 1;
        if (size >= 0) {
            int compareResult = comparable.compareTo(((SmallEntry) this.entryList.get(size)).key);
            if (compareResult > 0) {
                return -(size + 2);
            }
            if (compareResult == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int midCompareResult = comparable.compareTo(((SmallEntry) this.entryList.get(i2)).key);
            if (midCompareResult < 0) {
                size = i2 - 1;
            } else {
                if (midCompareResult <= 0) {
                    return i2;
                }
                i = i2 + 1;
            }
        }
        // Here i is the first index whose key is greater than the search key.
        return -(i + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            Logger2.onModifyImmutable();
        }
    }

    public final Object removeArrayEntryAt(int index) {
        checkMutable();
        // Removing from the list leaves a gap, so the smallest overflow entry moves to the list
        // end. This keeps the list full and sorted while any overflow exists.
        Object value = ((SmallEntry) this.entryList.remove(index)).value;
        if (!this.overflowEntries.isEmpty()) {
            Iterator it = getSortedOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    public final SortedMap getSortedOverflowMap() {
        checkMutable();
        // The empty placeholder is replaced by a TreeMap once, so the cast to SortedMap on return
        // holds.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflowEntries = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowEntries;
    }

    public final Iterable getOverflowEntries() {
        return this.overflowEntries.isEmpty() ? EmptyIterable.INSTANCE : this.overflowEntries.entrySet();
    }

    public final Map.Entry getArrayEntryAt(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (this.overflowEntries.isEmpty()) {
            return;
        }
        this.overflowEntries.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        return findIndex(comparable) >= 0 || this.overflowEntries.containsKey(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.lazyEntrySet == null) {
            this.lazyEntrySet = new EntrySetView(this, (byte) 1);
        }
        return this.lazyEntrySet;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompactSortedMap)) {
            return super.equals(o);
        }
        CompactSortedMap other = (CompactSortedMap) o;
        int totalSize = size();
        if (totalSize != other.size()) {
            return false;
        }
        // The total sizes match but the list lengths differ, so the entries are split differently
        // between the two maps. The comparison therefore falls back to the full entry sets.
        int size = this.entryList.size();
        if (size != other.entryList.size()) {
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < size; i++) {
            if (!getArrayEntryAt(i).equals(other.getArrayEntryAt(i))) {
                return false;
            }
        }
        // When the list holds every entry, there is no overflow map to compare.
        return size != totalSize ? this.overflowEntries.equals(other.overflowEntries) : true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = findIndex(comparable);
        return index >= 0 ? ((SmallEntry) this.entryList.get(index)).value : this.overflowEntries.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int size = this.entryList.size();
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += ((SmallEntry) this.entryList.get(i)).hashCode();
        }
        return this.overflowEntries.size() > 0 ? hash + this.overflowEntries.hashCode() : hash;
    }

    public final Object putEntry(Comparable comparable, Object value) {
        checkMutable();
        int index = findIndex(comparable);
        if (index >= 0) {
            return ((SmallEntry) this.entryList.get(index)).setValue(value);
        }
        checkMutable();
        // Replaces the shared empty list before the first insert, with an ArrayList sized to
        // maxArraySize.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxArraySize);
        }
        int insertAt = -(index + 1);
        // A key whose insertion point lies past the list capacity goes straight to the overflow
        // map, which returns any previous value stored there.
        if (insertAt >= this.maxArraySize) {
            return getSortedOverflowMap().put(comparable, value);
        }
        // Example with maxArraySize 3 and list [a, c, e]: inserting b gives insertAt 1, e moves to
        // the overflow map, and the list becomes [a, b, c].
        if (this.entryList.size() == this.maxArraySize) {
            SmallEntry smallEntry = (SmallEntry) this.entryList.remove(this.maxArraySize - 1);
            getSortedOverflowMap().put(smallEntry.key, smallEntry.value);
        }
        this.entryList.add(insertAt, new SmallEntry(this, comparable, value));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        if (key != null) {
            return putEntry((Comparable) key, value);
        }
        // A null key is passed to KeyGuard.rejectKey and is never stored.
        KeyGuard.rejectKey();
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = findIndex(comparable);
        // A list hit goes through removeArrayEntryAt so that an overflow entry can refill the
        // list; the overflow map is consulted only when it is non-empty.
        return index >= 0 ? removeArrayEntryAt(index) : this.overflowEntries.isEmpty() ? null : this.overflowEntries.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflowEntries.size() + this.entryList.size();
    }
}
