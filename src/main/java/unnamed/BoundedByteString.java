/*
 * A byte string that views a slice of a larger array, starting at bytesOffset and spanning
 * bytesLength bytes. Each index is shifted by the offset before the inherited array is read.
 */
package unnamed;

public final class BoundedByteString extends ArrayByteString {
    public final int bytesOffset;
    public final int bytesLength;

    public BoundedByteString(int offset, int length, byte[] bytes) {
        super(bytes);
        // Checks that the slice fits inside the array before the fields are set, so an
        // out-of-range window fails at construction.
        ArrayByteString.checkRange(offset, offset + length, bytes.length);
        this.bytesOffset = offset;
        this.bytesLength = length;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.bytesLength;
        // One sign test covers both bounds. With length 5, index 5 gives (5-6)|5 = -1 and is
        // rejected, while index 2 gives 2|2 = 2 and passes. A negative index makes the OR
        // negative.
        if (((length - (index + 1)) | index) >= 0) {
            return this.bytes[this.bytesOffset + index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(MessageHelper.withInt(index, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(CaseHelper.withInts(index, length, "Index > length: ", ", "));
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final int size() {
        return this.bytesLength;
    }

    @Override
    public final int getOffsetIntoBytes() {
        return this.bytesOffset;
    }
}
