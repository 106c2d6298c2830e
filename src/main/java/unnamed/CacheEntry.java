/*
 * Pairs a String key with its Value in two final fields.
 */
package unnamed;

public final class CacheEntry {
    public final String key;
    public final Value value;

    public CacheEntry(String key, Value value) {
        this.key = key;
        this.value = value;
    }
}
