/*
 * Extracts a whole input as one sample on a single track. sniff compares a two-byte value at the
 * start of the input. init sets up the track and moves to state 1. read streams the bytes in
 * chunks and writes the sample at end of input, and seek rewinds the state.
 */
package unnamed;

import java.io.IOException;

public final class RawExtractor implements Extractor {
    public int bytesWritten;
    public ExtractorOutput extractorOutput;
    public final String mimeTag;
    public byte state;
    public TrackOutput trackOutput;
    public final int expectedValue;
    public final int sampleSize;

    public RawExtractor(int expectedValue, int sampleSize, String mimeTag) {
        this.expectedValue = expectedValue;
        this.sampleSize = sampleSize;
        this.mimeTag = mimeTag;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int sampleSize = this.sampleSize;
        int expectedValue = this.expectedValue;
        // Both constructor values must differ from -1, or the argument check fails. Only the first
        // unsigned short of the peeked bytes is compared.
        Assertions.checkArgument(expectedValue != -1 && sampleSize != -1);
        ByteReader byteReader = new ByteReader(sampleSize);
        byte[] data = byteReader.data;
        ((DefaultExtractorInput) input).peekFully(data, 0, sampleSize, false);
        return byteReader.readUnsignedShort() == expectedValue;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        int result;
        // State 0, before init, takes the illegal-state path. State 1 means bytes are still
        // flowing, and state 2 means the sample has been written.
        byte currentState = this.state;
        if (currentState == 1) {
            TrackOutput output = this.trackOutput;
            int bytesRead = output.sampleData(input, 1024, true);
            // A 2500-byte input arrives as 1024, 1024 and 452 bytes. The next -1 writes one sample
            // of size 2500 at time 0 and returns 0 once more, and the call after that returns -1.
            if (bytesRead == -1) {
                this.state = (byte) 2;
                this.trackOutput.sampleMetadata(0L, 1, this.bytesWritten, 0, null);
                this.bytesWritten = 0;
            } else {
                this.bytesWritten += bytesRead;
            }
            result = 0;
        } else if (currentState != 2) {
            StateChecks.throwIllegalState();
            result = 0;
        } else {
            result = -1;
        }
        return result;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.extractorOutput = output;
        this.trackOutput = output.track(1024, 4);
        TrackFormatBuilder builder = new TrackFormatBuilder();
        String mimeTag = this.mimeTag;
        builder.setContainerMimeType(mimeTag);
        builder.setSampleMimeType(mimeTag);
        this.trackOutput.format(new TrackFormat(builder));
        this.extractorOutput.endTracks();
        this.extractorOutput.seekMap(new UnseekableSeekMap());
        this.state = (byte) 1;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Once the sample is written, only a seek to position 0 restarts reading; any other
        // position leaves state 2 in place.
        if (position == 0 || this.state == 1) {
            this.state = (byte) 1;
            this.bytesWritten = 0;
        }
    }

    @Override
    public final void release() {
    }
}
