/*
 * Holds two static helpers. One turns a representation's ranged URI into a DataSpec request. The
 * other reads a timestamp out of a packet's header and adaptation field.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public abstract class MediaItemFactory {
    public static DataSpec buildDataSpec(Representation representation, String baseUrl, RangedUri rangedUri, int flags) {
        Map map = Collections.EMPTY_MAP;
        Uri uri = UriResolver.resolveToUri(baseUrl, rangedUri.referenceUri);
        long start = rangedUri.start;
        long length = rangedUri.length;
        // With no cache key of its own, the key is built from the first base URL of the
        // representation, so that list must not be empty here. The request URI itself uses the
        // baseUrl argument.
        String cacheKey = representation.getCacheKey();
        if (cacheKey == null) {
            cacheKey = UriResolver.resolveToUri(((BaseUrl) representation.baseUrls.get(0)).url, rangedUri.referenceUri).toString();
        }
        Preconditions.checkNotNull(uri, "The uri must be set.");
        return new DataSpec(uri, 1, null, HeaderMap.EMPTY, start, length, cacheKey, flags);
    }

    // Reads the 33-bit clock base from the adaptation field of the packet at the given position.
    public static long parseTimestamp(ParsableByteArray buffer, int position, int pid) {
        buffer.setPosition(position);
        // Five bytes cover the four-byte header and the adaptation length byte. Every failure path
        // returns this same sentinel.
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = buffer.readInt();
        // Bit 23 of the header must be clear, and bits 8 to 20 must equal pid.
        if ((8388608 & header) == 0) {
            if (((header & 2096896) >> 8) != pid) {
                return -9223372036854775807L;
            }
            boolean hasAdaptationField = (header & 32) != 0;
            if (hasAdaptationField) {
                int adaptationLength = buffer.readUnsignedByte();
                int remaining = buffer.bytesLeft();
                // Seven bytes cover the flags byte plus the six timestamp bytes, and the flags
                // byte must have bit 4 set.
                if (adaptationLength >= 7 && remaining >= 7) {
                    if ((buffer.readUnsignedByte() & 16) != 16) {
                        return -9223372036854775807L;
                    }
                    byte[] bytes = new byte[6];
                    buffer.readBytes(0, 6, bytes);
                    // Four whole bytes plus the top bit of the fifth make 33 bits: the bytes 00 00
                    // 00 01 80 give (1 << 1) | 1 = 3.
                    return ((bytes[0] & 255L) << 25) | ((bytes[1] & 255L) << 17) | ((bytes[2] & 255L) << 9) | ((bytes[3] & 255L) << 1) | ((bytes[4] & 255L) >> 7);
                }
                return -9223372036854775807L;
            }
            return -9223372036854775807L;
        }
        return -9223372036854775807L;
    }
}
