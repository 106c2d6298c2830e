package unnamed;

import android.graphics.RenderNode;

/** Makes and places the render nodes that the split-slide blur records into (API 29 and up). */
public final class RenderNodes {
    private RenderNodes() {
    }

    public static RenderNode create(String name) {
        return new RenderNode(name);
    }

    /** Places the node from left to right, from the top down to bottom. */
    public static void setPosition(RenderNode node, int left, int right, int bottom) {
        node.setPosition(left, 0, right, bottom);
    }
}
