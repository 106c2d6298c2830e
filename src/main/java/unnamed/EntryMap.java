/*
 * A TreeValue that holds its child values in an EntryTree looked up by string key, and delegates
 * equality and hashing entirely to that tree.
 */
package unnamed;

public final class EntryMap extends TreeValue {

    public final EntryTree entries;

    public EntryMap() {
        entries = new EntryTree(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof EntryMap)) {
            return false;
        }
        EntryMap seqValue = (EntryMap) other;
        return seqValue.entries.equals(this.entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final TreeValue getEntry(String key) {
        // The stored value is cast to TreeValue, so a non-TreeValue entry throws
        // ClassCastException here.
        return (TreeValue) entries.get(key);
    }
}
