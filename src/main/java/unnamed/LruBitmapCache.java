/*
 * Keeps bitmaps keyed by int in an insertion-ordered map and splits the keys into small ones
 * (below 1000000) and large ones (1000000 and up), capping the large ones at 80. Every public
 * method except trimLarge takes lock, and put calls trimLarge while it holds that lock, so map and
 * largeCount always change together. Each removal reports the bitmap through onRemoved. Trimming
 * also reports large evictions through onEvicted, with the key and the size that sizeOf gives for
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LruBitmapCache {
    /**
     * Guards map and largeCount; trimLarge does not take it and relies on its caller already
     * holding it.
     */
    public final Object lock = new Object();
    public final Function1 sizeOf;
    public final Function0 maxSizeProvider;
    public final Function2 onEvicted;
    public final Function1 onRemoved;
    public final LinkedHashMap map;
    /**
     * Number of large keys added by put since the last clear or evictLargeEntries. Only keys that
     * were absent are counted, so replacing a bitmap under an existing key does not raise it.
     */
    public int largeCount;

    public LruBitmapCache(Function1 sizeOf, Function0 maxSizeProvider, Function2 onEvicted, Function1 onRemoved) {
        this.sizeOf = sizeOf;
        this.maxSizeProvider = maxSizeProvider;
        this.onEvicted = onEvicted;
        this.onRemoved = onRemoved;
        // Access order is false, so iteration follows first insertion and get never reorders
        // entries.
        this.map = new LinkedHashMap(16, 0.75f, false);
    }

    public final void clear() {
        synchronized (this.lock) {
            for (Object value : this.map.values()) {
                Bitmap bitmap = (Bitmap) value;
                this.onRemoved.invoke(bitmap);
            }
            this.map.clear();
            this.largeCount = 0;
        }
    }

    public final void evictLargeEntries() {
        synchronized (this.lock) {
            // Keys are gathered first and removed in a second pass, since removing while iterating
            // keySet would throw ConcurrentModificationException.
            List largeKeys = new ArrayList();
            for (Object key : this.map.keySet()) {
                if (((Integer) key).intValue() >= 1000000) {
                    largeKeys.add(key);
                }
            }
            for (Object largeKey : largeKeys) {
                int key = ((Number) largeKey).intValue();
                Bitmap bitmap = (Bitmap) this.map.remove(Integer.valueOf(key));
                if (bitmap != null) {
                    this.onRemoved.invoke(bitmap);
                }
            }
            this.largeCount = 0;
        }
    }

    public final boolean containsKey(int key) {
        boolean containsKey;
        synchronized (this.lock) {
            containsKey = this.map.containsKey(key);
        }
        return containsKey;
    }

    public final Bitmap get(int key) {
        Bitmap bitmap;
        synchronized (this.lock) {
            bitmap = (Bitmap) this.map.get(key);
        }
        return bitmap;
    }

    public final boolean isWithinBudget(int maxMem, int minMem) {
        synchronized (this.lock) {
            // Below 80 counted large entries the check always passes without calling sizeOf.
            if (this.largeCount >= 80) {
                int notWithinBudget = 0;
                for (Object entryKey : this.map.keySet()) {
                    int key = ((Number) entryKey).intValue();
                    if (key >= 1000000) {
                        int size = ((Number) this.sizeOf.invoke(key)).intValue();
                        if (size < minMem || size > maxMem) {
                            notWithinBudget++;
                        }
                    }
                }
                // Example: with largeCount 82, the check passes only if at least 3 large entries
                // have a size outside minMem..maxMem.
                return notWithinBudget >= this.largeCount - 79;
            } else {
                return true;
            }
        }
    }

    public final boolean put(Bitmap image, int key) {
        boolean containsKey;
        synchronized (this.lock) {
            // Read before the put so that largeCount only counts keys that are new.
            boolean hasOld = this.map.containsKey(key);
            this.map.put(key, image);
            if (!hasOld) {
                if (key >= 1000000) {
                    this.largeCount++;
                }
            }
            // The 81st large key triggers a trim back to 80.
            if (this.largeCount > 80) {
                this.trimLarge();
            }
            if (!hasOld && key < 1000000) {
                for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                    int entryKey = ((Number) entry.getKey()).intValue();
                    Bitmap entryValue = (Bitmap) entry.getValue();
                    if (entryKey < 1000000) {
                        entryValue.getAllocationByteCount();
                    }
                }
                image.getWidth();
                image.getHeight();
            }
            // Rechecked after trimming, because a new large key can be one of those trimLarge
            // removed, and then put returns false.
            containsKey = this.map.containsKey(key);
        }
        return containsKey;
    }

    // Drops the lowest-ranked large entries until only 80 of them remain.
    public final void trimLarge() {
        List largeEntries = new ArrayList();
        for (Object entryKey : this.map.keySet()) {
            int key = ((Number) entryKey).intValue();
            if (key >= 1000000) {
                largeEntries.add(key);
            }
        }
        // Counts the large keys actually in the map rather than trusting largeCount.
        if (largeEntries.size() <= 80) return;
        // thresh feeds both the sort order and the choice of which removals are reported through
        // onEvicted.
        int thresh = ((Number) this.maxSizeProvider.invoke()).intValue();
        Comparator comparator = new FileComparator(new EvictionOrder(this, thresh), (byte) 0);
        if (largeEntries.size() > 1) {
            Collections.sort(largeEntries, comparator);
        }
        // Example: 83 large keys after sorting removes the first 3 keys of the sorted list.
        int removeCount = largeEntries.size() - 80;
        for (int index = 0; index < removeCount; index++) {
            int key = ((Number) largeEntries.get(index)).intValue();
            Bitmap removedBitmap = (Bitmap) this.map.remove(key);
            this.largeCount--;
            // sizeOf is asked with the key after the bitmap is already out of the map, and
            // onEvicted fires only when that size is at least thresh.
            int evictedSize = ((Number) this.sizeOf.invoke(key)).intValue();
            if (evictedSize >= thresh) {
                this.onEvicted.invoke(key, evictedSize);
            }
            if (removedBitmap != null) {
                this.onRemoved.invoke(removedBitmap);
            }
        }
    }
}
