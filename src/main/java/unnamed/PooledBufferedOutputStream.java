/*
 * Buffers writes to a file in a 64 KiB array borrowed from a Glide ArrayPool. The buffer is
 * written out to the file whenever it fills, and the array goes back to the pool on close.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
  public final FileOutputStream fileOutput;
  public final ArrayPool bytePool;

  public byte[] buffer;
  public int count;

  private static final int BUFFER_SIZE = 64 * 1024;

  // In-Line of BufferedOutputStream implementation with pooled byte[].
  public PooledBufferedOutputStream(FileOutputStream fileOutput, ArrayPool bytePool) {
    this.fileOutput = fileOutput;
    this.bytePool = bytePool;
    this.buffer = (byte[]) bytePool.get(BUFFER_SIZE, byte[].class);
  }

  @Override
  public void close() throws IOException {
    // The file stream is closed even if flushing throws. The array goes back to the pool only
    // after that close returns, and buffer is set to null so a second close does not put it back
    // again.
    OutputStream output = fileOutput;
    try {
      flush();
    } finally {
      output.close();
    }
    if (buffer != null) {
      bytePool.put(buffer);
      buffer = null;
    }
  }

  @Override
  public void flush() throws IOException {
    if (count > 0) {
      fileOutput.write(buffer, 0, count);
      count = 0;
    }
    fileOutput.flush();
  }

  @Override
  public void write(int oneByte) throws IOException {
    buffer[count++] = (byte) oneByte;
    if (count == buffer.length && count > 0) {
      fileOutput.write(buffer, 0, count);
      count = 0;
    }
  }

  @Override
  public void write(byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }

  @Override
  public void write(byte[] buffer, int offset, int length) throws IOException {
    int copied = 0;
    do {
      int remainingInput = length - copied;
      int sourceOffset = offset + copied;
      // When the buffer is empty, input of at least 64 KiB skips copying. For example, 100 KiB
      // goes straight to the file, while with 10 bytes already buffered, 65,526 bytes are copied
      // and flushed and the other 36,874 are buffered.
      if (this.count == 0 && remainingInput >= this.buffer.length) {
        fileOutput.write(buffer, sourceOffset, remainingInput);
        return;
      }
      int copyLength = Math.min(remainingInput, this.buffer.length - this.count);
      System.arraycopy(buffer, sourceOffset, this.buffer, this.count, copyLength);
      this.count += copyLength;
      copied += copyLength;

      if (this.count == this.buffer.length && this.count > 0) {
        fileOutput.write(this.buffer, 0, this.count);
        this.count = 0;
      }
    } while (copied < length);
  }
}
