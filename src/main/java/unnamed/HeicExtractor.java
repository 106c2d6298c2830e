/*
 * Extracts a HEIC image track from a box-structured file, using a state machine driven by read. It
 * walks top-level box headers and skips the boxes it does not need. At the box of the checked type
 * it records where the payload starts and publishes a HEIC track with seek metadata, then probes
 * and hands the rest to an ImageTrackReader. seek resets to the first state for position 0; once
 * image reading has begun, other positions go to the reader. init must supply the output before
 * read is called.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class HeicExtractor implements Extractor {

    public ExtractorOutput output;
    public StreamInput input;
    /**
     * Wraps the current input, shifted by mdatOffset, and is rebuilt whenever read is given a
     * different input.
     */
    public RendererHandle bufferedInput;

    /**
     * Holds one box header: 8 bytes for size and type, plus 8 more when the size is 64-bit.
     */
    public final ByteReader scratch = new ByteReader(16);
    public int headerLength;
    public long atomSize;
    public int atomType;

    /**
     * Stream position just after the matching box's header; -1 until that box is found.
     */
    public long mdatOffset = -1;

    public ImageTrackReader imageReader;

    public byte state = STATE_READING_ATOM_HEADER;

    private static final byte STATE_READING_ATOM_HEADER = 0;
    private static final byte STATE_READING_ATOM_PAYLOAD = 1;
    private static final byte STATE_SNIFFING_IMAGE = 2;
    private static final byte STATE_READING_IMAGE = 3;
    private static final byte STATE_END_OF_INPUT = 4;

    @Override
    public boolean sniff(StreamInput input) throws IOException {
        return BoxSniffer.sniff(input, true);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long time) {
        // Position 0 restarts parsing from the first box header and drops the image reader, so a
        // new one is built on the next sniff.
        if (position == 0) {
            state = STATE_READING_ATOM_HEADER;
            headerLength = 0;
            mdatOffset = -1;
            if (imageReader != null) {
                imageReader = null;
            }
        } else if (state == STATE_READING_IMAGE) {
            ImageTrackReader reader = imageReader;
            reader.getClass();
            reader.seek(position, time);
        }
    }

    @Override
    public int read(StreamInput input, PositionHolder pf) throws IOException {
        while (true) {
            switch (state) {
                case STATE_READING_ATOM_HEADER:
                    if (headerLength == 0) {
                        // Running out of input at a box boundary ends the tracks with an
                        // unseekable map and returns -1.
                        if (!input.readFullyOrEnd(scratch.data, 0, 8, true)) {
                            ExtractorOutput out = output;
                            out.getClass();
                            out.endTracks();
                            output.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
                            state = STATE_END_OF_INPUT;
                            return -1;
                        }
                        headerLength = 8;
                        scratch.setPosition(0);
                        atomSize = scratch.readUnsignedInt();
                        atomType = scratch.readInt();
                    }
                    // A 32-bit size of 1 means a 64-bit size follows; it is read into scratch
                    // bytes 8 to 15, making the header 16 bytes.
                    if (atomSize == 1) {
                        input.readFullyFrom(8, 8, scratch.data);
                        headerLength += 8;
                        atomSize = scratch.readLong();
                    }
                    // 'meta' box
                    if (atomType == 1836086884) {
                        mdatOffset = input.getPosition();
                        // Example: an 8-byte header starting at offset 100 gives mdatOffset 108, a
                        // box start of 100 and a payload length of atomSize minus 8.
                        GridSeekMap seekMap = new GridSeekMap(0L, mdatOffset - headerLength, -9223372036854775807L, mdatOffset, atomSize - headerLength);
                        ExtractorOutput out = output;
                        out.getClass();
                        TrackOutputSink trackOutput = out.track(1024, 4);
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.setSampleMimeType("image/heic");
                        formatBuilder.metadata = new EntryArray(seekMap);
                        trackOutput.format(new Format(formatBuilder));
                        state = STATE_SNIFFING_IMAGE;
                    } else {
                        state = STATE_READING_ATOM_PAYLOAD;
                    }
                    break;
                case STATE_READING_ATOM_PAYLOAD:
                    // Skips the rest of the box; the remaining length is cast to int.
                    input.skipFully((int) (atomSize - headerLength));
                    headerLength = 0;
                    state = STATE_READING_ATOM_HEADER;
                    break;
                case STATE_SNIFFING_IMAGE:
                    if (imageReader == null) {
                        imageReader = new ImageTrackReader(AtomTypes.HEIC_TYPE, 8);
                    }
                    bufferedInput = new RendererHandle(input, mdatOffset);
                    // If the reader does not recognise the data after the header, extraction ends
                    // as it does at end of input.
                    if (imageReader.probe(bufferedInput)) {
                        imageReader.init(new RendererHandle(mdatOffset, Objects.requireNonNull(output), (byte) 10));
                        state = STATE_READING_IMAGE;
                    } else {
                        ExtractorOutput out = output;
                        out.getClass();
                        out.endTracks();
                        output.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
                        state = STATE_END_OF_INPUT;
                        return -1;
                    }
                    break;
                case STATE_READING_IMAGE:
                    if (bufferedInput == null || input != this.input) {
                        bufferedInput = new RendererHandle(input, mdatOffset);
                        this.input = input;
                    }
                    ImageTrackReader reader = imageReader;
                    reader.getClass();
                    RendererHandle bufferedInput = this.bufferedInput;
                    int result = reader.read(bufferedInput, pf);
                    // For a result of 1, the requested position is shifted by mdatOffset before
                    // returning, matching the offset the wrapped input was built with.
                    if (result == 1) {
                        pf.position += mdatOffset;
                    }
                    return result;
                default:
                    return -1;
            }
        }
    }

    @Override
    public void release() {
        if (imageReader != null) {
            imageReader = null;
        }
    }
}
