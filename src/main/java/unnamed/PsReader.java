/*
 * Holds reader state for a stream that carries a 33-bit system clock reference: a time adjuster, a
 * packet buffer, three timestamps that start unset, and flags. Static helpers decode a big-endian
 * int and peek the clock reference without moving the buffer.
 */
package unnamed;

public final class PsReader {
  public final byte mode;
  public final TimeAdjuster clock;
  public final PacketBuffer buffer;
  public long scrBaseUs;
  public long lastScrUs;
  public long pendingUs;
  public boolean padded;
  public boolean scanning;
  public boolean seeking;

  public PsReader(byte mode) {
    this.mode = mode;
    switch (mode) {
      case 1:
        this.clock = new TimeAdjuster(0L);
        // -9223372036854775807L, Long.MIN_VALUE + 1, marks a time as unset; both modes build
        // identical state.
        this.scrBaseUs = -9223372036854775807L;
        this.lastScrUs = -9223372036854775807L;
        this.pendingUs = -9223372036854775807L;
        this.buffer = new PacketBuffer();
        break;
      default:
        this.clock = new TimeAdjuster(0L);
        this.scrBaseUs = -9223372036854775807L;
        this.lastScrUs = -9223372036854775807L;
        this.pendingUs = -9223372036854775807L;
        this.buffer = new PacketBuffer();
        break;
    }
  }

  /**
   * Example: the bytes 0x00 0x00 0x01 0xBA at i give 442; i + 3 must be inside the array.
   */
  public static int readBigEndianInt(int i, byte[] bArr) {
    return ((bArr[i] & 255) << 24)
        | ((bArr[i + 1] & 255) << 16)
        | ((bArr[i + 2] & 255) << 8)
        | (bArr[i + 3] & 255);
  }

  /** Peeks the 33-bit system clock reference at the current position, or returns the unset time. */
  public static long readScr(PacketBuffer packetBuffer) {
    int position = packetBuffer.position;
    if (packetBuffer.bytesLeft() < 9) {
      return -9223372036854775807L;
    }
    byte[] bytes = new byte[9];
    packetBuffer.readBytes(0, 9, bytes);
    // Restoring the position makes the call a peek that does not consume the bytes.
    packetBuffer.setPosition(position);
    byte b = bytes[0];
    // Mask 196 against 68 requires the top two bits to be 01 and bit 2 to be set. The marker bits
    // in bytes 2, 4, 5 and 8 must also be set, or the unset time is returned.
    if ((b & 196) == 68) {
      byte b2 = bytes[2];
      if ((b2 & 4) == 4) {
        byte b3 = bytes[4];
        if ((b3 & 4) == 4 && (bytes[5] & 1) == 1 && (bytes[8] & 3) == 3) {
          return ((b & 3L) << 28)
              | (((b & 56L) >> 3) << 30)
              | ((bytes[1] & 255L) << 20)
              | ((b2 & 3L) << 13)
              | (((b2 & 248L) >> 3) << 15)
              | ((bytes[3] & 255L) << 5)
              | ((b3 & 248L) >> 3);
        }
      }
    }
    return -9223372036854775807L;
  }

  public final void writePadding(PeekingInput peekingInput) {
    switch (this.mode) {
      case 0:
        // Both modes append the shared padding block, set padded and then call reset on the input.
        this.buffer.append(MathUtils.padding.length, MathUtils.padding);
        this.padded = true;
        peekingInput.reset();
        return;
      default:
        this.buffer.append(MathUtils.padding.length, MathUtils.padding);
        this.padded = true;
        peekingInput.reset();
        return;
    }
  }
}
