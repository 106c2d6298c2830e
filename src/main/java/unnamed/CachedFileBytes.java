/*
 * Reads one file fully into memory on first use, caches the bytes and gives each caller its own
 * copy.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * In-memory cache of a file's content, read once on first access.
 */
public final class CachedFileBytes {
  public final File primaryFile;
  public final File backupFile;
  public final File file;
  public final Loader sourceLoader;

  public byte[] cachedBytes;

  public CachedFileBytes(
      Loader sourceLoader, File primaryFile, File file, File backupFile) {
    this.sourceLoader = sourceLoader;
    this.primaryFile = primaryFile;
    this.backupFile = backupFile;
    this.file = file;
  }

  /**
   * A failed read caches null, so the next call tries the file again instead of keeping the
   * failure.
   */
  public byte[] readBytes() {
    byte[] bytes = cachedBytes;
    if (bytes == null) {
      FileInputStream stream = null;
      try {
        stream = new FileInputStream(file);
        ByteArraySequence empty = ByteSequence.EMPTY;
        ArrayList<ByteArraySequence> chunks = new ArrayList<>();
        // Read in growing chunks, doubling up to 8 KiB.
        int chunkSize = 256;
        while (true) {
          byte[] chunk = new byte[chunkSize];
          int filled;
          int read;
          // Fills the chunk until it is full or the stream ends. A short chunk is kept, and the
          // next pass, which reads nothing, ends the loop.
          for (filled = 0; filled < chunkSize; filled += read) {
            read = stream.read(chunk, filled, chunkSize - filled);
            if (read == -1) {
              break;
            }
          }
          ByteArraySequence piece;
          if (filled == 0) {
            piece = null;
          } else {
            piece = ByteSequence.copyOf(0, filled, chunk);
          }
          if (piece == null) {
            bytes = ByteSequence.concat(chunks).toByteArray();
            break;
          }
          chunks.add(piece);
          // Sizes run 256, 512, 1024, 2048, 4096 and then stay at 8192, so a 10,000-byte file is
          // read as 256, 512, 1024, 2048, 4096 and 2064 bytes.
          chunkSize = Math.min(chunkSize + chunkSize, 8192);
        }
      } catch (IOException e) {
        bytes = null;
      } finally {
        IoUtils.closeQuietly(stream);
      }
      cachedBytes = bytes;
    }
    // Returning a copy keeps callers from altering the cached array.
    return bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
  }
}
