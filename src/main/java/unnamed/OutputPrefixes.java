package unnamed;

import java.nio.ByteBuffer;

/**
 * Tink's key id prefixes: none for RAW keys, else a version byte (1 for TINK, 0 for LEGACY and
 * CRUNCHY) and the key id in four big-endian bytes.
 */
public final class OutputPrefixes {
    public static final FixedBytes RAW = FixedBytes.copyOf(new byte[0]);

    private OutputPrefixes() {
    }

    public static FixedBytes tink(int id) {
        return FixedBytes.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public static FixedBytes legacy(int id) {
        return FixedBytes.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }
}
