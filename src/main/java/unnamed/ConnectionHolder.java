/*
 * Runs the read loop of a connection: it first requires a SETTINGS preface frame, then keeps
 * reading frames until the reader reports no more. On every exit path the handler is aborted and
 * the reader closed. A clean end of input, an IOException and any other throwable each pass their
 * own pair of codes to abort. The instance itself is passed to every nextFrame call.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;

public final class ConnectionHolder implements Invokable {
    public final ConnectionHandler $this_with;
    public final FrameReader $this_withIndex;

    public ConnectionHolder(ConnectionHandler connectionHandler, FrameReader frameReader) {
        this.$this_with = connectionHandler;
        this.$this_withIndex = frameReader;
    }

    // Reads frames until the stream ends, then shuts the connection down with codes that match the outcome.
    @Override
    public final Object invoke() {
        ConnectionHandler connectionHandler = this.$this_with;
        FrameReader frameReader = this.$this_withIndex;
        try {
            // The first call passes true and must succeed; a false result here is turned into an
            // IOException so it takes the same failure path as a read error.
            if (!frameReader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            do {
            } while (frameReader.nextFrame(false, this));
        } catch (IOException e) {
            // Read failures are swallowed after cleanup, so invoke still returns Unit normally.
            connectionHandler.abort(2, 2, e);
            StreamCloser.closeQuietly(frameReader);
            return Unit.INSTANCE;
        } catch (Throwable th2) {
            // Other throwables are rethrown after cleanup, and no cause is passed to abort.
            connectionHandler.abort(3, 3, null);
            StreamCloser.closeQuietly(frameReader);
            throw th2;
        }
        connectionHandler.abort(1, 9, null);
        StreamCloser.closeQuietly(frameReader);
        return Unit.INSTANCE;
    }
}
