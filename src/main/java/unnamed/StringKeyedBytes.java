/*
 * Value type pairing an inherited string key with a byte array whose contents take part in
 * equality.
 */
package unnamed;

import java.util.Arrays;

public final class StringKeyedBytes extends KeyedData {
    public final byte[] payload;

    public StringKeyedBytes(String key, byte[] payload) {
        super(key);
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an object of any other class is never equal.
        if (obj == null || StringKeyedBytes.class != obj.getClass()) {
            return false;
        }
        StringKeyedBytes t = (StringKeyedBytes) obj;
        return this.key.equals(t.key) && Arrays.equals(this.payload, t.payload);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times (key hash + 527), plus the array's content hash, so it stays consistent
        // with equals.
        return Arrays.hashCode(this.payload) + ((this.key.hashCode() + 527) * 31);
    }
}
