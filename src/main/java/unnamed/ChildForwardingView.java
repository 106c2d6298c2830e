package unnamed;

import android.content.Context;

public final class ChildForwardingView extends SubMenuImpl {

    @Override
    public final void setEnabledState(boolean enableState) {
        super.setEnabledState(enableState);
        this.parentMenu.setEnabledState(enableState);
    }

    public ChildForwardingView(
            Context context,
            SubMenuMenuBase parentMenu, MenuItemImpl item) {
        super(context, parentMenu, item);
    }
}
