/*
 * Encodes a Java string as UTF-8 into a caller's byte range, and separately computes the encoded
 * length without writing anything. Both start with an ASCII scan and then handle the one-, two-,
 * three- and four-byte forms. A surrogate pair is joined into one code point, and an unpaired
 * surrogate throws InvalidSurrogateException.
 */
package unnamed;

public abstract class Utf8Encoder {
    static {
        if (PlatformFeatures.fastArrays && PlatformFeatures.fastBuffers) {
            // Result is not used.
            int level = PlatformInfo.level;
        }
    }

    /**
     * Writes into bytes from offset up to offset plus length and returns the index just past the
     * last byte written.
     */
    public static int encodeUtf8(String in, byte[] bytes, int offset, int length) {
        char c;
        int out;
        int utf16Length = in.length();
        int limit = offset + length;
        int i = 0;
        // Fast path for leading ASCII characters
        while (i < utf16Length && (out = i + offset) < limit && (c = in.charAt(i)) < 128) {
            bytes[out] = (byte) c;
            i++;
        }
        // An all-ASCII string returns early; for example, "abc" at offset 2 ends at 5.
        if (i == utf16Length) {
            return offset + utf16Length;
        }
        int position = offset + i;
        while (i < utf16Length) {
            char ch = in.charAt(i);
            if (ch < 128 && position < limit) {
                bytes[position] = (byte) ch;
                position++;
            } else if (ch < 2048 && position <= limit - 2) {
                bytes[position] = (byte) ((ch >>> 6) | 0x3c0);
                bytes[position + 1] = (byte) ((ch & 63) | 128);
                position += 2;
            } else if ((ch < 55296 || ch > 57343) && position <= limit - 3) {
                bytes[position] = (byte) ((ch >>> 12) | 0x1e0);
                bytes[position + 1] = (byte) (((ch >>> 6) & 63) | 128);
                bytes[position + 2] = (byte) ((ch & 63) | 128);
                position += 3;
            } else {
                // With four bytes of room, only a surrogate can get here; a valid high and low
                // pair is consumed as one code point, and anything else throws.
                if (position <= limit - 4) {
                    int next = i + 1;
                    if (next != in.length()) {
                        char low = in.charAt(next);
                        if (Character.isSurrogatePair(ch, low)) {
                            int codePoint = Character.toCodePoint(ch, low);
                            // For example, U+1F600 is written as F0 9F 98 80.
                            bytes[position] = (byte) ((codePoint >>> 18) | 240);
                            bytes[position + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                            bytes[position + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                            bytes[position + 3] = (byte) ((codePoint & 63) | 128);
                            position += 4;
                            i = next + 1;
                            continue;
                        }
                        i = next;
                    }
                    throw new InvalidSurrogateException(i - 1, utf16Length);
                }
                // Without room, a broken surrogate is still reported as such before the
                // out-of-space error.
                if (ch >= 55296 && ch <= 57343) {
                    if (i + 1 == in.length() || !Character.isSurrogatePair(ch, in.charAt(i + 1))) {
                        throw new InvalidSurrogateException(i, utf16Length);
                    }
                }
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
            i++;
        }
        return position;
    }

    /**
     * Starts from the UTF-16 length and adds 1 for each char in 0x80 to 0x7FF and 2 for each char
     * above that. A surrogate pair adds 2 over its two chars, giving 4 bytes in total.
     */
    public static int encodedLengthUtf8(String in) {
        int extra;
        int length = in.length();
        int i = 0;
        while (i < length && in.charAt(i) < 128) {
            i++;
        }
        int utf8Length = length;
        while (i < length) {
            char charAt = in.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c exceeds 127, which adds the second byte
                // without a branch.
                utf8Length += (127 - charAt) >>> 31;
                i++;
            } else {
                int remainingLength = in.length();
                while (i < remainingLength) {
                    char ch = in.charAt(i);
                    if (ch < 2048) {
                        extra = (127 - ch) >>> 31;
                    } else {
                        extra = 2;
                        if (ch >= 55296 && ch <= 57343) {
                            // A lone surrogate yields a code point below 0x10000 and is rejected;
                            // a valid pair also skips its low half.
                            if (Character.codePointAt(in, i) < 65536) {
                                throw new InvalidSurrogateException(i, remainingLength);
                            }
                            i++;
                        }
                    }
                    utf8Length += extra;
                    i++;
                }
                break;
            }
        }
        // The sum can fall below the char count only when int overflowed; adding 2^32 to the
        // wrapped value recovers the real count for the error message.
        if (utf8Length >= length) {
            return utf8Length;
        }
        TypedDelegate2.throwIllegalArgumentLong(utf8Length + 4294967296L, "UTF-8 length does not fit in int: ");
        return 0;
    }
}
