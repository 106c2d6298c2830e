/*
 * Submenu that, whenever its items change, passes the same flag on to its parent menu's
 * onItemsChanged after handling it itself, so the parent menu refreshes as well.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import android.content.Context;

public final class ChildForwardingView extends SubMenuBuilder {

    @Override
    public final void onItemsChanged(boolean enableState) {
        super.onItemsChanged(enableState);
        ((MenuBuilder) getParentMenu()).onItemsChanged(enableState);
    }

    public ChildForwardingView(
            Context context,
            MenuBuilder parentMenu, MenuItemImpl item) {
        super(context, parentMenu, item);
    }
}
