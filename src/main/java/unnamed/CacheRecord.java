/*
 * Plain mutable record pairing a key with a path and a last-modified time.
 */
package unnamed;

public final class CacheRecord {
    public String key;
    public long lastModified;
    public String path;
}
