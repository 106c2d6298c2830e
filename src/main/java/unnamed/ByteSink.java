/*
 * Declares a closeable, flushable sink that writes a given byte count from a buffer and exposes a
 * timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount);

    @Override void flush();

    Timeout timeout();

    @Override void close();
}
