/*
 * Adapts either a Buffer2 or a FileOutputStream to the OutputStream API, depending on which
 * constructor ran. The kind byte then routes every call to the matching target through a cast.
 * Buffer2 targets skip flush and get a descriptive toString, while file targets receive flushes
 * and writes directly. close does nothing for either kind and leaves the target open.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DualOutputStream extends OutputStream {
    // 0: writes into a Buffer2, 1: writes into a FileOutputStream
    public final byte kind;
    /**
     * Holds the Buffer2 or the FileOutputStream that matches kind. Each method casts by kind, so
     * the two must stay consistent or the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void close() {
        switch (kind) {
            default:
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (kind) {
            // A Buffer2 target is not flushed, so only a file target reaches the flush call.
            case 0:
                break;
            default:
                ((FileOutputStream) target).flush();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return ((Buffer2) target)+".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(int oneByte) throws IOException {
        switch (kind) {
            case 0:
                ((Buffer2) target).writeByte(oneByte);
                break;
            default:
                ((FileOutputStream) target).write(oneByte);
        }
    }

    @Override
    public final void write(byte[] source, int offset, int byteCount) throws IOException {
        switch (kind) {
            case 0:
                // The getClass call makes a null array fail with NullPointerException before the
                // target is touched.
                source.getClass();
                ((Buffer2) target).write(source, offset, byteCount);
                break;
            default:
                source.getClass();
                ((FileOutputStream) target).write(source, offset, byteCount);
        }
    }

    private final void closeQuietly() {

    }

    private final void flushBuffer() {

    }

    private final void resetState() {

    }

    @Override
    public void write(byte[] source) throws IOException {
        switch (kind) {
            case 1:
                source.getClass();
                ((FileOutputStream) target).write(source);
                break;
            // For a Buffer2, OutputStream.write(byte[]) forwards the whole array to write(source,
            // 0, length), which lands in the kind 0 branch above.
            default:
                super.write(source);
        }
    }

    public DualOutputStream(Buffer2 buffer2) {
        this.kind = 0;
        this.target = buffer2;
    }

    public DualOutputStream(FileOutputStream fileOutputStream) {
        this.kind = 1;
        this.target = fileOutputStream;
    }

}
