/*
 * Splits a raw MPEG audio byte stream into frames and writes each frame as one sample to a
 * TrackSink. consume runs a three-state machine: state 0 scans for a frame sync, state 1 gathers
 * the 4-byte header, and state 2 copies the frame body and commits it. The output format is built
 * once, from the first valid header. Timestamps come from packetStarted and advance by one frame
 * duration per committed frame. createTracks must run before consume, which checks that output is
 * set.
 */
package unnamed;

public final class Mp3StreamReader implements StreamReader {
    public TrackSink output;
    public String formatId;
    /**
     * Counts header bytes and then body bytes of the current frame; it is not reset between states
     * 1 and 2.
     */
    public int frameBytesRead;
    public boolean hasOutputFormat;
    /**
     * Kept across consume calls so that a sync split between two buffers is still found.
     */
    public boolean lastByteWasFF;
    public long frameDurationUs;
    public int frameSize;
    /**
     * 0 means scanning for sync, 1 means reading the header and 2 means copying the frame body.
     */
    public byte state = 0;
    public final ByteReader headerScratch = new ByteReader(4);
    public final Mp3FrameHeader header;
    public long timeUs;
    public final String language;
    public final int roleFlags;

    public Mp3StreamReader(String language, int roleFlags) {
        // Byte 0 stays 0xFF for good: the scan consumes the 0xFF byte and copies only the second
        // sync byte into index 1.
        this.headerScratch.data[0] = -1;
        this.header = new Mp3FrameHeader();
        // This sentinel means no timestamp yet; committing a frame while it holds fails
        // checkState.
        this.timeUs = -9223372036854775807L;
        this.language = language;
        this.roleFlags = roleFlags;
    }

    @Override
    public final void consume(ByteReader data) {
        Checks.checkNotNull(this.output);
        scan:
        while (data.bytesLeft() > 0) {
            byte currentState = this.state;
            ByteReader scratch = this.headerScratch;
            boolean timeKnown = true;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState == 2) {
                        // Copy the rest of the frame and emit it as one sample.
                        int min = Math.min(data.bytesLeft(), this.frameSize - this.frameBytesRead);
                        this.output.writeData(data, min, 0);
                        if ((this.frameBytesRead += min) < this.frameSize) {
                            continue;
                        }
                        if (this.timeUs == -9223372036854775807L) {
                            timeKnown = false;
                        }
                        Checks.checkState(timeKnown);
                        this.output.commitSample(this.timeUs, 1, this.frameSize, 0, null);
                        // Each frame adds a fixed duration. For example, 1152 samples at 44100 Hz
                        // gives 1152000000 / 44100 = 26122 µs after integer division.
                        this.timeUs += this.frameDurationUs;
                        this.frameBytesRead = 0;
                        this.state = 0;
                        continue;
                    }
                    StateErrors.throwIllegalState();
                    return;
                }
                // Read the remaining bytes of the 4-byte frame header.
                int min2 = Math.min(data.bytesLeft(), 4 - this.frameBytesRead);
                byte[] bArr = scratch.data;
                // Fills the scratch from offset frameBytesRead, which starts at 2 after a sync.
                data.readBytes(this.frameBytesRead, min2, bArr);
                if ((this.frameBytesRead += min2) < 4) {
                    continue;
                }
                scratch.setPosition(0);
                int headerData = scratch.readInt();
                Mp3FrameHeader mp3FrameHeader = this.header;
                // An invalid header drops back to scanning at the current read position; the two
                // header bytes already consumed are not scanned again.
                if (!mp3FrameHeader.decodeHeader(headerData)) {
                    this.frameBytesRead = 0;
                    this.state = 0;
                    continue;
                }
                this.frameSize = mp3FrameHeader.frameSize;
                if (!this.hasOutputFormat) {
                    // Computed only with the first format, so later headers with a different
                    // sample rate keep this duration.
                    this.frameDurationUs = mp3FrameHeader.samplesPerFrame * 1000000L / mp3FrameHeader.sampleRate;
                    FormatBuilder builder = new FormatBuilder();
                    builder.id = this.formatId;
                    builder.sampleMimeType = MimeUtils.normalize((String) mp3FrameHeader.layer);
                    builder.maxInputSize = 4096;
                    builder.channelCount = mp3FrameHeader.channels;
                    builder.sampleRate = mp3FrameHeader.sampleRate;
                    builder.language = this.language;
                    builder.roleFlags = this.roleFlags;
                    androidx.media3.common.b format = new androidx.media3.common.b(builder);
                    this.output.setFormat(format);
                    this.hasOutputFormat = true;
                }
                scratch.setPosition(0);
                // The header is written to the output ahead of the body, so each committed sample
                // of frameSize bytes includes it.
                this.output.writeData(scratch, 4, 0);
                this.state = 2;
                continue;
            }
            // Look for the frame sync: a 0xFF byte followed by a byte with its top three bits set.
            byte[] bArr2 = data.data;
            int position = data.position;
            int limit = data.limit;
            for (; position < limit; position++) {
                byte b = bArr2[position];
                boolean isFF = (b & 0xff) == 255;
                // For example, the bytes FF FB form a sync, because 0xFB & 0xE0 == 0xE0.
                boolean foundSync = this.lastByteWasFF && (b & 0xe0) == 224;
                this.lastByteWasFF = isFF;
                if (foundSync) {
                    data.setPosition(position + 1);
                    // Cleared so the second sync byte cannot pair with the next byte.
                    this.lastByteWasFF = false;
                    scratch.data[1] = bArr2[position];
                    this.frameBytesRead = 2;
                    this.state = 1;
                    continue scan;
                }
            }
            // When no sync is found, the whole buffer is consumed, and lastByteWasFF holds whether
            // its last byte was 0xFF.
            data.setPosition(limit);
        }
    }

    @Override
    public final void reset() {
        // The format flag, format id and frame duration survive a reset, so the format is not sent
        // again.
        this.state = 0;
        this.frameBytesRead = 0;
        this.lastByteWasFF = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void packetStarted(int flags, long timeUs) {
        // Sets the time for the next committed frame; later frames in the packet count on from it.
        this.timeUs = timeUs;
    }

    @Override
    public final void createTracks(OutputFactory outputFactory, TrackIds trackIds) {
        // The id is advanced before formatId and trackId are read; the track is created with type
        // 1.
        trackIds.nextId();
        trackIds.checkInitialized();
        this.formatId = trackIds.formatId;
        trackIds.checkInitialized();
        this.output = outputFactory.createTrack(trackIds.trackId, 1);
    }
}
