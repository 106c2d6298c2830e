/*
 * Accessibility delegate whose behavior is picked by the mode byte given at construction. In mode
 * 4 a NestedScrollView reports itself as a ScrollView: events carry its scroll position and range,
 * node info lists the scroll actions that can move it right now, and g carries out page-sized
 * scroll forward and backward. Modes 0–3 only adjust the node info after the platform delegate in
 * field a has filled it. Mode 0 detaches nodes of views hidden from accessibility, modes 1 and 3
 * clear collection info, and mode 2 calls info.j(false). d treats any mode outside 0–3 like 4,
 * while c and g special-case only 4.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

public final class ScrollViewAccessibilityDelegate extends b4 {
    /**
     * Fixed for the life of the delegate; every callback switches on it.
     */
    public final byte mode;

    public ScrollViewAccessibilityDelegate(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void c(View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 4:
                super.c(view, event);
                NestedScrollView nestedScroll = (NestedScrollView) view;
                String className = ScrollView.class.getName();
                event.setClassName(className);
                int scrollRange = nestedScroll.getScrollRange();
                // Scrollable only when there is content to scroll: a range of 800 gives true, a
                // range of 0 gives false.
                boolean z = scrollRange > 0;
                event.setScrollable(z);
                int scrollX = nestedScroll.getScrollX();
                event.setScrollX(scrollX);
                int scrollY = nestedScroll.getScrollY();
                event.setScrollY(scrollY);
                int scrollX2 = nestedScroll.getScrollX();
                // Horizontal max is reported as the current scrollX, so the event shows no
                // horizontal room to scroll.
                event.setMaxScrollX(scrollX2);
                int scrollRange2 = nestedScroll.getScrollRange();
                event.setMaxScrollY(scrollRange2);
                return;
            default:
                super.c(view, event);
                return;
        }
    }

    @Override
    public final void d(View view, o4 info) {
        byte b = this.mode;
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        switch (b) {
            case 0:
                AccessibilityNodeInfo infoNode = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, infoNode);
                int[] drawerAttrs = DrawerLayout.C;
                WeakHashMap viewTags = sx4.a;
                // Children hidden from accessibility are detached from their parent node
                int importantForAccessibility = view.getImportantForAccessibility();
                // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS and 2 is
                // IMPORTANT_FOR_ACCESSIBILITY_NO; both detach the node from its parent. The early
                // return for 4 only skips the second check.
                if (importantForAccessibility == 4) {
                    infoNode.setParent(null);
                    return;
                }
                int importantForAccessibility2 = view.getImportantForAccessibility();
                if (importantForAccessibility2 == 2) {
                    infoNode.setParent(null);
                }
                return;
            case 1:
                AccessibilityNodeInfo infoNode2 = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, infoNode2);
                infoNode2.setCollectionInfo(null);
                return;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                info.j(false);
                return;
            case 3:
                AccessibilityNodeInfo infoNode3 = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, infoNode3);
                infoNode3.setCollectionInfo(null);
                return;
            // Disabled views, and views with a scroll range of 0, get only the class name. For
            // scrollY 0 and range 500, only j4.h and j4.n are added, since the view can move only
            // one way.
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                NestedScrollView nestedScroll = (NestedScrollView) view;
                String className = ScrollView.class.getName();
                info.h(className);
                boolean enabled = nestedScroll.isEnabled();
                if (enabled) {
                    int scrollRange = nestedScroll.getScrollRange();
                    if (scrollRange > 0) {
                        info.j(true);
                        int scrollY = nestedScroll.getScrollY();
                        if (scrollY > 0) {
                            info.b(j4.i);
                            info.b(j4.m);
                        }
                        int scrollY2 = nestedScroll.getScrollY();
                        if (scrollY2 < scrollRange) {
                            info.b(j4.h);
                            info.b(j4.n);
                        }
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public boolean g(View view, int i2, Bundle bundle) {
        switch (this.mode) {
            case 4:
                if (super.g(view, i2, bundle)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                boolean i3 = nestedScrollView.isEnabled();
                if (i3) {
                    int height = nestedScrollView.getHeight();
                    Rect rect = new Rect();
                    // The viewport height is the on-screen visible height when the view is
                    // untransformed and visible; otherwise it is the full height.
                    if (nestedScrollView.getMatrix().isIdentity()) {
                        boolean globalVisibleRect = nestedScrollView.getGlobalVisibleRect(rect);
                        if (globalVisibleRect) {
                            height = rect.height();
                        }
                    }
                    // 4096 is ACTION_SCROLL_FORWARD. The page is height minus top and bottom
                    // padding: height 1000 with 50 padding on each side gives 900. At scrollY 0
                    // with range 500, the target is min(900, 500) = 500, so the view scrolls by
                    // 500.
                    if (i2 == 4096 || i2 == android.R.id.accessibilityActionScrollDown) {
                        int paddingBottom = nestedScrollView.getPaddingBottom();
                        int paddingTop = height - paddingBottom;
                        int paddingTop2 = paddingTop - nestedScrollView.getPaddingTop();
                        int sum = nestedScrollView.getScrollY() + paddingTop2;
                        int scrollRange = nestedScrollView.getScrollRange();
                        int scrollY = Math.min(sum, scrollRange);
                        int scrollY2 = nestedScrollView.getScrollY();
                        // Already at the bottom, the target equals scrollY, and the action reports
                        // false.
                        if (scrollY != scrollY2) {
                            int scrollX = nestedScrollView.getScrollX();
                            int i4 = 0 - scrollX;
                            int scrollY3 = nestedScrollView.getScrollY();
                            int smoothScroll = scrollY - scrollY3;
                            // dx cancels any horizontal offset, and dy is the distance to the
                            // target.
                            nestedScrollView.u(i4, smoothScroll, true);
                            return true;
                        }
                    } else if (i2 == 8192 || i2 == android.R.id.accessibilityActionScrollUp) {
                        int paddingBottom2 = nestedScrollView.getPaddingBottom();
                        int paddingTop3 = height - paddingBottom2;
                        int paddingTop4 = paddingTop3 - nestedScrollView.getPaddingTop();
                        int i5 = nestedScrollView.getScrollY() - paddingTop4;
                        int max = Math.max(i5, 0);
                        int scrollY4 = nestedScrollView.getScrollY();
                        if (max != scrollY4) {
                            int scrollX2 = nestedScrollView.getScrollX();
                            int i6 = 0 - scrollX2;
                            int scrollY5 = nestedScrollView.getScrollY();
                            int smoothScroll2 = max - scrollY5;
                            nestedScrollView.u(i6, smoothScroll2, true);
                            return true;
                        }
                    }
                }
                return false;
            default:
                return super.g(view, i2, bundle);
        }
    }
}
