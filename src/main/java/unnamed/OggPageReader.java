/*
 * Reassembles packets from Ogg-style pages. Each page header lists lacing values, and consecutive
 * values are summed until a value below 255 ends a packet. The constructor byte decides which
 * header and buffer types are created. readNext (ExtractorInput, byte 1) or readPage
 * (PeekingInput, other bytes) must match that choice, because each one casts the fields. pageIndex
 * holds the next segment to read on the current page, or -1 when a new page must be found.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    public final Object header;
    public final Object packet;
    public boolean populated;
    public int pageIndex;
    public int payloadOffset;

    public OggPageReader(byte b) {
        switch (b) {
            case 1:
                this.header = new PageHeader((byte)1);
                this.packet = new ParsableBytes(new byte[65025], 0);
                this.pageIndex = -1;
                return;
            default:
                this.header = new PageHeader((byte)0);
                this.packet = new ParsableByteArray(new byte[65025], 0);
                this.pageIndex = -1;
        }
    }

    // Sums the lacing values of one packet starting at the given segment.
    public int peekLacingLength(int start) {
        int ay = 0;
        int i2;
        // Resetting payloadOffset here makes it end up as the number of segments consumed. For
        // lacing values 255, 255, 10 read from segment 0, the sum is 520 and payloadOffset is 3.
        payloadOffset = 0;
        do {
            int pageIndex = this.payloadOffset;
            int z = start + pageIndex;
            PageHeader pageHeader = (PageHeader) this.header;
            if (z >= pageHeader.segmentCount) {
                break;
            }

            int[] laceValues = pageHeader.laceValues;
            int y = pageIndex + 1;
            i2 = laceValues[z];

            this.payloadOffset = y;
            ay += i2;
        } while (i2 == 255);
        return ay;
    }

    public boolean readNext(ExtractorInput input) throws IOException {
        PageHeader pageHeader = (PageHeader) this.header;
        ParsableBytes buffer = (ParsableBytes) this.packet;
        // A packet returned by the previous call is discarded here, so the caller must consume the
        // buffer before calling again.
        if (this.populated) {
            this.populated = false;
            buffer.reset(0);
        }
        while (!this.populated) {
            int i6 = this.pageIndex;
            if (i6 < 0) {
                if (!pageHeader.skipToNextPage(input, -1L) || !pageHeader.readHeader(input, true)) {
                    return false;
                }
                int ap = pageHeader.headerSize;
                // When the page continues a packet from an earlier page but nothing has been
                // buffered yet, the continued segments are skipped together with the header, so
                // reading starts at a whole packet.
                if ((pageHeader.type & 1) == 1 && buffer.position == 0) {
                    ap += peekLacingLength(0);
                    i6 = this.payloadOffset;
                } else {
                    i6 = 0;
                }
                // Running out of input while skipping or reading returns false and leaves any
                // partial packet in the buffer.
                try {
                    input.skipFully(ap);
                    this.pageIndex = i6;
                } catch (EOFException unused) {
                    return false;
                }
            }
            int peekLacingLength = peekLacingLength(i6);
            // After the sum, i6 points to the segment that follows the packet. The segment just
            // before it decides whether the packet ended on this page.
            i6 = this.pageIndex + this.payloadOffset;
            // A zero length, such as a lone lacing value of 0, reads nothing and leaves populated
            // false, so the loop moves on to the next packet.
            if (peekLacingLength > 0) {
                buffer.ensureCapacity(buffer.position + peekLacingLength);
                byte[] bArr = buffer.data;
                int i7 = buffer.position;
                try {
                    input.readFully(i7, peekLacingLength, bArr);
                    int h = buffer.position;
                    buffer.setPosition(h + peekLacingLength);
                    this.populated = pageHeader.laceValues[i6 + -1] != 255;
                } catch (EOFException unused2) {
                    return false;
                }
            }
            int length = pageHeader.segmentCount;
            // When every segment of the page has been consumed, the index returns to -1 so the
            // next pass reads a new page header.
            if (i6 == length) {
                i6 = -1;
            }
            this.pageIndex = i6;
        }
        return true;
    }

    // Sums the lacing values of one packet starting at the given segment.
    public int readLacingLength(int start) {
        int ay = 0;
        int i2;
        payloadOffset = 0;
        do {
            int pageIndex = this.payloadOffset;
            int z = start + pageIndex;
            PageHeader pageHeader = (PageHeader) this.header;
            if (z >= pageHeader.segmentCount) {
                break;
            }

            int[] laceValues = pageHeader.laceValues;
            int y = pageIndex + 1;
            i2 = laceValues[z];

            this.payloadOffset = y;
            ay += i2;
        } while (i2 == 255);
        return ay;
    }

    /**
     * Follows the same procedure as readNext, but for a PeekingInput. It also asserts that the
     * input is non-null, and its readFully takes the array as the first argument.
     */
    public boolean readPage(PeekingInput input) throws EOFException, ParserException {
        PageHeader pageHeader = (PageHeader) this.header;
        ParsableByteArray buffer = (ParsableByteArray) this.packet;
        Assertions.checkArgument(input != null);
        if (this.populated) {
            this.populated = false;
            buffer.reset(0);
        }
        while (!this.populated) {
            int i6 = this.pageIndex;
            if (i6 < 0) {
                if (!pageHeader.skipToNextPage(input, -1L) || !pageHeader.readHeader(input, true)) {
                    return false;
                }
                int ak = pageHeader.headerSize;
                if ((pageHeader.type & 1) == 1 && buffer.position == 0) {
                    ak += readLacingLength(0);
                    i6 = this.payloadOffset;
                } else {
                    i6 = 0;
                }
                try {
                    input.skipFully(ak);
                    this.pageIndex = i6;
                } catch (EOFException unused) {
                    return false;
                }
            }
            int readLacingLength = readLacingLength(i6);
            i6 = this.pageIndex + this.payloadOffset;
            if (readLacingLength > 0) {
                buffer.ensureCapacity(buffer.position + readLacingLength);
                byte[] bArr = buffer.data;
                int i7 = buffer.position;
                try {
                    input.readFully(bArr, i7, readLacingLength);
                    int h = buffer.position;
                    buffer.setPosition(h + readLacingLength);
                    this.populated = pageHeader.laceValues[i6 + -1] != 255;
                } catch (EOFException unused2) {
                    return false;
                }
            }
            int length = pageHeader.segmentCount;
            if (i6 == length) {
                i6 = -1;
            }
            this.pageIndex = i6;
        }
        return true;
    }
}
