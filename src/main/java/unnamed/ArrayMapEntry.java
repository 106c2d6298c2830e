/*
 * Map entry view over a CompactMap that keeps keys and values in parallel arrays, or hands them to
 * a backing map when backingMap returns one. The key is captured once at construction, while the
 * array index is cached and can go stale when the map shifts slots. Before each array access,
 * refreshIndex checks the cached slot and looks the key up again if it no longer matches. When a
 * backing map exists, reads and writes go straight to it by key and the index is ignored.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry extends BaseMapEntry {
    public final CompactMap map;
    public final Object key;

    public int index;

    public ArrayMapEntry(CompactMap map, int index) {
        super((byte) 0, false);
        this.map = map;

        Object keyMarker = CompactMap.SENTINEL;
        Object entryKey =
                map.keys()[index];
        key = entryKey;

        this.index = index;
    }

    public final void refreshIndex() {
        int currentIndex = this.index;
        Object currentKey = this.key;

        // The cached index is stale if it is -1, is past the current size, or its slot now holds a
        // different key as judged by XmlParserUtils.same; only then is indexOf searched.
        if (currentIndex == -1 || currentIndex >= map.size()
                || !XmlParserUtils.same(currentKey, map.keys()[currentIndex])) {
            Object keyMarker = CompactMap.SENTINEL;
            this.index = map.indexOf(currentKey);
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        Map backing = map.backingMap();
        if (backing != null) {
            return backing.get(key);
        }
        refreshIndex();
        int currentIndex = this.index;
        return currentIndex == -1 ? null : map.values()[currentIndex];
    }

    @Override
    public final Object setValue(Object value) {
        CompactMap currentMap = this.map;
        Map backing = currentMap.backingMap();
        Object currentKey = key;
        if (backing != null) {
            return backing.put(currentKey, value);
        }
        refreshIndex();
        int currentIndex = this.index;
        // The key is no longer in the arrays, so it is put back through put and no previous value
        // is reported.
        if (currentIndex == -1) {
            currentMap.put(currentKey, value);
            return null;
        }
        Object old = currentMap.values()[currentIndex];
        currentMap.values()[currentIndex] = value;
        return old;
    }
}
