/*
 * Static argument checks that raise errors through helper classes, plus a byte-to-hex formatter
 * and a helper that chooses between a serializable and a non-serializable wrapper.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteUtils2 {
    public static void checkArgument(String s, boolean z) {
        if(!z) {
            Logger2.fail(s);
        }
    }

    public static void checkNonNegative(int v) {
        if(v < 0) {
            CallbackHelper.throwIllegalArgument();
        }
    }

    public static void checkNotNull(Object object, String s) {
        if(object == null) {
            DispatchHelper.throwNullPointer(s);
        }
    }

    public static final void checkOffsetAndCount(long v, long v1, long v2) {
        // Fails when offset or count is negative (the OR of two longs is negative if either sign
        // bit is set), when offset exceeds size, or when fewer than count bytes follow offset;
        // e.g. size=10, offset=8, count=3 fails because 10-8=2<3. Subtracting offset from size,
        // rather than adding offset and count, cannot overflow here.
        if((v1 | v2) < 0 || v1 > v || v - v1 < v2) {
            StringBuilder stringBuilder = new StringBuilder("size=");
            stringBuilder.append(v);
            stringBuilder.append(" offset=");
            stringBuilder.append(v1);
            stringBuilder.append(" byteCount=");
            stringBuilder.append(v2);
            throw new ArrayIndexOutOfBoundsException(stringBuilder.toString());
        }
    }

    public static final String toHexString(byte b) {
        char[] digits = HexChars.DIGITS;
        // b >> 4 sign-extends a negative byte, so the & 0xf mask is needed to keep only the high
        // nibble; (byte)0xA5 indexes digits[10] and then digits[5].
        char[] chars = {digits[b >> 4 & 0xf], digits[b & 0xf]};
        return new String(chars);
    }

    public static Wrappable wrapSerializable(Wrappable wrappable) {
        // Values already in either wrapper type are returned unchanged, so wrapping twice does not
        // nest.
        if(!(wrappable instanceof NonSerializableWrapper)) {
            if(wrappable instanceof SerializableWrapper) {
                return wrappable;
            }
            return wrappable instanceof Serializable ? new SerializableWrapper(wrappable) : new NonSerializableWrapper(wrappable);
        }

        return wrappable;
    }
}
