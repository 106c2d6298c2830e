/*
 * Opens a PreviewStore at construction, under a name resolved through the service locator. On
 * clearBuffer it acts on the cache key: with a callback it runs an ErrorContext built from the
 * callback's handler and the store, and without one it calls store.write with null and the key
 * directly.
 */
package unnamed;

import android.content.Context;

public final class PreviewCacheTask extends AbstractCodedWriter {
    public final PreviewStore store;
    public final String cacheKey;
    public final CacheCallback callback;

    public PreviewCacheTask(Context context, String name, String cacheKey, CacheCallback cacheCallback) {
        super((byte) 9);
        String resolvedName = ServiceLocator.instance.util.resolveName(context, name);
        this.store = new PreviewStore(context, resolvedName);
        this.cacheKey = cacheKey;
        this.callback = cacheCallback;
    }

    @Override
    public final void clearBuffer() {
        String cacheKey = this.cacheKey;
        CacheCallback callback = this.callback;
        PreviewStore store = this.store;
        // The presence of the callback alone picks the path.
        if (callback != null) {
            new ErrorContext((CacheHandler) callback.handler, store, ConfigPolicy.DEFAULT, null, null, (byte) 24).run(cacheKey);
        } else {
            store.write(null, cacheKey);
        }
    }
}
