/*
 * Read-side contract for a buffered byte source that is also a ReadableByteChannel, exposing its
 * Buffer2 and an InputStream view plus reads of bytes, numbers, byte strings, option selections,
 * hexadecimal numbers, charset strings and UTF-8 lines.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    Buffer2 getBuffer();

    InputStream inputStream();

    long readAllTo(Buffer2 sink);

    int select(SelectOptions options);

    void require(long byteCount);

    HashEnum readByteString(long byteCount);

    boolean request(long byteCount);

    String readUtf8LineStrict(long limit) throws EOFException;

    long readHexadecimalUnsignedLong();

    byte readByte();

    int readInt();

    void skip(long byteCount);

    String readUtf8LineStrict() throws EOFException;

    short readShort();

    String readString(Charset charset);
}
