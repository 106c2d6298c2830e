/*
 * A tree node that records a timestamp and keeps two raw lists of children: leaf nodes and nested
 * LayoutNode containers. Each list has a linear lookup by id, and toString prints the node's type
 * name followed by both lists. The node passes type code 1 and its id to its base type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutNode extends ItemTouchCallback {
    public final ArrayList leaves;
    public final long timestampUs;
    public final ArrayList containers;

    /**
     * Both child lists start empty, and callers fill them afterwards.
     */
    public LayoutNode(int id, long timestampUs) {
        super((byte) 1, id);
        this.timestampUs = timestampUs;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    @Override
    public final String toString() {
        return new StringBuilder(ItemTouchCallback.typeName(this.id)).append(" leaves: ").append(Arrays.toString(this.leaves.toArray())).append(" containers: ").append(Arrays.toString(this.containers.toArray())).toString();
    }

    /**
     * Scans containers in insertion order and returns the first whose id matches. With duplicate
     * ids the earliest one added wins. It returns null when none matches or the list is empty.
     */
    public final LayoutNode findContainerById(int elementId) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LayoutNode layoutNode = (LayoutNode) arrayList.get(i);
            if (layoutNode.id == elementId) {
                return layoutNode;
            }
        }
        return null;
    }

    /**
     * Same linear scan over leaves, returning the first match or null.
     */
    public final LeafNode findLeafById(int elementId) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            LeafNode leafNode = (LeafNode) arrayList.get(index);
            if (leafNode.id == elementId) {
                return leafNode;
            }
        }
        return null;
    }
}
