/*
 * Wraps an upstream source whose stream interleaves fixed-size payload blocks with metadata
 * frames: after every blockSize payload bytes come one length byte and then that length times 16
 * metadata bytes. read gives callers only payload and passes each non-empty metadata frame,
 * trimmed of trailing zeros, to the OpusPacketSink's track output with a timestamp. Headers, URI
 * and transfer listeners go straight to upstream; open and close throw.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/** media3's ICY metadata data source (a copy of the library's internals). */
public final class IcyDataSource implements ListenerHost {
    public Object upstream;
    /**
     * Payload bytes left before the next metadata frame; starts at blockSize.
     */
    public int remaining;
    /**
     * One-byte buffer reused for each frame's length byte.
     */
    public Object iconData;
    public int blockSize;
    public final Object source;

    public IcyDataSource(ListenerHost upstream, int blockSize, OpusPacketSink opusPacketSink) {
        Assertions.checkArgument(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.source = opusPacketSink;
        this.iconData = new byte[1];
        this.remaining = blockSize;
    }

    @Override
    public Map getResponseHeaders() {
        return ((ListenerHost) this.upstream).getResponseHeaders();
    }

    @Override
    public int read(int offset, int length, byte[] buffer) throws IOException {
        ListenerHost dataSource = (ListenerHost) this.upstream;
        if (this.remaining == 0) {
            byte[] frameLengthData = (byte[]) this.iconData;
            if (dataSource.read(0, 1, frameLengthData) == -1) {
                return -1;
            }
            // The mask reads the byte as unsigned: 3 gives 48 bytes and 255 gives 4080, where a
            // signed read would go negative.
            int frameLength = (frameLengthData[0] & 255) << 4;
            // A zero length means no metadata this block; only the countdown is reset.
            if (frameLength != 0) {
                int readTotal = 0;
                int toRead = frameLength;
                byte[] frameData = new byte[frameLength];
                // Upstream may return fewer bytes than asked, so reading loops until the whole
                // frame is in.
                while (toRead > 0) {
                    int bytesRead = dataSource.read(readTotal, toRead, frameData);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    readTotal += bytesRead;
                    toRead -= bytesRead;
                }
                int frameDataSize = frameLength;
                // Trailing zero bytes are dropped: a 48-byte frame holding 30 bytes of text passes
                // on 30.
                while (frameDataSize > 0 && frameData[frameDataSize - 1] == 0) {
                    frameDataSize--;
                }
                if (frameDataSize > 0) {
                    OpusPacketSink sink = (OpusPacketSink) this.source;
                    ByteReader metaReader = new ByteReader(frameData, frameDataSize);
                    // The first frame gets startUs; later ones are never stamped earlier than
                    // startUs.
                    long timeUs = !sink.started ? sink.startUs : Math.max(sink.timeline.largestQueuedTimestampUs(true), sink.startUs);
                    int trackId = frameDataSize;
                    TrackOutputSink trackOutput = sink.trackOutput;
                    trackOutput.getClass();
                    trackOutput.sampleData(trackId, metaReader);
                    trackOutput.sampleMetadata(timeUs, 1, trackId, 0, null);
                    sink.started = true;
                }
            }
            this.remaining = blockSize;
        }

        // Capping at remaining keeps a read from running into the next metadata frame: with 10
        // left and 4096 asked, at most 10 come back.
        int bytesRead = dataSource.read(offset, Math.min(this.remaining, length), buffer);
        // End of stream (-1) leaves the countdown unchanged.
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri getUri() {
        return ((ListenerHost) this.upstream).getUri();
    }

    @Override
    public long open(Session2 session2) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public void addTransferListener(Listener transferListener) {
        Objects.requireNonNull(transferListener);
        ((ListenerHost) this.upstream).addTransferListener(transferListener);
    }
}
