/*
 * Keeps cache entries in insertion order and tears them all down at once. closeAll marks each
 * entry cleared, closes its tag values and then its registered closeables, holding each
 * collection's own lock while iterating it, and calls the entry's onCleared hook last.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CacheRegistry {
    public final LinkedHashMap cacheMap = new LinkedHashMap();

    public final void closeAll() {
        Iterator iterator = this.cacheMap.values().iterator();
        while (iterator.hasNext()) {
            CacheEntry entry = (CacheEntry) iterator.next();
            entry.cleared = true;
            synchronized (entry.tags) {
                Iterator it2 = entry.tags.values().iterator();
                while (it2.hasNext()) {
                    CacheEntry.closeQuietly(it2.next());
                }
            }
            synchronized (entry.closeables) {
                Iterator it3 = entry.closeables.iterator();
                while (it3.hasNext()) {
                    Closeable closeable = (Closeable) it3.next();
                    CacheEntry.closeQuietly(closeable);
                }
            }
            entry.onCleared();
        }
        // The map is emptied only after the loop, so no entry is removed while its values view is
        // being iterated.
        this.cacheMap.clear();
    }
}
