/*
 * Pairs a component with the entries list and extension table read from an AdSessionState when
 * built. marked starts false.
 */
package unnamed;

import java.util.List;

public final class LayoutState2 {
    public final List entries;
    public final ComponentM component;
    public final ExtensionTable extensionTable;
    public boolean marked;

    public LayoutState2(AdSessionState montageSurfaceView, ComponentM component) {
        List list = montageSurfaceView.entries;
        // Stores the same list reference, so later changes made through the source are visible
        // here.
        this.entries = list;
        this.component = component;
        this.extensionTable = montageSurfaceView.extensionTable;
    }
}
