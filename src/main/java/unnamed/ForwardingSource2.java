/*
 * Wraps a stream source that lives in a shared state holder and forwards each read to it. When a
 * read fails with an IOException, the holder's connection callbacks are notified and the wrapper
 * then closes. Closing moves the holder from state 5 to state 6 and detaches the wrapped timeout;
 * in state 6, closing does nothing.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource2 implements ByteSource {
    public final SourceHolder2 stateHolder;
    public final TimeoutHolder timeout;
    public boolean closed;

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            return ((StreamSource) stateHolder.source).read(sink, byteCount);
        } catch (Exception e) {
            // The source throws IOException without declaring it.
            if (e instanceof IOException) {
                ((ConnectionCallbacks) stateHolder.connection).onReadFailure();
                // This runs before the rethrow, so after a failed read the holder has already
                // moved to state 6 if it was in state 5.
                closeIfOpen();
            }
            throw e;
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return timeout;
    }

    public ForwardingSource2(SourceHolder2 stateHolder) {
        this.timeout = new TimeoutHolder(((StreamSource) stateHolder.source).timeout());
        this.stateHolder = stateHolder;
    }

    public final void closeIfOpen() {
        SourceHolder2 stateHolder = this.stateHolder;
        if (stateHolder.state == 6) {
            return;
        } else if (stateHolder.state == 5) {
            // Detach the timeout and move on to state 6.
            TimeoutHolder holder = this.timeout;
            TimeoutPolicy delegate = holder.delegate;
            // NONE is swapped in before the old delegate's deadline and timeout are cleared, so
            // the holder stops forwarding to the detached delegate.
            holder.delegate = TimeoutPolicy.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            this.stateHolder.state = 6;
            return;
        }
        // Any state other than 5 or 6 is passed here together with the "state: " prefix.
        DispatchHelper.illegalState("state: ", stateHolder.state);
    }
}
