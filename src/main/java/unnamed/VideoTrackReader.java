/*
 * Parses an MPEG-2 video elementary stream. Each buffer passed to consume goes whole to the track
 * output and is then scanned for start codes. Until the format is known, sequence header bytes,
 * plus any extension, are gathered to derive width, height, pixel aspect ratio and frame duration,
 * which are sent once as the track format. Picture and sequence header codes close the previous
 * sample with its time and flags, and user data units go to the optional DataHolder. createTracks
 * must run before consume.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class VideoTrackReader implements ElementaryStreamReader {
    /**
     * Indexed by the header's frame rate code minus one; codes 1 to 8 land here, and any other
     * code gives a duration of 0.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    /**
     * Total bytes passed to consume since the last seek; sample sizes and start offsets are
     * measured against it.
     */
    public long bytesRead;
    public long currentTimeUs;
    public TrackOutput output;
    public final DataHolder dataHolder;
    public String formatId;
    /**
     * Used to step the next picture time forward when no packet timestamp is pending.
     */
    public long frameDurationUs;
    /**
     * Set by the GOP code 0xB8 and written as flag 1 on the next sample that is closed.
     */
    public boolean gopStart;
    public boolean hasFormat;
    /**
     * Stream position, in bytesRead terms, of the start code that opened the current sample.
     */
    public long lastStartOffset;
    public final ParsableByteArray metadataBuffer;
    /**
     * True when the last sample-ending code was a picture code (0), so a sample is open and
     * waiting to be closed.
     */
    public boolean pendingPicture;
    /**
     * Timestamp from the latest packetStarted, used by the next sample start; -9223372036854775807
     * marks no time.
     */
    public long pendingTimeUs;
    public boolean seenPictureStart;
    /**
     * Carries partial start-code matches across buffers for findStartCode; cleared on seek.
     */
    public final boolean[] startCodeFlags;
    public final SequenceHeaderBuffer sequenceHeader;
    public final UserDataReader userDataReader;

    public VideoTrackReader(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
        this.startCodeFlags = new boolean[4];
        SequenceHeaderBuffer sequenceHeaderBuffer = new SequenceHeaderBuffer();
        sequenceHeaderBuffer.data = new byte[128];
        this.sequenceHeader = sequenceHeaderBuffer;
        // Without a DataHolder, no user data reader or metadata buffer exists, so user data is not
        // collected.
        if (dataHolder != null) {
            // The reader is set up for code 0xB2 (178), the user data unit.
            this.userDataReader = new UserDataReader((byte) 0, 178);
            this.metadataBuffer = new ParsableByteArray();
        } else {
            this.userDataReader = null;
            this.metadataBuffer = null;
        }
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override // unnamed.ElementaryStreamReader
    public final void consume(ParsableByteArray buffer) {
        SequenceHeaderBuffer sequenceHeaderBuffer;
        UserDataReader userDataReader;
        // createTracks must have run first so that output is set.
        Preconditions.checkNotNull(this.output);
        int offset = buffer.position;
        int limit = buffer.limit;
        byte[] data = buffer.data;
        this.bytesRead += buffer.bytesLeft();
        // The whole buffer goes to the output up front; the start-code scan below only decides
        // where samples begin and end.
        this.output.sampleData(buffer, buffer.bytesLeft(), 0);
        while (true) {
            int startCodeOffset = MediaUtils2.findStartCode(data, offset, limit, this.startCodeFlags);
            sequenceHeaderBuffer = this.sequenceHeader;
            userDataReader = this.userDataReader;
            // findStartCode returns limit when no further start code is found in this buffer.
            if (startCodeOffset == limit) {
                break;
            }
            // The byte after the three-byte prefix identifies the kind of unit.
            int startCodeValue = buffer.data[startCodeOffset + 3] & 255;
            int lengthToStartCode = startCodeOffset - offset;
            if (!this.hasFormat) {
                if (lengthToStartCode > 0) {
                    sequenceHeaderBuffer.append(offset, startCodeOffset, data);
                }
                // A negative distance means the start code began in an earlier buffer, so that
                // many already-copied bytes belong to the code and are trimmed from the header.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (sequenceHeaderBuffer.filling) {
                    int newLength = sequenceHeaderBuffer.length - bytesAlreadyPassed;
                    sequenceHeaderBuffer.length = newLength;
                    // If no extension has been gathered yet and an extension code (0xB5) follows,
                    // filling continues; otherwise the header is complete.
                    if (sequenceHeaderBuffer.extensionPosition != 0 || startCodeValue != 181) {
                        sequenceHeaderBuffer.filling = false;
                        String str = this.formatId;
                        str.getClass();
                        byte[] header = Arrays.copyOf(sequenceHeaderBuffer.data, sequenceHeaderBuffer.length);
                        // Width and height are 12 bits each across bytes 4 to 6. For example, 0x2D
                        // 0x02 0x40 gives width 0x2D0 = 720 and height 0x240 = 576.
                        int firstByte = header[4] & 255;
                        byte secondByte = header[5];
                        int thirdByte = header[6] & 255;
                        int width = ((secondByte & 255) >> 4) | (firstByte << 4);
                        int height = ((secondByte & 15) << 8) | thirdByte;
                        // Aspect ratio code from the sequence header
                        int aspectRatioCode = (header[7] & 240) >> 4;
                        float f = 1.0f;
                        // Codes 2, 3 and 4 scale height/width by 4/3, 16/9 and 121/100, and any
                        // other code keeps 1. For example, 720x576 with code 2 gives 2304/2160 =
                        // 1.0667.
                        if (aspectRatioCode != 2) {
                            if (aspectRatioCode != 3) {
                                if (aspectRatioCode == 4) {
                                    f = (float) (height * 121) / (width * 100);
                                }
                            } else {
                                f = (float) (height * 16) / (width * 9);
                            }
                        } else {
                            f = (float) (height * 4) / (width * 3);
                        }
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = str;
                        builder.sampleMimeType = MimeTypeUtil.normalize("video/mpeg2");
                        builder.width = width;
                        builder.height = height;
                        builder.pixelAspectRatio = f;
                        // The gathered header bytes become the format's initialization data.
                        builder.initializationData = Collections.singletonList(header);
                        androidx.media3.common.b format = new androidx.media3.common.b(builder);
                        // The frame rate code sits in the low 4 bits of byte 7. For example, code
                        // 4 selects 29.97 fps, which gives a durationUs of 33366.
                        int frameRateCode = (header[7] & 15) - 1;
                        long durationUs;
                        if (frameRateCode >= 0 && frameRateCode < 8) {
                            double frameRate = FRAME_RATES[frameRateCode];
                            // Frame rate extension from the sequence extension header
                            byte extension = header[sequenceHeaderBuffer.extensionPosition + 9];
                            int numerator = (extension & 0x60) >> 5;
                            int denominator = extension & 0x1f;
                            // Equal fields leave the rate unchanged; otherwise it is scaled by
                            // (n+1)/(d+1). For example, n=1 and d=0 turn 30 into 60.
                            if (numerator != denominator) {
                                denominator++;
                                frameRate *= (numerator + 1.0) / denominator;
                            }
                            durationUs = (long) (1000000.0d / frameRate);
                        } else {
                            durationUs = 0L;
                        }
                        Pair create = Pair.create(format, durationUs);
                        this.output.format((androidx.media3.common.b) create.first);
                        this.frameDurationUs = ((Long) create.second).longValue();
                        this.hasFormat = true;
                    } else {
                        // Records where the extension starts in the header buffer, then re-appends
                        // three START_CODE bytes ahead of its data.
                        sequenceHeaderBuffer.extensionPosition = newLength;
                        sequenceHeaderBuffer.append(0, 3, SequenceHeaderBuffer.START_CODE);
                    }
                } else {
                    // Filling begins at a sequence header code (0xB3); while not filling, three
                    // START_CODE bytes are appended for every start code seen.
                    if (startCodeValue == 179) {
                        sequenceHeaderBuffer.filling = true;
                    }
                    sequenceHeaderBuffer.append(0, 3, SequenceHeaderBuffer.START_CODE);
                }
            }
            if (userDataReader != null) {
                int bytesAlreadyPassed;
                if (lengthToStartCode > 0) {
                    userDataReader.append(offset, startCodeOffset, data);
                    bytesAlreadyPassed = 0;
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                // endNalUnit closes any open user data unit, leaving out bytes that belong to this
                // start code. A finished unit is unescaped and passed to the DataHolder with the
                // current picture time.
                if (userDataReader.endNalUnit(bytesAlreadyPassed)) {
                    byte[] nalData = userDataReader.nalData;
                    int unescapedLength = MediaUtils2.unescape(userDataReader.nalLength, nalData);
                    int version = MathUtils.version;
                    ParsableByteArray parsableByteArray = this.metadataBuffer;
                    parsableByteArray.reset(unescapedLength, userDataReader.nalData);
                    this.dataHolder.consume(this.currentTimeUs, parsableByteArray);
                }
                // A new user data unit starts only for code 0xB2, and only when the byte before
                // the code value is 1.
                if (startCodeValue == 178 && buffer.data[startCodeOffset + 2] == 1) {
                    userDataReader.startNalUnit(startCodeValue);
                }
            }
            // Picture (0) and sequence header (0xB3) codes end the current sample; the GOP code
            // 0xB8 only flags the next sample.
            if (startCodeValue != 0 && startCodeValue != 179) {
                if (startCodeValue == 184) {
                    this.gopStart = true;
                }
            } else {
                // Bytes from this start code to the buffer end are already counted in bytesRead
                // but belong to the next sample.
                int bytesAfterStartCode = limit - startCodeOffset;
                if (this.pendingPicture && this.hasFormat) {
                    long timeUs = this.currentTimeUs;
                    if (timeUs != -9223372036854775807L) {
                        // For example, bytesRead 5000, lastStartOffset 1000 and 200 bytes after
                        // the code give a size of 3800 and an offset of 200.
                        this.output.sampleMetadata(timeUs, this.gopStart ? 1 : 0, ((int) (this.bytesRead - this.lastStartOffset)) - bytesAfterStartCode, bytesAfterStartCode, null);
                    }
                }
                // A new sample starts at the first such code after a seek or after a picture code,
                // so a picture that follows a sequence header stays in the sample the header
                // opened.
                if (!this.seenPictureStart || this.pendingPicture) {
                    this.lastStartOffset = this.bytesRead - bytesAfterStartCode;
                    long nextTimeUs = this.pendingTimeUs;
                    if (nextTimeUs == -9223372036854775807L) {
                        long previousTimeUs = this.currentTimeUs;
                        // Without a packet timestamp, the time advances by one frame; for example,
                        // 1000000 plus 33366 gives 1033366.
                        nextTimeUs = previousTimeUs != -9223372036854775807L ? previousTimeUs + this.frameDurationUs : -9223372036854775807L;
                    }
                    this.currentTimeUs = nextTimeUs;
                    this.gopStart = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.seenPictureStart = true;
                }
                this.pendingPicture = startCodeValue == 0;
            }
            // The next search resumes past the three-byte prefix.
            offset = startCodeOffset + 3;
        }
        // Bytes after the last start code are kept so that a header or user data unit can continue
        // in the next buffer.
        if (!this.hasFormat) {
            sequenceHeaderBuffer.append(offset, limit, data);
        }
        if (userDataReader != null) {
            userDataReader.append(offset, limit, data);
        }
    }

    @Override // unnamed.ElementaryStreamReader
    public final void seek() {
        // Clears start-code matching, header gathering, user data and timing; hasFormat and
        // frameDurationUs survive, so the format is not sent again.
        MediaUtils2.resetFlags(this.startCodeFlags);
        SequenceHeaderBuffer sequenceHeaderBuffer = this.sequenceHeader;
        sequenceHeaderBuffer.filling = false;
        sequenceHeaderBuffer.length = 0;
        sequenceHeaderBuffer.extensionPosition = 0;
        UserDataReader userDataReader = this.userDataReader;
        if (userDataReader != null) {
            userDataReader.reset();
        }
        this.bytesRead = 0L;
        this.seenPictureStart = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override // unnamed.ElementaryStreamReader
    public final void packetFinished() {
    }

    @Override // unnamed.ElementaryStreamReader
    public final void packetStarted(int i, long timeUs) {
        // The time is kept only until the next sample start takes it.
        this.pendingTimeUs = timeUs;
    }

    @Override // unnamed.ElementaryStreamReader
    public final void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        // generateNewId must run before formatId and trackId are read.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.formatId = idGenerator.formatId;
        idGenerator.checkInitialized();
        this.output = output.track(idGenerator.trackId, 2);
        DataHolder dataHolder = this.dataHolder;
        if (dataHolder != null) {
            // Caption tracks are created only when a DataHolder was given.
            dataHolder.createCaptionTracks(output, idGenerator);
        }
    }
}
