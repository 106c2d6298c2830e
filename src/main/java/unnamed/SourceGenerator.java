/*
 * Drives fetching from the helper's list of LoadData entries, starting at most one fetch per
 * startNext call and relaying fetcher results to the DecodeJob. When dataToCache holds data, the
 * next startNext writes it to the disk cache. If the file can then be found, startNext delegates
 * to a DataCacheGenerator built over that entry's source key. The volatile fields carry this
 * progress between startNext, cancel and the fetcher callbacks.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class SourceGenerator implements FetcherGenerator, FetcherCallback {
    public final DecodeJob callback;
    public volatile DataCacheGenerator dataCacheGenerator;
    public volatile Object dataToCache;
    public final DecodeHelper helper;
    public volatile LoadData loadData;
    public volatile DataCacheKey originalKey;
    public volatile int sourceIndex;

    public SourceGenerator(DecodeHelper decodeHelper, DecodeJob decodeJob) {
        this.helper = decodeHelper;
        this.callback = decodeJob;
    }

    @Override
    public final boolean startNext() {
        Object obj = this.dataToCache;
        if (obj != null) {
            this.dataToCache = null;
            try {
                // Data that did not land in the cache was already handed to the callback
                if (!cacheData(obj)) {
                    return true;
                }
            } catch (IOException e) {
                // An IOException is swallowed, and control falls through to the steps below.
                Log.isLoggable("SourceGenerator", 3);
            }
        }
        DataCacheGenerator dataCacheGenerator = this.dataCacheGenerator;
        // A cache generator left from earlier gets the first chance, and once it has nothing more
        // it is dropped.
        if (dataCacheGenerator != null && dataCacheGenerator.startNext()) {
            return true;
        }
        this.dataCacheGenerator = null;
        this.loadData = null;
        boolean started = false;
        // sourceIndex advances even for skipped entries, so each entry is tried at most once
        // across calls; false means the list is exhausted.
        while (!started && this.sourceIndex < this.helper.getLoadData().size()) {
            this.loadData = (LoadData) this.helper.getLoadData().get(this.sourceIndex++);
            // An entry qualifies if its data source is cacheable under the strategy, or if a load
            // path exists for its data class.
            if (this.loadData != null && (this.helper.cacheStrategy.isDataCacheable(this.loadData.fetcher.getDataSource()) || this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null)) {
                LoadData loadData = this.loadData;
                this.loadData.fetcher.loadData(this.helper.priority, new PatternWrapper(false, this, loadData));
                started = true;
            }
        }
        return started;
    }

    @Override
    public final void onDataReady(FileKey fileKey, Object obj, CancellableCall cancellableCall, DataSource dataSource, FileKey attemptedKey) {
        // Passes the current fetcher's data source instead of the one given, and fileKey as both
        // keys; attemptedKey is not used.
        this.callback.onDataReady(fileKey, obj, cancellableCall, this.loadData.fetcher.getDataSource(), fileKey);
    }

    @Override
    public final void onDataFailed(FileKey fileKey, Exception exc, CancellableCall cancellableCall, DataSource dataSource) {
        this.callback.onDataFailed(fileKey, exc, cancellableCall, this.loadData.fetcher.getDataSource());
    }

    @Override
    public final void cancel() {
        // Read once into a local because startNext may set the volatile field to null between the
        // check and the call.
        LoadData loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    public final boolean cacheData(Object obj) throws IOException {
        int traceMode = Tracing.mode;
        SystemClock.elapsedRealtimeNanos();
        boolean handedOff = false;
        try {
            DecodePath rewinder = this.helper.context.getRegistry().getRewinder(obj);
            Object data = rewinder.rewindAndGet();
            ClassHandler classHandler = this.helper.getSourceEncoder(data);
            AnimOptions animOptions = new AnimOptions(classHandler, data, this.helper.options, (byte) 5);
            // Cache entries are keyed by the source key and the helper's signature.
            DataCacheKey dataCacheKey = new DataCacheKey(this.loadData.sourceKey, this.helper.signature);
            DecodeHelper decodeHelper = this.helper;
            DiskFileStore fileStore = decodeHelper.diskCacheProvider.getDiskCache();
            fileStore.download(dataCacheKey, animOptions);
            if (Log.isLoggable("SourceGenerator", 2)) {
                dataCacheKey.toString();
                obj.toString();
                classHandler.toString();
                SystemClock.elapsedRealtimeNanos();
            }
            // A findable file means the write took effect; returning true sends startNext on to
            // the new generator over this source key.
            if (fileStore.resolveFile(dataCacheKey) != null) {
                this.originalKey = dataCacheKey;
                this.dataCacheGenerator = new DataCacheGenerator(Collections.singletonList(this.loadData.sourceKey), this.helper, this);
                return true;
            }
            if (Log.isLoggable("SourceGenerator", 3)) {
                Objects.toString(this.originalKey);
                obj.toString();
            }
            // The callback takes over the fetcher, so it is not cleaned up here
            handedOff = true;
            this.callback.onDataReady(this.loadData.sourceKey, rewinder.rewindAndGet(), this.loadData.fetcher, this.loadData.fetcher.getDataSource(), this.loadData.sourceKey);
            return false;
        } finally {
            // Cleanup runs after a successful cache write and after any exception, but not after a
            // handoff.
            if (!handedOff) {
                this.loadData.fetcher.cleanup();
            }
        }
    }
}
