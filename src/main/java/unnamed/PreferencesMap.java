package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Key to value map of preferences whose changes can be blocked by a flag.
 */
public final class PreferencesMap {

    /**
     * Insertion order is kept, so toString lists keys in the order they were first set; putting an
     * existing key again keeps its position.
     */
    public final LinkedHashMap entries;

    public final AtomicBoolean mutable;

    public Object get(TextKey key) {
        return entries.get(key);
    }

    /**
     * Stores a value; null removes the key and sets are kept as unmodifiable copies.
     * Changes are rejected while the flag is set.
     */
    public void set(TextKey key, Object value) {
        if (mutable.get()) {
            Logger2.reportError("Do mutate preferences once returned to DataStore.");
            return;
        }

        if (value == null) {
            if (!mutable.get()) {
                entries.remove(key);
            } else {
                Logger2.reportError("Do mutate preferences once returned to DataStore.");
            }
        } else if (value instanceof Set) {
            // Set values are stored wrapped as unmodifiable, so a set returned by get cannot be
            // changed through that reference.
            Set newValue = Collections.unmodifiableSet(ListUtils2.toSet((Iterable) value));
            entries.put(key, newValue);
        } else {
            entries.put(key, value);
        }

    }

    /**
     * Only the entries are compared; the flag plays no part in equality.
     */
    public boolean equals(Object other) {
        return other instanceof PreferencesMap && Equality.areEqual(entries, ((PreferencesMap) other).entries);
    }

    public int hashCode() {
        return entries.hashCode();
    }

    public String toString() {
        return ListUtils2.joinToString(entries.entrySet(), ",\n", "{\n", "\n}", EntryFormatter.DEFAULT, 24);
    }

    /**
     * The given map is used as is, so later changes made through the caller's reference show up
     * here.
     */
    public PreferencesMap(LinkedHashMap entries, boolean mutable) {
        this.entries = entries;
        this.mutable = new AtomicBoolean(mutable);
    }

    public PreferencesMap(boolean mutable) {
        this(new LinkedHashMap(), mutable);
    }
}
