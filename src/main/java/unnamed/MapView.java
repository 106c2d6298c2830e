/*
 * Set view over a NodeMap, showing either its entries or its keys without copying them. size and
 * membership read the map directly, and removals go straight to NodeMap.removeNode. Lookups call
 * NodeMap.find with false and treat a ClassCastException from it as no match. add is not
 * overridden, so AbstractCollection's UnsupportedOperationException applies; only removal and
 * clear write through to the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {
    // 0: view over the map's entries, otherwise view over its keys
    public final byte viewType;
    public final NodeMap origin;

    public MapView(NodeMap nodeMap, byte type) {
        super();
        this.viewType = type;
        this.origin = nodeMap;
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        // Both views clear the whole map, since no key or entry exists apart from its node.
        switch (this.viewType) {
            case 0:
                this.origin.clear();
                return;
            default:
                this.origin.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection
    public final boolean contains(Object obj) {
        switch (this.viewType) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                MapNode node;
                if (key != null) {
                    try {
                        node = this.origin.find(key, false);
                    } catch (ClassCastException unused) {
                        node = null;
                    }
                } else {
                    node = null;
                }
                return (node != null && Objects.equals(node.value, entry.getValue()) ? node : null) != null;
            default:
                NodeMap nodeMap = this.origin;
                return nodeMap.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.viewType) {
            case 0:
                // The same selector passes to NodeIterator: 0 for the entry view and 1 for the key
                // view.
                return new NodeIterator(this.origin, (byte) 0);
            default:
                return new NodeIterator(this.origin, (byte) 1);
        }
    }

    @Override // java.util.AbstractCollection
    public final boolean remove(Object obj) {
        MapNode node;
        switch (this.viewType) {
            case 0:
                boolean isEntry = obj instanceof Map.Entry;
                NodeMap nodeMap = this.origin;
                if (!isEntry) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                if (key != null) {
                    try {
                        node = nodeMap.find(key, false);
                    } catch (ClassCastException unused) {
                        node = null;
                    }
                } else {
                    node = null;
                }
                MapNode match = null;
                if (node != null && Objects.equals(node.value, entry.getValue())) {
                    match = node;
                }
                if (match == null) {
                    return false;
                }
                nodeMap.removeNode(match, true);
                return true;
            default:
                // In the key view, a null key, or a find that throws ClassCastException, counts as
                // absent; the return value tells whether a node was removed.
                NodeMap nodeMap2 = this.origin;
                if (obj != null) {
                    try {
                        node = nodeMap2.find(obj, false);
                    } catch (ClassCastException unused) {
                        node = null;
                    }
                } else {
                    node = null;
                }
                if (node != null) {
                    nodeMap2.removeNode(node, true);
                }
                return node != null;
        }
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        switch (this.viewType) {
            case 0:
                // Reads the map's size field, so both views report the current number of mappings.
                return this.origin.size;
            default:
                return this.origin.size;
        }
    }
}
