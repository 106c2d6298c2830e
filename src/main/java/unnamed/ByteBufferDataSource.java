/*
 * Reads copy data from a duplicate of the buffer, so the shared buffer's position never moves.
 * Offsets count from index 0 no matter where that position is, and the size is the buffer's limit.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** Media held in memory, read by MediaExtractor and MediaMetadataRetriever. */
public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] destination, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        // For example, with limit 100, position 90 and size 32, count is 10. A position at or past
        // the limit returns -1 instead, which marks the end of the data.
        int count = (int) Math.min(size, buffer.limit() - position);
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(destination, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
