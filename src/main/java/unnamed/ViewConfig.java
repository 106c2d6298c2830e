/*
 * Holds a widget, a menu and an index exactly as passed to the constructor, as public final
 * fields.
 */
package unnamed;

public final class ViewConfig {
    public final androidx.appcompat.widget.d widget;
    public final SubMenuMenuBase menu;
    public final int index;

    public ViewConfig(androidx.appcompat.widget.d widget, SubMenuMenuBase menu, int index) {
        this.widget = widget;
        this.menu = menu;
        this.index = index;
    }
}
