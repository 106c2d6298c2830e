/*
 * The read position is byteOffset plus bitOffset, the bit index 0 to 7 counted from the byte's top
 * bit; every read moves it forward through skipBits.
 */
package unnamed;

/**
 * Reads a byte array bit by bit, most significant bit first.
 */
public final class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitReader(byte[] data) {
        this.data = data;
        this.byteLimit = data.length;
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // Bits enter at the low end, so reading 1, 0, 1 yields 5.
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int count) {
        int total = bitOffset + count;
        // Example: bitOffset 6 with count 3 gives total 9, so the reader moves one byte forward
        // and lands at bit 1.
        byteOffset += total / 8;
        bitOffset = total % 8;
    }
}
