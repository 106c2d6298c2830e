/*
 * One global-layout listener whose type byte picks how target is cast and which branch runs; on
 * each layout pass it checks whether the target's popup or insets still fit its anchor or window,
 * then shows, repositions or dismisses. Type 1 unregisters itself after its first pass; the other
 * branches keep running as long as the listener stays registered. Each of types 0, 1, 2, 3, 5 and
 * the default branch casts target to a different class, so a byte and object that do not match
 * fail with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

/**
 * The outside libraries' layout listeners that were merged into LayoutChangeListener: appcompat's
 * ActivityChooserView, AppCompatSpinner and its dropdown, the cascading and standard menu popups,
 * and material's NavigationView insets. They read those libraries' internals, which no served
 * artifact holds under these names. Nothing in the app makes one.
 */
public final class LayoutChangeListenerLibraryRoles implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Types 4 and any value not listed fall to the default ListPopupHolder branch.
     */
    public final byte type;
    public final Object target;

    public LayoutChangeListenerLibraryRoles(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                ActivityChooserView activityChooserView = (ActivityChooserView) this.target;
                if (activityChooserView.b()) {
                    // A chooser that is no longer shown has its popup dismissed; otherwise the
                    // popup is shown again for the new layout and, when the provider, its holder
                    // and that holder's listener are all non-null, the listener hears the menu
                    // opened with the holder's presenter.
                    if (!activityChooserView.isShown()) {
                        activityChooserView.getListPopupWindow().dismiss();
                    } else {
                        activityChooserView.getListPopupWindow().show();
                        ChooserProvider provider = activityChooserView.g;
                        if (provider != null) {
                            BaseViewHolder baseViewHolder = provider.holder;
                            if (baseViewHolder != null) {
                                MenuListener menuListener = baseViewHolder.menuListener;
                                if (menuListener != null) {
                                    menuListener.onMenuOpened(baseViewHolder.presenter);
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                if (!appCompatSpinner.getInternalPopup().a()) {
                    appCompatSpinner.f.l(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                // The spinner's branch is one-shot: it removes this listener after running, and a
                // null observer only skips the removal.
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 2:
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                View view = anchoredPopup.anchorView;
                // getGlobalVisibleRect fills anchorRect and returns false when no part of the
                // anchor is visible; a detached or hidden anchor dismisses the popup, and
                // otherwise it is repositioned before show so it opens at the anchor's new place.
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(anchoredPopup.anchorRect)) {
                    anchoredPopup.dismiss();
                } else {
                    anchoredPopup.reposition();
                    anchoredPopup.show();
                }
                return;
            case 3:
                DropdownHolder dropdownHolder = (DropdownHolder) this.target;
                ArrayList arrayList = dropdownHolder.items;
                // Only the first item's view is checked for y; when it is false and the anchor is
                // still shown, every item's view is shown again, and a null or hidden anchor
                // dismisses the whole dropdown.
                if (dropdownHolder.canShow() && arrayList.size() > 0) {
                    if (!((ViewConfig) arrayList.get(0)).view.y) {
                        View view2 = dropdownHolder.anchorView;
                        if (view2 != null && view2.isShown()) {
                            for (ViewConfig viewConfig : (ArrayList<ViewConfig>) arrayList) {
                                viewConfig.view.show();
                            }
                        } else {
                            dropdownHolder.dismiss();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                NavigationView navigationView = (NavigationView) this.target;
                int[] iArr = navigationView.k;
                navigationView.getLocationOnScreen(iArr);
                // A top edge at screen y 0 counts as touching the top.
                boolean z = iArr[1] == 0;
                InsetsHelper insetsHelper = navigationView.i;
                // The header padding changes only when that state flips: topPadding when the view
                // is at the top and the container has no children, 0 otherwise, so a child in the
                // container always gives 0.
                if (insetsHelper.isTop != z) {
                    insetsHelper.isTop = z;
                    int i = (!(insetsHelper.container.getChildCount() > 0) && z) ? insetsHelper.topPadding : 0;
                    View view3 = insetsHelper.header;
                    view3.setPadding(0, i, 0, view3.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(z && navigationView.n);
                int i2 = iArr[0];
                // The left foreground is drawn when the left edge is at x 0 or the right edge is,
                // as for a view of width 300 at x -300.
                navigationView.setDrawLeftInsetForeground(i2 == 0 || navigationView.getWidth() + i2 == 0);
                Context context = navigationView.getContext();
                // Walks the wrapper chain down to an Activity; a context that is not a wrapper
                // ends the walk with null, and the bottom and right foregrounds are then left as
                // they were.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    } else if (context instanceof Activity) {
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                Activity activity = (Activity) context;
                if (activity != null) {
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    Rect rect;
                    // From API 30 the window bounds are used; before that, the display's real size
                    // as a rect from 0,0.
                    if (Build.VERSION.SDK_INT >= 30) {
                        rect = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        rect = new Rect();
                        rect.right = point.x;
                        rect.bottom = point.y;
                    }
                    // With a screen 2400 high and a view 2000 high, the view sits at the bottom
                    // when its top is at 400; a fully transparent navigation bar turns this off.
                    int height = rect.height() - navigationView.getHeight();
                    boolean z2 = iArr[1] == height;
                    if (Color.alpha(activity.getWindow().getNavigationBarColor()) == 0) {
                        z2 = false;
                    }
                    navigationView.setDrawBottomInsetForeground(z2 && navigationView.o);
                    // The right foreground is drawn when the left edge sits at the screen width or
                    // the right edge meets it, as for a view of width 300 at x 780 on a screen
                    // 1080 wide.
                    navigationView.setDrawRightInsetForeground((rect.width() == iArr[0]) || rect.width() - navigationView.getWidth() == iArr[0]);
                    return;
                }
                return;
            default:
                ListPopupHolder listPopup = (ListPopupHolder) this.target;
                ListPopupWindow listPopup2 = listPopup.popup;
                // The list popup is shown again only while it can show, y is false and the anchor
                // is still shown; a null or hidden anchor dismisses it.
                if (listPopup.canShow() && !listPopup2.y) {
                    View view4 = listPopup.anchorView;
                    if (view4 != null && view4.isShown()) {
                        listPopup2.show();
                    } else {
                        listPopup.dismiss();
                    }
                    return;
                }
                return;
        }
    }
}
