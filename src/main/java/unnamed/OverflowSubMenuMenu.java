/*
 * Builds submenus: addSubMenu adds a normal item through addInternal, wraps it in a
 * ChildForwardingView tied to this menu, links the two through the item's subMenu field and uses
 * the item's title as the header.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class OverflowSubMenuMenu extends SubMenuMenuBase {
    public OverflowSubMenuMenu(Context context) {
        super(context);
    }

    @Override // android.view.Menu
    public final SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        MenuItemImpl menuItem = addInternal(i, i2, i3, charSequence);
        SubMenuImpl subMenuImpl = new ChildForwardingView(this.context, this, menuItem);
        // The item keeps a reference to its submenu, so the two stay linked after addSubMenu
        // returns.
        menuItem.subMenu = subMenuImpl;
        subMenuImpl.setHeaderTitle(menuItem.title);
        return subMenuImpl;
    }
}
