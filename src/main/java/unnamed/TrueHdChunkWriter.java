/*
 * Detects a TrueHD-style header in the first 10 bytes of input, then merges consecutive samples
 * into chunks of up to 16. Each chunk is reported as one metadata entry carrying the first
 * sample's time and flags, the summed size and the last sample's offset. Two parallel paths share
 * this state: peekHeader, queueSample and flushOutput for one set of input and output types, and
 * readHeader, appendSample and flushSamples for another. Samples are ignored until a header is
 * found.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdChunkWriter {
    public final byte[] headerBuffer;
    public int chunkSize;
    public long chunkTimeUs;
    public int pendingSampleCount;
    public int chunkFlags;
    public boolean headerFound;
    public int chunkOffset;

    public TrueHdChunkWriter(byte variant) {
        switch (variant) {
            case 1:
                this.headerBuffer = new byte[10];
                break;
            default:
                this.headerBuffer = new byte[10];
                break;
        }
    }

    public void flushOutput(TrackOutput trackOutput, SampleCryptoInfo sampleCryptoInfo) {
        if (this.pendingSampleCount > 0) {
            trackOutput.sampleMetadata(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.chunkOffset, sampleCryptoInfo);
            this.pendingSampleCount = 0;
        }
    }

    public void queueSample(TrackOutput trackOutput, long timeUs, int flags, int size, int offset, SampleCryptoInfo sampleCryptoInfo) {
        // A sample whose offset + size falls below the previous sample's offset breaks contiguity
        // and is dropped with a warning instead of being merged.
        if (this.chunkOffset <= offset + size) {
            if (this.headerFound) {
                int count = this.pendingSampleCount;
                this.pendingSampleCount = count + 1;
                // The first sample of a chunk fixes its time and flags and restarts the size
                // total.
                if (count == 0) {
                    this.chunkTimeUs = timeUs;
                    this.chunkFlags = flags;
                    this.chunkSize = 0;
                }
                this.chunkSize += size;
                this.chunkOffset = offset;
                // After the 16th merged sample the chunk is emitted and counting restarts at 0.
                if (this.pendingSampleCount >= 16) {
                    flushOutput(trackOutput, sampleCryptoInfo);
                    return;
                }
                return;
            }
            return;
        }
        Logger2.warn("TrueHD chunk samples must be contiguous in the sample queue.");
    }

    public void peekHeader(PeekingInput peekingInput) {
        if (this.headerFound) {
            return;
        }
        int sampleCount = 0;
        byte[] header = this.headerBuffer;
        peekingInput.peekBytes(0, 10, header);
        peekingInput.resetPosition();
        // Bytes 4 to 6 must match fixed values, and masking byte 7 with 254 accepts either 186 or
        // 187.
        if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
            byte syncByte = header[7];
            if ((syncByte & 254) == 186) {
                boolean longHeader = (syncByte & 255) == 187;
                // A byte 7 of 187 takes bits 4-6 from byte 9, and otherwise from byte 8, as the
                // shift of 40. A value of 2 gives 160, and any match yields at least 40, so
                // headerFound is set.
                sampleCount = 40 << ((header[longHeader ? 9 : 8] >> 4) & 7);
            }
        }
        if (sampleCount != 0) {
            this.headerFound = true;
        }
    }

    public void readHeader(StreamInput streamInput) throws IOException {
        if (this.headerFound) {
            return;
        }
        byte[] header = this.headerBuffer;
        streamInput.peekFully(0, 10, header);
        streamInput.resetPeekPosition();
        if (header[4] == -8 && header[5] == 114 && header[6] == 111 && (header[7] & 254) == 186) {
            this.headerFound = true;
        }
    }

    public void appendSample(TrackOutputSink trackOutputSink, long timeUs, int flags, int size, int offset, EncryptionKey encryptionKey) {
        // Unlike queueSample, a non-contiguous sample goes through Checks.require rather than
        // being logged.
        Checks.require("TrueHD chunk samples must be contiguous in the sample queue.", this.chunkOffset <= offset + size);
        if (this.headerFound) {
            int count = this.pendingSampleCount;
            this.pendingSampleCount = count + 1;
            if (count == 0) {
                this.chunkTimeUs = timeUs;
                this.chunkFlags = flags;
                this.chunkSize = 0;
            }
            this.chunkSize += size;
            this.chunkOffset = offset;
            if (this.pendingSampleCount >= 16) {
                flushSamples(trackOutputSink, encryptionKey);
            }
        }
    }

    public void flushSamples(TrackOutputSink trackOutputSink, EncryptionKey encryptionKey) {
        if (this.pendingSampleCount > 0) {
            trackOutputSink.sampleMetadata(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.chunkOffset, encryptionKey);
            this.pendingSampleCount = 0;
        }
    }
}
