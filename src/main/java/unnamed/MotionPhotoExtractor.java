/*
 * Extracts the video embedded in a JPEG motion photo. sniff peeks a fixed byte signature. read is
 * a state machine: states 0–2 walk marker-and-length segments and parse XMP from segments with
 * marker 65505 into photo and video offsets, and at marker 65498 it either finishes or moves to
 * state 4 if a video start was found. State 4 seeks to the video start, sniffs it with an
 * Mp4Extractor over a bounded input, and publishes an image track carrying the motion photo
 * metadata. State 5 forwards reads to that extractor. finishExtraction ends the tracks and parks
 * the machine in state 6.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

public final class MotionPhotoExtractor implements Extractor {
    /**
     * Reusable buffer for the 1-, 2- and 6-byte peeks and reads.
     */
    public final ParsableByteArray scratch;
    /**
     * 0 reads a marker, 1 a segment length, 2 a segment body, 4 prepares the video, 5 delegates to
     * the Mp4Extractor, and 6 is finished.
     */
    public byte state;
    public int marker;
    public int segmentLength;
    public PeekingInput lastInput;
    public Mp4Extractor mp4Extractor;
    public ExtractorOutput output;
    public RendererHandle boundedInput;
    public MotionPhotoMetadata motionPhotoMetadata;
    /**
     * File offset of the embedded video, or -1 until metadata supplies one.
     */
    public long videoStartPosition;

    public MotionPhotoExtractor() {
        scratch = new ParsableByteArray(6);
        videoStartPosition = -1;
    }

    @Override
    public boolean sniff(PeekingInput input) {
        BufferedPeekingInput peekInput = (BufferedPeekingInput) input;
        ParsableByteArray scratch = this.scratch;
        scratch.reset(2);
        peekInput.peekFully(scratch.data, 0, 2, false);
        // The first two bytes must read as 65496, or the input is rejected without further
        // peeking.
        if (scratch.readUnsignedShort() != 65496) {
            return false;
        }

        scratch.reset(2);
        peekInput.peekFully(scratch.data, 0, 2, false);
        marker = scratch.readUnsignedShort();
        // A single segment with marker 65504 may come first. Its length field counts its own two
        // bytes, hence the minus two, and it is skipped so the next marker can be peeked.
        if (marker == 65504) {
            scratch.reset(2);
            peekInput.peekFully(scratch.data, 0, 2, false);
            peekInput.advancePeekPosition(scratch.readUnsignedShort() - 2, false);
            scratch.reset(2);
            peekInput.peekFully(scratch.data, 0, 2, false);
            marker = scratch.readUnsignedShort();
        }
        if (marker != 65505) {
            return false;
        }

        // Skips the segment length, then requires an unsigned int of 1165519206 followed by a zero
        // short.
        peekInput.advancePeekPosition(2, false);
        scratch.reset(6);
        peekInput.peekFully(scratch.data, 0, 6, false);
        if (scratch.readUnsignedInt() != 1165519206 || scratch.readUnsignedShort() != 0) {
            return false;
        }
        return true;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(PeekingInput input, PositionHolder seekPosition) throws IOException {
        switch (state) {
            case 0:
                scratch.reset(2);
                input.readFully(scratch.data, 0, 2);
                marker = scratch.readUnsignedShort();
                // Marker 65498 ends the segment walk. The video is processed only if metadata gave
                // it a start offset; otherwise extraction ends.
                if (marker == 65498) {
                    if (videoStartPosition != -1) {
                        state = 4;
                    } else {
                        finishExtraction();
                    }
                } else if ((marker < 65488 || marker > 65497) && marker != 65281) {
                    state = 1;
                }
                return 0;
            case 1:
                scratch.reset(2);
                input.readFully(scratch.data, 0, 2);
                // The stored length includes its own two bytes. Example: a field of 30 leaves a
                // body of 28.
                segmentLength = scratch.readUnsignedShort() - 2;
                state = 2;
                return 0;
            case 2:
                // Only bodies of marker 65505 segments are read and inspected; all other bodies
                // are skipped.
                if (marker == 65505) {
                    ParsableByteArray segment = new ParsableByteArray(segmentLength);
                    input.readFully(segment.data, 0, segmentLength);
                    // Once metadata has been found, later 65505 segments are read but ignored.
                    if (motionPhotoMetadata == null) {
                        if ("".equals(segment.readNullTerminatedString())) {
                            String xmpString = segment.readNullTerminatedString();
                            if (xmpString != null) {
                                long inputLength = input.getLength();
                                MotionPhotoMetadata metadata = null;
                                // Offsets are computed back from the end of the file, so an
                                // unknown length (-1) leaves the metadata null.
                                if (inputLength != -1) {
                                    RendererHandle xmp;
                                    try {
                                        xmp = ChannelUtils.parse(xmpString);
                                    } catch (XmlPullParserException | ParserException | NumberFormatException ignored) {
                                        Log2.warn("Ignoring unexpected XMP metadata");
                                        // Malformed XMP is logged and treated like absent metadata
                                        // rather than failing the read.
                                        xmp = null;
                                    }
                                    if (xmp != null) {
                                        TrackGroupList directory = (TrackGroupList) xmp.value;
                                        int length = directory.size;
                                        // Item 0 is taken as the photo, so at least one more item
                                        // is needed.
                                        if (length >= 2) {
                                            long photoStartPosition = -1;
                                            long photoSize = -1;
                                            long videoStartPosition = -1;
                                            long videoSize = -1;
                                            boolean foundMp4 = false;
                                            // Items are laid out back to back, so walk them from the end of the file.
                                            for (int i = length - 1; i >= 0; i--) {
                                                MotionPhotoItem item = (MotionPhotoItem) directory.get(i);
                                                foundMp4 |= "video/mp4".equals(item.mime);
                                                long itemStart;
                                                // Item 0 begins at offset 0 and has its padding
                                                // trimmed from its end. Every later item ends at the
                                                // current end and starts its length before it.
                                                if (i == 0) {
                                                    inputLength -= item.padding;
                                                    itemStart = 0;
                                                } else {
                                                    itemStart = inputLength - item.length;
                                                }
                                                long itemEnd = inputLength;
                                                inputLength = itemStart;
                                                // The mp4 flag stays set across zero-length items
                                                // until a non-empty item takes it as the video.
                                                // Example: a length of 1000 with items [photo,
                                                // padding 0; video/mp4, length 300] gives video 700
                                                // to 1000 (size 300) and photo 0 to 700.
                                                if (foundMp4 && inputLength != itemEnd) {
                                                    videoSize = itemEnd - inputLength;
                                                    videoStartPosition = inputLength;
                                                    foundMp4 = false;
                                                }
                                                if (i == 0) {
                                                    photoStartPosition = inputLength;
                                                    photoSize = itemEnd;
                                                }
                                            }
                                            // Metadata is built only when both the photo range and
                                            // the video range were found.
                                            if (videoStartPosition != -1 && videoSize != -1 && photoStartPosition != -1 && photoSize != -1) {
                                                metadata = new MotionPhotoMetadata(photoStartPosition, photoSize, xmp.timestampUs, videoStartPosition, videoSize);
                                            }
                                        }
                                    }
                                }
                                motionPhotoMetadata = metadata;
                                if (metadata != null) {
                                    videoStartPosition = metadata.d;
                                }
                            }
                        }
                    }
                } else {
                    input.skipFully(segmentLength);
                }
                // Every segment, parsed or skipped, returns to reading the next marker.
                state = 0;
                return 0;
            case 4:
                long inputPosition = input.getPosition();
                long videoStartPosition = this.videoStartPosition;
                // Sets the holder to the video start and returns 1 so the caller seeks there and
                // calls read again.
                if (inputPosition != videoStartPosition) {
                    seekPosition.position = videoStartPosition;
                    return 1;
                }
                // Peeks one byte, with end of input allowed. If nothing lies past the video start,
                // extraction ends.
                if (!input.peekFully(scratch.data, 0, 1, true)) {
                    finishExtraction();
                    return 0;
                }
                // Rewinds the peek so the Mp4Extractor's sniff begins at the video start.
                input.resetPeekPosition();
                if (mp4Extractor == null) {
                    mp4Extractor = new Mp4Extractor(ParserFactories.DEFAULT, 8);
                }
                boundedInput = new RendererHandle(input, videoStartPosition);
                // If the bytes at the video start do not sniff as MP4, extraction ends.
                if (!mp4Extractor.sniff(boundedInput)) {
                    finishExtraction();
                    return 0;
                }
                mp4Extractor.init(new RendererHandle(videoStartPosition, Objects.requireNonNull(output), (byte) 6));
                MotionPhotoMetadata metadata = motionPhotoMetadata;
                metadata.getClass();
                ExtractorOutput output1 = output;
                output1.getClass();
                // A separate track with id 1024 and type 4 carries the still image, with format
                // image/jpeg and the motion photo metadata attached.
                TrackOutput track = output1.track(1024, 4);
                Format format = new Format();
                format.sampleMimeType = MimeTypeUtil.normalize("image/jpeg");
                format.metadata = new Metadata(metadata);
                track.format(new androidx.media3.common.b(format));
                state = 5;
                return 0;
            case 5:
                // The bounded wrapper is rebuilt whenever the caller passes a different input
                // object, so reads always go through the current one.
                if (boundedInput == null || input != lastInput) {
                    lastInput = input;
                    boundedInput = new RendererHandle(input, this.videoStartPosition);
                }
                Mp4Extractor mp4Extractor = this.mp4Extractor;
                mp4Extractor.getClass();
                int result = mp4Extractor.read(boundedInput, seekPosition);
                // Seek requests from the Mp4Extractor are relative to the video, so the video
                // start is added. Example: a start of 700 and a request of 50 give a file offset
                // of 750.
                if (result == 1) {
                    seekPosition.position += this.videoStartPosition;
                }
                return result;
            case 6:
                return -1;
            default:
                // Any state outside 0–2 and 4–6 is invalid.
                TypedDelegate2.throwIllegalState();
                return 0;
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek to 0 restarts the marker walk and drops the Mp4Extractor so it is recreated. In
        // state 5, other positions go to the Mp4Extractor unchanged. The metadata and video start
        // are kept.
        if (position == 0L) {
            state = 0;
            mp4Extractor = null;
        } else if (state == 5) {
            Mp4Extractor mp4Extractor = this.mp4Extractor;
            mp4Extractor.getClass();
            mp4Extractor.seek(position, timeUs);
        }
    }

    @Override
    public void release() {
        Mp4Extractor mp4Extractor = this.mp4Extractor;
        if (mp4Extractor != null) {
            mp4Extractor.getClass();
        }
    }

    public void finishExtraction() {
        ExtractorOutput output = this.output;
        output.getClass();
        output.endTracks();
        // The unseekable map ends the output, and state 6 makes every later read return -1.
        this.output.seekMap(new UnseekableMap(-9223372036854775807L));
        this.state = 6;
    }
}
