/*
 * Decodes a tree of tagged values from an eb3 buffer. readValue switches on a numeric type tag and
 * recurses for nested containers, readEcmaArray reads a counted run of key/value pairs through
 * readValue, and readString builds every key and string value. Tag 0 yields a Double, 1 a Boolean,
 * 2 a String, 3 and 8 a HashMap, 10 an ArrayList and 11 a Date. Any other tag yields null, and
 * null children are dropped from maps and lists rather than stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfValueReader extends AbstractCodedWriter {
    public long durationValue;
    public long[] timestamps;
    public long[] positions;

    public AmfValueReader(Object obj, byte b) {
        super(obj, b);
    }

    public static Serializable readValue(int type, eb3 data) {
        if (type == 0) {
            return Double.valueOf(Double.longBitsToDouble(data.n()));
        }
        if (type == 1) {
            return Boolean.valueOf(data.t() == 1);
        }
        if (type != 2) {
            if (type == 3) {
                HashMap map = new HashMap();
                // Each entry's key is read before its type tag, so the tag 9 that ends the map
                // also follows a key, and that key is discarded.
                while (true) {
                    String key = readString(data);
                    int valueType = data.t();
                    if (valueType == 9) {
                        return map;
                    }
                    Serializable value = readValue(valueType, data);
                    if (value != null) {
                        map.put(key, value);
                    }
                }
            } else if (type == 8) {
                return readEcmaArray(data);
            } else {
                if (type == 10) {
                    int count = data.x();
                    ArrayList arrayList = new ArrayList(count);
                    for (int i = 0; i < count; i++) {
                        Serializable value = readValue(data.t(), data);
                        if (value != null) {
                            arrayList.add(value);
                        }
                    }
                    return arrayList;
                } else if (type != 11) {
                    return null;
                } else {
                    // The stored double is truncated to whole milliseconds, and data.G(2) runs
                    // before the Date is returned.
                    Date date = new Date((long) Double.longBitsToDouble(data.n()));
                    data.G(2);
                    return date;
                }
            }
        }
        return readString(data);
    }

    public static HashMap readEcmaArray(eb3 data) {
        int count = data.x();
        HashMap map = new HashMap(count);
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            Serializable value = readValue(data.t(), data);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Takes length bytes of data.a, starting at the value data.b had before data.G(length), and
     * decodes them with the platform default charset.
     */
    public static String readString(eb3 data) {
        int length = data.z();
        int offset = data.b;
        data.G(length);
        return new String(data.a, offset, length);
    }
}
