/*
 * Adapts a source to java.io.InputStream. Each method switches on id: for 0 the source is a
 * Buffer2 read directly, otherwise it is a BufferedSource2 whose buffer is refilled from its
 * upstream source in requests of 8192 bytes when empty. Calls on a closed BufferedSource2 go to
 * Logger5.fail("closed") and return 0 if that call returns. Only for non-zero ids does close reach
 * the underlying source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream over a source: id 0 reads an in-memory buffer, any other id a buffered source.
 */
public final class SourceInputStream extends InputStream {
    public final byte id;
    public final BufferedSource source;

    public SourceInputStream(BufferedSource bufferedSource, byte b) {
        super();
        this.id = b;
        this.source = bufferedSource;
    }

    private final void doNothing() {
    }

    @Override
    public final int available() {
        BufferedSource bufferedSource = this.source;
        switch (this.id) {
            case 0:
                // size is a long, so it is capped at Integer.MAX_VALUE before the int cast; a
                // 3,000,000,000-byte buffer reports 2147483647 instead of wrapping to a negative
                // number.
                return (int) Math.min(((Buffer2) bufferedSource).size, 2147483647L);
            default:
                BufferedSource2 bufferedSource2 = (BufferedSource2) bufferedSource;
                if (!bufferedSource2.closed) {
                    return (int) Math.min(bufferedSource2.buffer.size, 2147483647L);
                }
                Logger5.fail("closed");
                return 0;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.id) {
            case 0:
                // Closing does nothing for id 0, so the buffer can still be read afterwards.
                break;
            default:
                ((BufferedSource2) this.source).close();
                break;
        }
    }

    @Override
    public final int read() {
        BufferedSource bufferedSource = this.source;
        switch (this.id) {
            case 0:
                Buffer2 buffer = (Buffer2) bufferedSource;
                if (buffer.size <= 0) {
                    return -1;
                }
                // Masking with 255 maps the signed byte into 0 to 255, so a stored byte of -1
                // reads as 255 and is not mistaken for end of stream.
                return buffer.readByte() & 255;
            default:
                BufferedSource2 bufferedSource2 = (BufferedSource2) bufferedSource;
                Buffer2 buffer2 = bufferedSource2.buffer;
                if (!bufferedSource2.closed) {
                    // An empty buffer triggers one refill of up to 8192 bytes; -1 from the
                    // upstream means end of stream.
                    if (buffer2.size != 0 || bufferedSource2.source.read(buffer2, 8192L) != -1) {
                        return buffer2.readByte() & 255;
                    }
                    return -1;
                }
                Logger5.fail("closed");
                return 0;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        BufferedSource bufferedSource = this.source;
        switch (this.id) {
            case 0:
                bArr.getClass();
                return ((Buffer2) bufferedSource).read(bArr, i, i2);
            default:
                bArr.getClass();
                BufferedSource2 bufferedSource2 = (BufferedSource2) bufferedSource;
                Buffer2 buffer = bufferedSource2.buffer;
                if (!bufferedSource2.closed) {
                    // Bounds are checked before any refill, so a bad offset or count fails without
                    // pulling data from upstream.
                    ByteUtils2.checkOffsetAndCount(bArr.length, i, i2);
                    if (buffer.size == 0 && bufferedSource2.source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    // Only one refill is attempted, so a call can return fewer bytes than
                    // requested.
                    return buffer.read(bArr, i, i2);
                }
                Logger5.fail("closed");
                return 0;
        }
    }

    @Override
    public final String toString() {
        Object obj;
        BufferedSource bufferedSource = this.source;
        switch (this.id) {
            case 0:
                obj = (Buffer2) bufferedSource;
                // The result names the wrapped source followed by .inputStream().
                return obj + ".inputStream()";
            default:
                obj = (BufferedSource2) bufferedSource;
                return obj + ".inputStream()";
        }
    }
}
