/*
 * Seeks within a stream of frames, each starting with a 16-bit marker. From the current peek
 * position it finds the next frame header that carries markerId and passes the header check. It
 * then skips ahead and finds the following one, and compares both frames' sample numbers with the
 * target. The result says whether the target lies between the two frames, at or after the second
 * one, or before the first. The shared LongBox in position is passed to the header check, and
 * findMarker reads it back after a match.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;

public final class MarkerSeeker implements FrameSearcher {
    public final FrameStreamInfo config;
    public final int markerId;
    public final LongBox position = new LongBox(0);

    public MarkerSeeker(FrameStreamInfo streamInfo, int markerId) {
        this.config = streamInfo;
        this.markerId = markerId;
    }

    @Override
    public final SeekPosition seek(StreamInput streamInput, long targetSample) throws IOException {
        long searchPosition = streamInput.getReadPosition();
        long leftSample = findMarker(streamInput);
        long leftPeek = streamInput.getPeekPosition();
        // Skipping at least 6 bytes, or the minimum frame size if larger, keeps the second search
        // from finding the same header again.
        streamInput.advancePeek(Math.max(6, this.config.minFrameSize));
        long rightSample = findMarker(streamInput);
        long rightPeek = streamInput.getPeekPosition();
        // Target inside [leftSample, rightSample) gives type 0 at the left header's peek position.
        // For example, left 4096, right 8192 and target 5000 land here.
        if (leftSample <= targetSample && rightSample > targetSample) {
            return new SeekPosition(0, -9223372036854775807L, leftPeek);
        }
        // A target at or after the right frame gives type -2 with the right sample and position.
        // Otherwise the target is before the left frame, giving type -1 with leftSample and the
        // read position the search began at.
        if (rightSample <= targetSample) {
            return new SeekPosition(-2, rightSample, rightPeek);
        }
        return new SeekPosition(-1, leftSample, searchPosition);
    }

    // Peeks ahead byte by byte until a frame header with the expected marker validates and
    // returns its sample number; near the end of the input the total sample count is returned.
    public final long findMarker(StreamInput streamInput) throws IOException {
        LongBox positionHolder;
        FrameStreamInfo streamInfo;
        while (true) {
            long peekPosition = streamInput.getPeekPosition();
            // A header is never searched for in the last 6 bytes of the input.
            long limit = streamInput.getLength() + -6L;
            positionHolder = this.position;
            streamInfo = this.config;
            if (peekPosition >= limit) {
                break;
            }
            long framePosition = streamInput.getPeekPosition();
            // 17 bytes in all: 2 for the marker and up to 15 more for the header check.
            ByteReader byteReader = new ByteReader(17);
            byte[] data = byteReader.data;
            int read = 0;
            streamInput.peekFully(0, 2, data);
            // The first two bytes are read as a big-endian 16-bit value and compared with
            // markerId.
            char marker = byteReader.charAt(0, ByteOrder.BIG_ENDIAN);
            int markerId = this.markerId;
            if (marker == markerId) {
                byte[] headerData = byteReader.data;
                int count;
                // Peeks the other 15 bytes in pieces until full or the input ends. read then
                // counts what was actually available, and 2 is added for the marker, giving the
                // reader's limit.
                for (; read < 15; read += count) {
                    count = streamInput.peek(2 + read, 15 - read, headerData);
                    if (count == -1) {
                        break;
                    }
                }
                read += 2;
                byteReader.setLimit(read);
                streamInput.resetPeek();
                // The peek position is rewound to the candidate's start. A match then leaves it on
                // the header, and a miss moves on from the next byte.
                streamInput.advancePeek((int) (framePosition - streamInput.getReadPosition()));
                if (FrameHeaderReader.checkFrameHeader(byteReader, streamInfo, markerId, positionHolder)) {
                    break;
                }
            } else {
                streamInput.resetPeek();
                streamInput.advancePeek((int) (framePosition - streamInput.getReadPosition()));
            }
            // Tries the next byte offset.
            streamInput.advancePeek(1);
        }
        // If the scan ran into the last 6 bytes, peek moves to the end of the input and the
        // stream's totalSamples is returned.
        if (streamInput.getPeekPosition() >= streamInput.getLength() + -6L) {
            streamInput.advancePeek((int) (streamInput.getLength() - streamInput.getPeekPosition()));
            return streamInfo.totalSamples;
        }
        return positionHolder.value;
    }
}
