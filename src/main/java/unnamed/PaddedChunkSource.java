package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * A {@link StreamDataSource} that reads an upstream source in chunks of a fixed size and forwards
 * the metadata block that follows each chunk to a track output.
 */
public final class PaddedChunkSource implements StreamDataSource {
  public final StreamDataSource upstream;
  public final int chunkSize;
  public final MetadataTrackHolder trackOutput;
  public final byte[] singleByte;

  /**
   * Data bytes left before the next metadata block. It starts at chunkSize, so the first block is
   * expected after a full chunk.
   */
  public int remainingInChunk;

  /**
   * Creates a new chunked data source.
   *
   * @param upstream The upstream {@link StreamDataSource}.
   * @param chunkSize The number of data bytes between two metadata blocks.
   * @param trackOutput The {@link MetadataTrackHolder} that receives the metadata blocks.
   */
  public PaddedChunkSource(StreamDataSource upstream, int chunkSize, MetadataTrackHolder trackOutput) {
    ArgumentChecks.checkArgument(chunkSize > 0);
    this.upstream = upstream;
    this.chunkSize = chunkSize;
    this.trackOutput = trackOutput;
    singleByte = new byte[1];
    remainingInChunk = chunkSize;
  }

  @Override
  public void addTransferListener(TransferObserver transferListener) {
    transferListener.getClass();
    upstream.addTransferListener(transferListener);
  }

  @Override
  public int read(byte[] target, int offset, int length) {
    // At a chunk boundary, the metadata block must be consumed before any more data.
    if (remainingInChunk == 0) {
      if (upstream.read(singleByte, 0, 1) == -1) {
        return -1;
      }
      // Example: a length byte of 3 means 48 bytes, the maximum is 255 × 16 = 4080, and 0 means an
      // empty block.
      int paddingLength = (singleByte[0] & 0xFF) << 4; // Length byte counts units of 16 bytes.
      if (paddingLength != 0) {
        byte[] paddingBytes = new byte[paddingLength];
        int bytesRead = 0;
        int bytesRemaining = paddingLength;
        while (bytesRemaining > 0) {
          // Upstream may return fewer bytes than requested, so the loop reads until the block is
          // complete.
          int count = upstream.read(paddingBytes, bytesRead, bytesRemaining);
          if (count == -1) {
            // The upstream source ended in the middle of the metadata block.
            return -1;
          }
          bytesRead += count;
          bytesRemaining -= count;
        }
        // Trailing zero bytes are padding and are not output.
        while (paddingLength > 0 && paddingBytes[paddingLength - 1] == 0) {
          paddingLength--;
        }
        if (paddingLength > 0) {
          ParsableBytes paddingData = new ParsableBytes(paddingBytes, paddingLength);
          MetadataTrackHolder trackOutput = this.trackOutput;
          long inputTimeUs;
          // The first sample uses startTimeUs; later ones are never earlier than the largest
          // queued time, so timestamps do not go backwards.
          if (!trackOutput.hasOutputSample) {
            inputTimeUs = trackOutput.startTimeUs;
          } else {
            long largestQueuedTimeUs = trackOutput.sampleQueue.largestQueuedTimeUs(true);
            inputTimeUs = Math.max(trackOutput.startTimeUs, largestQueuedTimeUs);
          }
          int paddingSize = paddingData.bytesLeft();
          SampleOutput trackOutput2 = trackOutput.output;
          trackOutput2.getClass();
          trackOutput2.sampleData(paddingData, paddingSize, 0);
          int flags = 1;
          trackOutput2.sampleMetadata(
              inputTimeUs,
              flags,
              paddingSize,
              0,
              null);
          trackOutput.hasOutputSample = true;
        }
      }
      // Reset even when the block was empty or all zeros.
      remainingInChunk = chunkSize;
    }
    // Never reads past the chunk boundary, so the next call sees the metadata block. It may return
    // fewer than length bytes.
    int bytesRead = upstream.read(target, offset, Math.min(remainingInChunk, length));
    if (bytesRead != -1) {
      // On -1 the counter stays unchanged.
      remainingInChunk -= bytesRead;
    }
    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  /**
   * open and close always throw, so the upstream has to be opened and closed directly.
   */
  @Override
  public long open(OpenRequest dataSpec) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void close() {
    throw new UnsupportedOperationException();
  }
}
