/*
 * Declares the reads a byte source must offer: filling a buffer, one short, one unsigned byte, and
 * skipping bytes.
 */
package unnamed;

import java.io.IOException;

public interface ByteStreamReader {
    int readFully(int length, byte[] buffer) throws IOException;

    short readShort() throws IOException;

    long skip(long n) throws IOException;

    int readUnsignedByte() throws IOException;
}
