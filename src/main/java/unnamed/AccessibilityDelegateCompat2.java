/*
 * One accessibility delegate shared by several widgets, with the behavior picked by the type byte
 * and the widget held in target. Each override switches on type. The handled cases usually run the
 * base or wrapped platform delegate first and then adjust the event, node info or action result,
 * and unhandled types fall to the superclass. The types are 0 for a ww target, 1
 * BottomSheetDragHandleView, 2 CheckableImageButton, 3 DrawerLayout, 4 MaterialButtonToggleGroup,
 * 5 a datepicker l, 6 NavigationMenuItemView and 7 ViewPager, and target is cast to match.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.WeakHashMap;

public final class AccessibilityDelegateCompat2 extends b4 {
    /**
     * The general constructor accepts any byte; a value with no case in an override gets the
     * superclass behavior there, so type 1 only differs in e.
     */
    public final byte type;
    /**
     * Each case casts this to its own widget class, so it must agree with type or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public AccessibilityDelegateCompat2(Object view, byte type) {
        super();
        this.type = type;
        this.target = view;
    }

    public AccessibilityDelegateCompat2(DrawerLayout drawerLayout) {
        super();
        this.type = (byte) 3;
        this.target = drawerLayout;
        new Rect();
    }

    @Override
    public boolean a(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 3:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                // Events other than TYPE_WINDOW_STATE_CHANGED (32) go to the wrapped platform
                // delegate's dispatchPopulateAccessibilityEvent; window-state events skip it and
                // return true whether or not a drawer view is found.
                if (accessibilityEvent.getEventType() != 32) {
                    return this.a.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
                }
                accessibilityEvent.getText();
                View drawerView = drawerLayout.e();
                if (drawerView != null) {
                    int drawerGravity = drawerLayout.g(drawerView);
                    WeakHashMap weakHashMap = sx4.a;
                    Gravity.getAbsoluteGravity(drawerGravity, drawerLayout.getLayoutDirection());
                }
                return true;
            default:
                return super.a(view, accessibilityEvent);
        }
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        byte delegateType = this.type;
        Object obj = this.target;
        switch (delegateType) {
            case 2:
                super.c(view, accessibilityEvent);
                // Copies the button's d field into the event's checked state, the same field that
                // d() uses for the node.
                accessibilityEvent.setChecked(((CheckableImageButton) obj).d);
                return;
            case 3:
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                return;
            case 7:
                ViewPager viewPager = (ViewPager) obj;
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                l93 pagerAdapter = viewPager.e;
                // Scrollable only when an adapter is set and its c() is above 1, so an adapter
                // whose c() is 1 marks the event as not scrollable.
                accessibilityEvent.setScrollable(pagerAdapter != null && pagerAdapter.c() > 1);
                // Only TYPE_VIEW_SCROLLED (4096) events get an item count and indices; both
                // indices are the current page f, so page 2 with a c() of 5 reports count 5, from
                // 2, to 2.
                if (accessibilityEvent.getEventType() == 4096 && (pagerAdapter = viewPager.e) != null) {
                    accessibilityEvent.setItemCount(pagerAdapter.c());
                    accessibilityEvent.setFromIndex(viewPager.f);
                    accessibilityEvent.setToIndex(viewPager.f);
                    return;
                }
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public void d(View host, o4 accessibilityNodeInfo) {
        byte delegateType = this.type;
        Object obj = this.target;
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        int i = 0;
        // Handled cases let the wrapped platform delegate initialize the underlying
        // AccessibilityNodeInfo before editing it; only unhandled types use super.d.
        switch (delegateType) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo.a);
                // With the target's j flag set, the node offers ACTION_DISMISS (1048576) and is
                // dismissable, which g then honors by calling cancel(); otherwise it is marked not
                // dismissable.
                if (((ww) obj).j) {
                    accessibilityNodeInfo.a(1048576);
                    accessibilityNodeInfo.a.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfo.a.setDismissable(false);
                    return;
                }
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo.a);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                accessibilityNodeInfo.a.setCheckable(checkableImageButton.e);
                accessibilityNodeInfo.a.setChecked(checkableImageButton.d);
                return;
            case 3:
                int[] drawerArray = DrawerLayout.C;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo.a);
                accessibilityNodeInfo.h("androidx.drawerlayout.widget.DrawerLayout");
                // Not focusable or focused, and the actions held in j4.e and j4.f are removed from
                // the node.
                accessibilityNodeInfo.a.setFocusable(false);
                accessibilityNodeInfo.a.setFocused(false);
                accessibilityNodeInfo.a.removeAction((AccessibilityNodeInfo.AccessibilityAction) j4.e.a);
                accessibilityNodeInfo.a.removeAction((AccessibilityNodeInfo.AccessibilityAction) j4.f.a);
                return;
            case 4:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo.a);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                int toggleGroupValue = MaterialButtonToggleGroup.k;
                // The position counts only earlier children that are MaterialButton and pass c(i);
                // for children [passing button, plain view, failing button, host] it is 1. A host
                // not found among the children gets -1.
                if (host instanceof MaterialButton) {
                    int buttonIndex = 0;
                    while (true) {
                        if (i >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(i) == host) {
                            accessibilityNodeInfo.i(n4.a(0, 1, buttonIndex, 1, false, ((MaterialButton) host).l));
                            return;
                        }
                        if ((materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton) && materialButtonToggleGroup.c(i)) {
                            buttonIndex++;
                        }
                        i++;
                    }
                }
                i = -1;
                accessibilityNodeInfo.i(n4.a(0, 1, i, 1, false, ((MaterialButton) host).l));
                return;
            case 5:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo.a);
                com.google.android.material.datepicker.l lVar = (com.google.android.material.datepicker.l) obj;
                // Visibility 0 is View.VISIBLE: while lVar.n is shown the hint is the
                // year-selection toggle string, otherwise the day-selection one.
                accessibilityNodeInfo.a.setHintText(lVar.n.getVisibility() == 0 ? lVar.getString(R.string.mtrl_picker_toggle_to_year_selection) : lVar.getString(R.string.mtrl_picker_toggle_to_day_selection));
                return;
            case 6:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo.a);
                accessibilityNodeInfo.a.setCheckable(((NavigationMenuItemView) obj).x);
                return;
            case 7:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo.a);
                accessibilityNodeInfo.h(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) obj;
                l93 pagerAdapter = viewPager.e;
                accessibilityNodeInfo.j(pagerAdapter != null && pagerAdapter.c() > 1);
                // Scroll forward (4096) and backward (8192) are offered only in directions
                // canScrollHorizontally allows, the same checks g makes before stepping.
                if (viewPager.canScrollHorizontally(1)) {
                    accessibilityNodeInfo.a(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    accessibilityNodeInfo.a(8192);
                    return;
                }
                return;
            default:
                super.d(host, accessibilityNodeInfo);
                return;
        }
    }

    @Override
    public void e(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            // After the base call, a TYPE_VIEW_CLICKED (1) event also calls the handle's c();
            // other event types get only the base behavior.
            case 1:
                super.e(view, accessibilityEvent);
                if (accessibilityEvent.getEventType() == 1) {
                    BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
                    int dragHandleValue = BottomSheetDragHandleView.j;
                    bottomSheetDragHandleView.c();
                    return;
                }
                return;
            default:
                super.e(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 3:
                int[] drawerArray = DrawerLayout.C;
                return this.a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            default:
                return super.f(viewGroup, view, accessibilityEvent);
        }
    }

    @Override
    public boolean g(View view, int action, Bundle bundle) {
        byte delegateType = this.type;
        Object obj = this.target;
        switch (delegateType) {
            case 0:
                // ACTION_DISMISS (1048576) cancels the target and returns true only when its j
                // flag is set; anything else goes to super.g.
                if (action == 1048576) {
                    ww dialog = (ww) obj;
                    if (dialog.j) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.g(view, action, bundle);
            case 7:
                ViewPager viewPager = (ViewPager) obj;
                // The base handler gets the first chance; only actions it rejects reach the pager
                // stepping below.
                if (super.g(view, action, bundle)) {
                    return true;
                }
                // 4096 selects page f + 1 and 8192 page f - 1, each only if that direction can
                // scroll, so from page 3 a backward action selects page 2; other or blocked
                // actions return false.
                if (action != 4096) {
                    if (action != 8192 || !viewPager.canScrollHorizontally(-1)) {
                        return false;
                    }
                    viewPager.setCurrentItem(viewPager.f - 1);
                    return true;
                }
                if (!viewPager.canScrollHorizontally(1)) {
                    return false;
                }
                viewPager.setCurrentItem(viewPager.f + 1);
                return true;
            default:
                return super.g(view, action, bundle);
        }
    }
}
