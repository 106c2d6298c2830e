package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * okio's forwarding source (a copy of the library's internals): forwards reads, timeout and
 * close to the delegate, which must be non-null.
 */
public abstract class ForwardingByteSource implements ByteSource {
    public final ByteSource delegate;

    public ForwardingByteSource(ByteSource delegate) {
        Objects.requireNonNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override 
    public long read(Buffer2 sink, long byteCount) {
        Objects.requireNonNull(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override 
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override 
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final String toString() {
        // For example, "MySource(" + delegate + ")", using the subclass's simple name.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
