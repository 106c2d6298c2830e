/*
 * Identifies a pooled bitmap slot by size and config, and hands itself back to its owning pool
 * through offer(); equality and hashing use only those two fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements Poolable {
    public Bitmap.Config config;
    public int size;
    public final BitmapPool pool;

    public BitmapKey(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.put(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BitmapKey) {
            BitmapKey other = (BitmapKey) obj;
            return (size == other.size) && EditActivityHelper.equal(config, other.config);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: size 100 with a null config hashes to 3100. Both fields are mutable, so a key
        // must not change while it sits in a hashed collection.
        int result = size;
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return BitmapUtils.describe(size, config);
    }
}
