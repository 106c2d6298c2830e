/*
 * A read view of one cache key at a given sequence number, holding the byte sources opened for it.
 * Closing the snapshot passes every source, in list order, to StreamCloser.closeQuietly. The
 * constructor does not keep the long array it is given.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

public final class CacheSnapshot implements Closeable {
    public final DiskCache cache;
    public final String key;
    public final long sequenceNumber;
    public final ArrayList sources;

    public CacheSnapshot(DiskCache cache, String key, long sequenceNumber, ArrayList sources, long[] array) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }

    @Override
    public final void close() {
        Iterator iterator;
        Object element;
        ArrayList arrayList = this.sources;
        iterator = arrayList.iterator();
        while(iterator.hasNext()){
            element    = iterator.next();
            ByteSource source = (ByteSource) element;
            StreamCloser.closeQuietly(source);
        }
    }
}
