/*
 * Touch listener built on dj1 that serves three kinds of anchor view, chosen by type: 0 for an
 * ActionMenuItemView, 1 for a MenuHolder and any other value for an ActivityChooserView. Each
 * override casts anchorView to the kind that type names, so the two fields must agree; a
 * mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;

public final class ForwardingMenuTouchListener
extends dj1 {
    public final View anchorView;
    public final byte type;

    /**
     * view2 goes to the dj1 constructor, while view is kept as the anchor that the overrides cast
     * and query.
     */
    public ForwardingMenuTouchListener(View view, View view2, byte by) {
        super(view2);
        this.type = by;
        this.anchorView = view;
    }

    public ForwardingMenuTouchListener(ActionMenuItemView actionMenuItemView) {
        super((View)actionMenuItemView);
        this.type = 0;
        this.anchorView = actionMenuItemView;
    }

    /**
     * Returns the anchor's popup, or null when the ActionMenuItemView has no f handle or when no
     * MenuHelper is reachable.
     */
    @Override
    public final PopupWindowLike b() {
        switch (this.type) {
            case 0: {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView)this.anchorView;
                MenuItemHandle menuItemHandle = actionMenuItemView.f;
                if (menuItemHandle == null) {
                    return null;
                }
                n5 menuItemImpl = (n5)menuItemHandle;
                MenuHelper menuHelper = menuItemImpl.a.u;
                if (menuHelper != null) return menuHelper.getPopup();
                return null;
            }
            case 1: {
                MenuHelper menuHelper = ((MenuHolder)this.anchorView).presenter.t;
                if (menuHelper == null) return null;
                return menuHelper.getPopup();
            }
            default: {
                return ((ActivityChooserView)this.anchorView).getListPopupWindow();
            }
        }
    }

    @Override
    public final boolean c() {
        PopupWindowLike popupWindowLike;
        switch (this.type) {
            case 0: {
                ActionMenuItemView actionMenuItemView2 = (ActionMenuItemView)this.anchorView;
                MenuInvoker menuInvoker = actionMenuItemView2.d;
                // True only if an invoker exists, it accepts the item, and the popup from b is
                // present and showing.
                if (menuInvoker == null || !menuInvoker.invokeItem(actionMenuItemView2.a) || (popupWindowLike = this.b()) == null || !popupWindowLike.isShowing()) return false;
                return true;
            }
            case 1: {
                ((MenuHolder)this.anchorView).presenter.n();
                return true;
            }
            default:
        }
        ActivityChooserView activityChooserView = (ActivityChooserView)this.anchorView;
        // For the chooser, returns true when b() returns true or k is false; otherwise it logs the
        // missing data model and returns false.
        if (activityChooserView.b()) return true;
        if (!activityChooserView.k) return true;
        Logger2.error("No data model. Did you call #setDataModel?");
        return false;
    }

    @Override
    public boolean d() {
        // Type 2 calls a() and returns true, type 1 continues past the switch, and type 0 and any
        // other value defer to dj1's own d.
        switch (this.type) {
            default: {
                return super.d();
            }
            case 2: {
                ((ActivityChooserView)this.anchorView).a();
                return true;
            }
            case 1: 
        }
        androidx.appcompat.widget.b presenter = ((MenuHolder)this.anchorView).presenter;
        // The presenter's j() runs only when its v field is null; otherwise false is returned and
        // nothing is done.
        boolean bl = presenter.v != null;
        if (bl) return false;
        presenter.j();
        return true;
    }
}
