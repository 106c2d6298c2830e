package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Map helpers: a capacity for an expected size, and a map copied from a map or a list of pairs.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < 1 << 30 ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }

    public static Map toMap(Object source) {
        if (source instanceof Map) {
            return new LinkedHashMap((Map) source);
        }
        LinkedHashMap map = new LinkedHashMap();
        for (Object o : (Iterable) source) {
            Pair pair = (Pair) o;
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
