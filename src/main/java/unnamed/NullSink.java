/*
 * Byte sink that discards writes by skipping byteCount bytes from the given buffer. Close and
 * flush do nothing, and it reports no timeout.
 */
package unnamed;

public final class NullSink implements ByteSink {
    @Override
    public final void write(Buffer2 buffer2, long byteCount) {
        // A null buffer throws NullPointerException here before any bytes are skipped.
        buffer2.getClass();
        buffer2.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
