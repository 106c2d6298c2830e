/*
 * Resolver source backed by a map: find ignores the index and returns the resolver stored under
 * the key, or null when the key is absent.
 */
package unnamed;

import java.util.Map;

public final class MapProvider implements ResolverSource {
    public final Map values;

    public MapProvider(Map values) {
        this.values = values;
    }

    @Override
    public final PairResolver find(int index, String key) {
        return (PairResolver) values.get(key);
    }
}
