/*
 * Connects a ByteSource to a ByteSink through a 64-byte BitReader buffer, with finished, closed
 * and failed flags that all start false.
 */
package unnamed;

public final class StreamPipe {
    public final ByteSource source;
    public final ByteSink target;
    public final BitReader buffer = new BitReader(new byte[64], 64);
    public boolean finished;
    public boolean closed;
    public boolean failed;

    public StreamPipe(ByteSource byteSource, ByteSink byteSink) {
        this.source = byteSource;
        this.target = byteSink;
    }
}
