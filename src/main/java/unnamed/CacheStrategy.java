/*
 * Decides, for each strategy constant, whether data from a given fo0 source may be cached, with
 * isCacheable switching on the constant's mode byte.
 */
package unnamed;

public final class CacheStrategy {
    public static final CacheStrategy REMOTE_ONLY = new CacheStrategy((byte) 0);
    public static final CacheStrategy DISABLED = new CacheStrategy((byte) 1);
    public static final CacheStrategy EXCLUDE_LOCAL_CACHES = new CacheStrategy((byte) 2);
    public static final CacheStrategy DISABLED_ALT = new CacheStrategy((byte) 3);
    public static final CacheStrategy REMOTE_FALLBACK = new CacheStrategy((byte) 4);

    public final byte mode;

    public CacheStrategy(byte mode) {
        this.mode = mode;
    }

    /**
     * Modes 0 and any other value not listed (4 and above, or negative) accept only fo0.REMOTE.
     * Modes 1 and 3 reject every source. Mode 2 accepts any source except DATA_DISK_CACHE and
     * MEMORY_CACHE, so REMOTE gives true there.
     */
    public final boolean isCacheable(fo0 dataSource) {
        switch (mode) {
            case 0:
                return dataSource == fo0.REMOTE;
            case 1:
                return false;
            case 2:
                return (dataSource == fo0.DATA_DISK_CACHE || dataSource == fo0.MEMORY_CACHE) ? false : true;
            case 3:
                return false;
            default:
                return dataSource == fo0.REMOTE;
        }
    }
}
