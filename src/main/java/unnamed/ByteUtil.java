/*
 * Shared helpers for byte and message code: constants built once at class load, a null guard, a
 * long-to-int hash, and a merge of two Entry messages through a fresh builder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8;

    static {
        Charset utf8 = Charset.forName("UTF-8");
        UTF8 = utf8;
        Charset iso8859 = Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        int totalLength = 0 + 0;
        if (totalLength > Integer.MAX_VALUE) {
            try {
                throw UnreachableException.create();
            } catch (UnreachableException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * Returns quietly for any non-null obj; null goes to DispatchHelper.throwNullPointer with the
     * given message.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj != null) {
            return;
        }
        DispatchHelper.throwNullPointer(message);
    }

    /**
     * XORs the high 32 bits into the low 32 and keeps the low half; for 0x100000002 the halves 1
     * and 2 give 3.
     */
    public static int hashLong(long value) {
        return (int) (value ^ value >>> 32);
    }

    /**
     * Copies dest into a new builder, then merges src only when src is an instance of the
     * builder's default-instance class, and builds the result; any other src is logged and null is
     * returned, so callers must handle null.
     */
    public static Entry mergeFrom2(Object dest, Object src) {
        Entry entryDest = (Entry) (Node) dest;
        MessageBuilder builderDest = (MessageBuilder) entryDest.newBuilderForType(5);
        builderDest.ensureMutable();
        MessageBuilder.mergeInto(builderDest.message, entryDest);
        Node nodeSrc = (Node) src;
        Class defaultClass = builderDest.defaultInstance.getClass();
        if (defaultClass.isInstance(nodeSrc)) {
            Entry entrySrc = (Entry) nodeSrc;
            builderDest.ensureMutable();
            MessageBuilder.mergeInto(builderDest.message, entrySrc);
            return builderDest.build();
        }
        Logger2.logError("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}
