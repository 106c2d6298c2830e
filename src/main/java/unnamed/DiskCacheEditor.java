/*
 * Tracks one disk-cache entry for a key: two clean files, key.0 and key.1, with matching .tmp
 * dirty files in the cache directory, plus their lengths and edit state. newSnapshot opens both
 * clean files and packages them with the key, the sequence number and a copy of the lengths into a
 * CacheSnapshot.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class DiskCacheEditor {
    public Resource currentEditor;
    public boolean hasErrors;
    public final CacheStore cache;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public long sequenceNumber;
    public boolean committed;
    public int writeCount;

    public DiskCacheEditor(CacheStore cache, String key) {
        key.getClass();
        this.cache = cache;
        this.key = key;
        cache.getClass();
        File directory = cache.directory;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();

        // The prefix is reused for each index. For key "abc", it yields abc.0 and abc.0.tmp, then
        // setLength resets it to "abc." before producing abc.1 and abc.1.tmp.
        StringBuilder truncateTo = new StringBuilder(key).append('.');
        int truncateLength = truncateTo.length();
        for (int i = 0; i < 2; i++) {
            truncateTo.append(i);
            this.cleanFiles.add(new File(directory, truncateTo.toString()));
            truncateTo.append(".tmp");
            this.dirtyFiles.add(new File(directory, truncateTo.toString()));
            truncateTo.setLength(truncateLength);
        }
    }

    /**
     * Returns null unless the entry is committed. On an untrusted file system it also returns null
     * while an editor is open or errors were recorded.
     */
    public final CacheSnapshot newSnapshot() throws CloneNotSupportedException {
        byte[] bytes = StreamCloser.EMPTY_BYTES;
        if (!this.committed) {
            return null;
        }
        CacheStore cache = this.cache;
        if (!cache.trustedFileSystem) {
            if (this.currentEditor != null || this.hasErrors) return null;
        }
        ArrayList sources = new ArrayList();
        // Cloning the array keeps the snapshot's lengths fixed if this entry's array changes
        // later.
        long[] lengths = (long[]) this.lengths.clone();
        try {
            for (int i = 0; i < 2; ++i) {
                File file = (File) this.cleanFiles.get(i);
                file.getClass();
                Logger logger = OkioStreams.logger;
                FileStreamSource source = OkioStreams.sourceOf(new FileInputStream(file));
                Object stream = source;
                // On an untrusted file system, each opened stream is wrapped in a RefCountedStream
                // and raises writeCount, so one snapshot adds 2.
                if (!cache.trustedFileSystem) {
                    this.writeCount++;
                    stream = new RefCountedStream(this, source);
                }
                sources.add(stream);
            }
            return new CacheSnapshot(this.cache, this.key, this.sequenceNumber, sources, lengths);
        } catch (FileNotFoundException e) {
            for (f84 source : (ArrayList<f84>) sources) {
                StreamCloser.closeQuietly(source);
            }
            try {
                cache.removeEntry(this);
            } catch (IOException ex) {
            }
            return null;
        }
    }
}
