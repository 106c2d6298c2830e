/*
 * Byte string backed by a whole byte array, indexed from zero with no offset. Reads, hashing and
 * writes go straight to the array, and substrings become BoundedByteString2 windows over it.
 * Comparison picks a direct array path according to the other string's class.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayByteString extends ListSource {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // The call throws NullPointerException at once for a null array, rather than on first use.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equalsBytes(ListSource other) {
        // Two array-backed strings compare as whole arrays. A bounded string is compared over this
        // string's length, starting at its window offset. Any other kind is asked to compare
        // itself against this one.
        boolean isArray = other instanceof ArrayByteString;
        byte[] bytes = this.bytes;
        if (isArray) {
            return Arrays.equals(bytes, ((ArrayByteString) other).bytes);
        }
        boolean isBounded = other instanceof BoundedByteString2;
        if (isBounded) {
            BoundedByteString2 bounded = (BoundedByteString2) other;
            int otherLength = bounded.bytesLength;
            int length = bytes.length;
            if (length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + length + length);
            }
            if (length <= otherLength) {
                if (isArray) {
                    return ListSource.rangeEquals(bytes, 0, ((ArrayByteString) other).bytes, 0, length);
                }
                if (isBounded) {
                    return ListSource.rangeEquals(bytes, 0, bounded.bytes, bounded.bytesOffset, length);
                }
                return other.substring(0, length).equals(substring(0, length));
            }
            Logger2.fail(ListUtils.joinInts(length, otherLength, "Ran off end of other: 0, ", ", "));
            return false;
        }
        return other.equalsBytes(this);
    }

    @Override
    public final int partialHash(int hash, int length) {
        return CachedParser.partialHash(hash, this.bytes, 0, length);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ListSource substring(int beginIndex, int endIndex) {
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // checkRange validates the bounds and returns the span length. For example, substring(2,
        // 5) on 8 bytes gives a 3-byte window starting at index 2, while an empty span returns the
        // shared EMPTY.
        int subLength = ListSource.checkRange(beginIndex, endIndex, length);
        if (subLength == 0) {
            return ListSource.EMPTY;
        }
        return new BoundedByteString2(beginIndex, subLength, bytes);
    }

    @Override
    public final byte unsafeByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final void writeTo(ByteOutput byteOutput) throws WriteException {
        byte[] bytes = this.bytes;
        // Writes every byte, starting from offset 0.
        byteOutput.write(0, bytes.length, bytes);
    }
}
