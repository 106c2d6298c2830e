/*
 * Parses an MPEG program stream. sniff checks for a pack header followed by another start code.
 * When the input length is known, read first runs a multi-call probe for the last and first system
 * clock references to estimate duration, then publishes a seek map once. After that, each call
 * handles one start code: it skips pack and system headers, resynchronizes byte by byte, and sends
 * PES packets to per-stream readers kept in pipes by stream id. read returns 0 to continue, 1
 * after putting a wanted byte position in positionHolder, and -1 at end of input. init must run
 * before read, because read requires output to be set.
 */
package unnamed;

import android.util.SparseArray;

public final class MpegPsExtractor implements Extractor {
    /**
     * Shared by every StreamPipe created below; seek resets it when the timeline base has to
     * change.
     */
    public final ClockAdjuster adjuster;
    public final PacketBuffer buffer;
    public final SparseArray pipes;
    public final PsReader durationReader;
    public ExtractorOutput output;
    public boolean tracksFinished;
    public boolean foundAudio;
    public boolean foundVideo;
    public long lastTrackPosition;
    public PsSearchSeeker seeker;
    public boolean seekMapSet;

    public MpegPsExtractor() {
        ClockAdjuster clockAdjuster = new ClockAdjuster(0L);
        this.adjuster = clockAdjuster;
        // Reused for every packet; it is reset to each packet's length and its limit is restored
        // afterward.
        this.buffer = new PacketBuffer(4096);
        this.pipes = new SparseArray<>();
        // Holds its own clock adjuster, used only for the duration estimate and the search seeker.
        this.durationReader = new PsReader((byte) 0);
    }

    @Override // unnamed.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override // unnamed.Extractor
    public final boolean sniff(PeekingInput peekingInput) {
        byte[] header = new byte[14];
        DefaultPeekingInput input = (DefaultPeekingInput) peekingInput;
        input.peekFully(header, 0, 14, false);
        // Pack header start code followed by its fixed marker bits.
        if (442 != ((header[0] & 255) << 24 | (header[1] & 255) << 16 | (header[2] & 255) << 8 | (header[3] & 255)) || (header[4] & 196) != 68 || (header[6] & 4) != 4 || (header[8] & 4) != 4 || (header[9] & 1) != 1 || (header[12] & 3) != 3) {
            return false;
        }
        // The low 3 bits of byte 13 give the pack stuffing length; after skipping it, the next
        // three bytes must be the 0x000001 start code prefix.
        input.advancePeekPosition(header[13] & 7, false);
        input.peekFully(header, 0, 3, false);
        return 1 == ((header[0] & 255) << 16 | ((header[1] & 255) << 8) | (header[2] & 255));
    }

    @Override // unnamed.Extractor
    public final void release() {
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        boolean reset;
        SparseArray sparseArray = this.pipes;
        ClockAdjuster clockAdjuster = this.adjuster;
        synchronized (clockAdjuster) {
            // An unset offset means no timestamp has anchored the clock yet, so it is always
            // reset.
            reset = clockAdjuster.offset == -9223372036854775807L;
        }
        if (reset) {
            reset = true;
        } else {
            long firstTimestamp = clockAdjuster.getFirstTimestamp();
            // Otherwise the clock is reset only when a known, nonzero first timestamp differs from
            // the target; e.g. a first timestamp of 0 keeps the current base.
            reset = (firstTimestamp == -9223372036854775807L || firstTimestamp == 0 || firstTimestamp == timeUs) ? false : true;
        }
        if (reset) {
            clockAdjuster.reset(timeUs);
        }
        SearchSeeker searchSeeker = this.seeker;
        if (searchSeeker != null) {
            searchSeeker.setSeekTarget(timeUs);
        }
        // Each pipe forgets its first DTS and clears its reader, so the next packet primes the
        // clock again.
        for (int i = 0; i < sparseArray.size(); i++) {
            StreamPipe streamPipe = (StreamPipe) sparseArray.valueAt(i);
            streamPipe.seenFirstDts = false;
            streamPipe.reader.seek();
        }
    }

    @Override // unnamed.Extractor
    public final int read(PeekingInput peekingInput, PositionHolder positionHolder) throws MediaFormatException {
        StreamPipe streamPipe;
        PsReader psReader = this.durationReader;
        ClockAdjuster readerAdjuster = psReader.adjuster;
        Checks.checkNotNull(this.output);
        long length = peekingInput.getLength();
        boolean hasLength = length != -1;
        // Before parsing packets, the first and last SCR values are read to compute the duration.
        if (hasLength && !psReader.durationReadFinished) {
            PacketBuffer readerBuffer = psReader.buffer;
            if (!psReader.lastScrRead) {
                long inputLength = peekingInput.getLength();
                // Looks only at the last 20000 bytes: a 1,000,000-byte input starts the search at
                // 980000, while a 5000-byte input is scanned whole from 0.
                int bytesToSearch = (int) Math.min(20000L, inputLength);
                long searchStart = inputLength - bytesToSearch;
                if (peekingInput.getPosition() != searchStart) {
                    positionHolder.position = searchStart;
                    // Asks the caller to reposition the input; the same branch runs again once the
                    // position matches.
                    return 1;
                }
                readerBuffer.reset(bytesToSearch);
                peekingInput.resetPeekPosition();
                peekingInput.peekBytes(0, bytesToSearch, readerBuffer.data);
                int start = readerBuffer.position;
                // Scans backward from the last full 4-byte window, so the latest pack header with
                // a readable SCR wins.
                int offset = readerBuffer.limit - 4;
                long scrValue;
                while (true) {
                    if (offset < start) {
                        scrValue = -9223372036854775807L;
                        break;
                    }
                    if (PsReader.peekInt(offset, readerBuffer.data) == 442) {
                        readerBuffer.setPosition(offset + 4);
                        scrValue = PsReader.readScrValue(readerBuffer);
                        if (scrValue != -9223372036854775807L) {
                            break;
                        }
                    }
                    offset--;
                }
                psReader.lastScrValue = scrValue;
                psReader.lastScrRead = true;
                // Each probe stage returns 0, so the next call moves on to the next stage.
                return 0;
            }
            // Without a trailing SCR no duration can be computed, so probing ends with durationUs
            // left unchanged.
            if (psReader.lastScrValue == -9223372036854775807L) {
                psReader.finishReadDuration(peekingInput);
                return 0;
            }
            if (!psReader.firstScrRead) {
                int bytesToSearch = (int) Math.min(20000L, peekingInput.getLength());
                if (peekingInput.getPosition() != 0) {
                    positionHolder.position = 0L;
                    return 1;
                }
                readerBuffer.reset(bytesToSearch);
                peekingInput.resetPeekPosition();
                peekingInput.peekBytes(0, bytesToSearch, readerBuffer.data);
                int offset = readerBuffer.position;
                int end = readerBuffer.limit;
                long scrValue;
                while (true) {
                    // Stops 3 bytes before the end so the 4-byte read at offset stays inside the
                    // buffer.
                    if (offset >= end - 3) {
                        scrValue = -9223372036854775807L;
                        break;
                    }
                    if (PsReader.peekInt(offset, readerBuffer.data) == 442) {
                        readerBuffer.setPosition(offset + 4);
                        scrValue = PsReader.readScrValue(readerBuffer);
                        if (scrValue != -9223372036854775807L) {
                            break;
                        }
                    }
                    offset++;
                }
                psReader.firstScrValue = scrValue;
                psReader.firstScrRead = true;
                return 0;
            }
            long firstScrValue = psReader.firstScrValue;
            if (firstScrValue == -9223372036854775807L) {
                psReader.finishReadDuration(peekingInput);
                return 0;
            }
            long adjustedFirst = readerAdjuster.adjustTimestamp(firstScrValue);
            // Duration is the adjusted last SCR minus the adjusted first; both pass through the
            // same adjuster, so they share one base.
            psReader.durationUs = readerAdjuster.adjustTimestamp(psReader.lastScrValue) - adjustedFirst;
            psReader.finishReadDuration(peekingInput);
            return 0;
        }
        if (!this.seekMapSet) {
            // Set before branching so exactly one seek map is ever published.
            this.seekMapSet = true;
            long durationUs = psReader.durationUs;
            if (durationUs != -9223372036854775807L) {
                // A known duration gives a binary-search seeker over bytes 0 to length, driven by
                // durationReader's clock; otherwise the stream is reported as unseekable.
                PsSearchSeeker psSearchSeeker = new PsSearchSeeker(new LibraryLambdasLibraryRoles((byte) 12), new MultiWrapperLibraryRoles(readerAdjuster), durationUs, durationUs + 1, 0L, length, 188L, 1000);
                this.seeker = psSearchSeeker;
                this.output.seekMap(psSearchSeeker.seekMap);
            } else {
                this.output.seekMap(new UnseekableSeekMap(durationUs));
            }
        }
        SearchSeeker activeSeeker = this.seeker;
        // While a seek is pending, every read is handed to the seeker until it finishes.
        if (activeSeeker != null && activeSeeker.pendingOperation != null) {
            return activeSeeker.handlePendingSeek(peekingInput, positionHolder);
        }
        peekingInput.resetPeekPosition();
        long remaining = hasLength ? length - peekingInput.getPeekPosition() : -1L;
        // Fewer than 4 bytes remaining, or the peek reaching end of input, ends the stream.
        if ((remaining != -1 && remaining < 4) || !peekingInput.peekFully(this.buffer.data, 0, 4, true)) {
            return -1;
        }
        this.buffer.setPosition(0);
        int startCode = this.buffer.readInt();
        // 0x1B9 is the program end code.
        if (startCode == 441) {
            return -1;
        }
        if (startCode == 442) {
            peekingInput.peekBytes(0, 10, this.buffer.data);
            this.buffer.setPosition(9);
            // The 10 bytes after the start code hold pack header bytes 4-13; index 9 carries the
            // stuffing length, so with 2 stuffing bytes 16 bytes are skipped.
            peekingInput.skipFully((this.buffer.readUnsignedByte() & 7) + 14);
            return 0;
        }
        if (startCode == 443) {
            peekingInput.peekBytes(0, 2, this.buffer.data);
            this.buffer.setPosition(0);
            // A system header is skipped as its 2-byte length plus 6 (start code and length
            // field); e.g. a length of 12 skips 18 bytes.
            peekingInput.skipFully(this.buffer.readUnsignedShort() + 6);
            return 0;
        }
        if (((startCode & (-256)) >> 8) != 1) {
            // Without a 0x000001 prefix the input is out of sync, so it advances one byte and
            // tries again.
            peekingInput.skipFully(1);
            return 0;
        }
        int streamId = startCode & 255;
        SparseArray sparseArray = this.pipes;
        StreamPipe existingPipe = (StreamPipe) sparseArray.get(streamId);
        if (!this.tracksFinished) {
            if (existingPipe == null) {
                StreamReader streamReader = null;
                // Stream 0xBD is private stream 1; ids 0xC0-0xDF are audio and 0xE0-0xEF are
                // video; any other id gets no reader and is skipped.
                if (streamId == 189) {
                    streamReader = new PrivateStreamReader();
                    this.foundAudio = true;
                    this.lastTrackPosition = peekingInput.getPosition();
                } else if ((startCode & 224) == 192) {
                    streamReader = new AudioStreamReader(null, 0);
                    this.foundAudio = true;
                    this.lastTrackPosition = peekingInput.getPosition();
                } else if ((startCode & 240) == 224) {
                    streamReader = new VideoStreamReader(null);
                    this.foundVideo = true;
                    this.lastTrackPosition = peekingInput.getPosition();
                }
                if (streamReader != null) {
                    streamReader.createTracks(this.output, new TrackIdGenerator(streamId, 256));
                    existingPipe = new StreamPipe(streamReader, this.adjuster);
                    sparseArray.put(streamId, existingPipe);
                }
            }
            // Track discovery stops 8192 bytes after the last new track once both audio and video
            // are found, or at 1 MiB otherwise; endTracks then runs only once because
            // tracksFinished stays set.
            long maxSearchPosition = this.foundAudio && this.foundVideo ? this.lastTrackPosition + 8192L : 1048576L;
            if (peekingInput.getPosition() > maxSearchPosition) {
                this.tracksFinished = true;
                this.output.endTracks();
            }
        }
        streamPipe = existingPipe;
        peekingInput.peekBytes(0, 2, this.buffer.data);
        this.buffer.setPosition(0);
        // The PES length field counts the bytes after itself, so 6 header bytes are added.
        int packetLength = this.buffer.readUnsignedShort() + 6;
        if (streamPipe == null) {
            // Packets from unknown streams, or from streams first seen after discovery ended, are
            // skipped whole.
            peekingInput.skipFully(packetLength);
            return 0;
        }
        this.buffer.reset(packetLength);
        peekingInput.readFully(this.buffer.data, 0, packetLength);
        this.buffer.setPosition(6);
        StreamReader reader = streamPipe.reader;
        BitReader bits = streamPipe.bits;
        // PES header: flags, header length and optional PTS/DTS.
        this.buffer.readBytes(0, 3, bits.data);
        bits.setPosition(0);
        bits.skipBits(8);
        streamPipe.ptsFlag = bits.readBit();
        streamPipe.dtsFlag = bits.readBit();
        bits.skipBits(6);
        this.buffer.readBytes(0, bits.readBits(8), bits.data);
        bits.setPosition(0);
        ClockAdjuster pipeAdjuster = streamPipe.adjuster;
        long timeUs;
        if (streamPipe.ptsFlag) {
            bits.skipBits(4);
            // The 33-bit PTS is stored as 3 + 15 + 15 bits with marker bits between; the leading 4
            // prefix bits are skipped.
            long ptsHigh = (long) bits.readBits(3) << 30;
            bits.skipBits(1);
            long ptsMiddle = ptsHigh | bits.readBits(15) << 15;
            bits.skipBits(1);
            long pts = ptsMiddle | bits.readBits(15);
            bits.skipBits(1);
            // The DTS is used only once per pipe, until the next seek, to anchor the adjuster
            // before the first PTS is converted.
            if (!streamPipe.seenFirstDts && streamPipe.dtsFlag) {
                bits.skipBits(4);
                long dtsHigh = (long) bits.readBits(3) << 30;
                bits.skipBits(1);
                int dtsMiddle = bits.readBits(15) << 15;
                bits.skipBits(1);
                long dts = dtsMiddle | dtsHigh | bits.readBits(15);
                bits.skipBits(1);
                pipeAdjuster.adjustTimestamp(dts);
                streamPipe.seenFirstDts = true;
            }
            timeUs = pipeAdjuster.adjustTimestamp(pts);
        } else {
            // Packets without a PTS are passed a time of 0.
            timeUs = 0L;
        }
        reader.packetStarted(4, timeUs);
        reader.consume(this.buffer);
        reader.packetFinished();
        PacketBuffer packetBuffer = this.buffer;
        // Restores the full capacity after consume, since reset narrowed the limit to this packet.
        packetBuffer.setLimit(packetBuffer.data.length);
        return 0;
    }
}
