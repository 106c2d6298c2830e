package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The order in which LruBitmapCache drops its large (prefetched) entries: those whose size
 * reaches the threshold first, then by key, so earlier pages and frames go before later ones.
 */
public final class EvictionOrder implements Function1<Object, Comparable> {
    public final LruBitmapCache cache;
    public final int threshold;

    public EvictionOrder(LruBitmapCache cache, int threshold) {
        this.cache = cache;
        this.threshold = threshold;
    }

    @Override
    public Comparable invoke(Object key) {
        int k = ((Number) key).intValue();
        boolean big = ((Number) cache.sizeOf.invoke(k)).intValue() >= threshold;
        return (big ? 0L : 1L << 32) + k;
    }
}
