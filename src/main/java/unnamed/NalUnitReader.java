/*
 * Tracks NAL unit state across data chunks and emits sample metadata to the TrackOutputSink. The
 * consume methods locate the header byte that follows a unit start, possibly in a later chunk, and
 * set the key-frame flag from its top two bits. endNalUnit emits metadata for qualifying units and
 * advances previousTimestamp.
 */
package unnamed;

public final class NalUnitReader {
    public boolean inNalHeader;
    public boolean isKeyFrame;
    public int nalType;
    public final Object output;
    public boolean prefixSeen;
    public int remainingBytes;
    public long timeUs;
    public long previousTimestamp;

    public NalUnitReader(Object sink) {
        this.output = sink;
    }

    /**
     * headerByteIndex places the wanted byte relative to this chunk: with endOfHeader 10 and
     * remainingBytes 3 it reads data[8]. If that index is at or past limit, the bytes of this
     * chunk are added to remainingBytes so the next chunk can locate it.
     */
    public void consumeNalHeader(int endOfHeader, int limit, byte[] data) {
        if (this.inNalHeader) {
            int headerByteIndex = (endOfHeader + 1) - this.remainingBytes;
            if (headerByteIndex < limit) {
                int byteAtHeader = data[headerByteIndex] & 255;
                // The unit is a key frame when bits 7 and 6 of the header byte are both zero.
                this.isKeyFrame = ((byteAtHeader & 192) >> 6) == 0;
                this.inNalHeader = false;
                return;
            }
            this.remainingBytes = (limit - endOfHeader) + this.remainingBytes;
        }
    }

    /**
     * Same computation as consumeNalHeader.
     */
    public void consumeNalHeaderBytes(int endOfHeader, int limit, byte[] data) {
        if (this.inNalHeader) {
            int headerByteIndex = (endOfHeader + 1) - this.remainingBytes;
            if (headerByteIndex < limit) {
                int byteAtHeader = data[headerByteIndex] & 255;
                this.isKeyFrame = ((byteAtHeader & 192) >> 6) == 0;
                this.inNalHeader = false;
                return;
            }
            this.remainingBytes = (limit - endOfHeader) + this.remainingBytes;
        }
    }

    public void endNalUnit(long timestamp, int eventBoundaryData, boolean enabled) {
        // timeUs must have been set before a unit can end.
        Assertions.checkState(this.timeUs != -9223372036854775807L);
        if (this.nalType == 182 && enabled && this.prefixSeen) {
            // The sample size is the byte distance from the previous unit boundary to this one.
            long sampleSize = timestamp - this.previousTimestamp;
            int sampleFlags = this.isKeyFrame ? 1 : 0;
            TrackOutputSink out = (TrackOutputSink) this.output;
            out.sampleMetadata(this.timeUs, sampleFlags, (int) sampleSize, eventBoundaryData, null);
        }
        // A type-179 unit leaves previousTimestamp unchanged, so the next sample's size also
        // covers it.
        if (this.nalType != 179) {
            this.previousTimestamp = timestamp;
        }
    }
}
