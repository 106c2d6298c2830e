/*
 * Provides a Map.Entry view of one key in a CompactHashMap. The key is fixed at construction, but
 * its slot index can go stale as the map changes, so reads and writes revalidate it first. When
 * the map exposes a delegate Map, both reads and writes go to that map instead. equals and
 * hashCode follow the Map.Entry contract, using the key and its current value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class KeyValueEntry implements Map.Entry {
    public int index;
    public final CompactHashMap backingMap;
    public final Object key;

    public KeyValueEntry(CompactHashMap compactHashMap, int i) {
        this.backingMap = compactHashMap;
        this.key = compactHashMap.c()[i];
        this.index = i;
    }

    /**
     * The cached index is kept only if it is not -1, is below size, and the key array still holds
     * an equal key there. Otherwise q looks the key up again, and the result may be -1.
     */
    public final void refreshIndex() {
        int i = this.index;
        Object entryKey = this.key;
        CompactHashMap compactHashMap = this.backingMap;
        if (i == -1 || i >= compactHashMap.size() || !Objects.equals(entryKey, compactHashMap.c()[this.index])) {
            this.index = compactHashMap.q(entryKey);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactHashMap compactHashMap = this.backingMap;
        Map delegate = compactHashMap.f();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        // A key that is no longer in the map reads as null.
        if (i == -1) {
            return null;
        }
        return compactHashMap.d()[i];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        CompactHashMap compactHashMap = this.backingMap;
        Map delegate = compactHashMap.f();
        Object entryKey = this.key;
        if (delegate != null) {
            return delegate.put(entryKey, obj);
        }
        refreshIndex();
        int i = this.index;
        // If the key was removed, setValue puts it back with the new value and returns null
        // instead of failing.
        if (i == -1) {
            compactHashMap.put(entryKey, obj);
            return null;
        }
        Object oldValue = compactHashMap.d()[i];
        compactHashMap.d()[this.index] = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(getKey());
        String valueText = String.valueOf(getValue());
        int length = keyText.length();
        int length2 = valueText.length();
        // The builder is sized for the key, "=" and the value, so "a" and "bc" give a capacity of
        // 4.
        return dg0.o(new StringBuilder(length + 1 + length2), keyText, "=", valueText);
    }
}
