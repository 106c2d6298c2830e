/*
 * Shared empty byte constants, a helper that throws for unknown enum values, and a base-31 rolling
 * hash over a byte range.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteUtils {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final ByteBuffer EMPTY_BUFFER =
            ByteBuffer.wrap(EMPTY_BYTES);

    static {
        CodedReader.newInstance(0, 0, EMPTY_BYTES);
    }

    public static void throwUnknownEnumValue() {
        throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
    }

    /**
     * Folds bytes[off..off+len) into h as h*31+b, using signed bytes and wrapping int overflow.
     * For example, h=1 over {2,3} gives (1*31+2)*31+3 = 1026.
     */
    public static int hashBytes(int h, byte[] bytes, int off, int len) {
        for (int i = off; i < off + len; i++) {
            h = (h * 31) + bytes[i];
        }
        return h;
    }
}
