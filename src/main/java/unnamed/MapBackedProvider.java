/*
 * Base provider exposing a read-only view of the given LinkedHashMap, which keeps that map's
 * insertion order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBackedProvider implements Provider2 {
    public final Map entries;

    public MapBackedProvider(LinkedHashMap linkedHashMap) {
        this.entries = Collections.unmodifiableMap(linkedHashMap);
    }
}
