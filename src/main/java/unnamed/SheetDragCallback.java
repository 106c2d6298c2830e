/*
 * Serves as the drag callback for either a BottomSheetBehavior or a SideSheetBehavior, held as one
 * CoordinatorLayout.Behavior and cast according to kind in every method. For a bottom sheet it
 * pins horizontal position, limits the top, forwards drag-state and position changes to the
 * behavior, picks a settle state on release, and captures only the view the behavior references.
 * The side sheet path works on the horizontal axis and also updates the coplanar sibling's layout
 * params as the sheet moves.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetDragCallback extends ViewDragCallback {
    // 0 drives a BottomSheetBehavior, any other value a SideSheetBehavior
    public final byte kind;
    public final CoordinatorLayout.Behavior behavior;

    public SheetDragCallback(CoordinatorLayout.Behavior behavior, byte kind) {
        super();
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View view) {
        switch (this.kind) {
            case 0: {
                return view.getLeft();
            }
            default: {
                SideSheetBehavior sideSheet = (SideSheetBehavior) this.behavior;
                return MathUtil.clamp(left, sideSheet.sheetDelegate.g(), sideSheet.sheetDelegate.f());
            }
        }
    }

    @Override
    public final int clampViewPositionVertical(int top, View view) {
        switch (this.kind) {
            case 0: {
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.behavior;
                return MathUtil.clamp(top, bottomSheet.getExpandedOffset(), getViewVerticalDragRange());
            }
            default: {
                return view.getTop();
            }
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Only kind 1 returns the sheet's child width plus inner margin; kind 0 and any other
        // value take the superclass result.
        switch (this.kind) {
            case 1: {
                SideSheetBehavior sideSheet = (SideSheetBehavior) this.behavior;
                return sideSheet.childWidth + sideSheet.getInnerMargin();
            }
            default: {
                return super.getViewHorizontalDragRange(child);
            }
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (this.kind) {
            case 0: {
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.behavior;
                if (bottomSheet.I) {
                    return bottomSheet.T;
                }
                else {
                    return bottomSheet.G;
                }
            }
            default: {
                return super.getViewVerticalDragRange();
            }
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only drag state 1 is forwarded, and only when the bottom sheet's K or the side sheet's
        // draggable flag is set, as internal state 1.
        switch (this.kind) {
            case 0: {
                if (state == 1) {
                    BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.behavior;
                    if (bottomSheet.K) {
                        bottomSheet.setStateInternal(1);
                    }
                }
                break;
            }
            default: {
                SideSheetBehavior sideSheet = (SideSheetBehavior) this.behavior;
                if (state == 1 && sideSheet.draggable) {
                    sideSheet.setStateInternal(1);
                }
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        switch (this.kind) {
            case 0: {
                ((BottomSheetBehavior) this.behavior).e(top);
                break;
            }
            default: {
                // sheetDelegate.p is given the sibling's layout params with the sheet's new left
                // and right, and the params are then set back on the sibling; a missing sibling or
                // missing params skips only this step before _access$300 runs.
                SideSheetBehavior sideSheet = (SideSheetBehavior) this.behavior;
                View coplanarSiblingView = sideSheet.getCoplanarSiblingView();
                if (coplanarSiblingView != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) coplanarSiblingView.getLayoutParams();
                    if (layoutParams != null) {
                        sideSheet.sheetDelegate.p(layoutParams, changedView.getLeft(), changedView.getRight());
                        coplanarSiblingView.setLayoutParams(layoutParams);
                    }
                }
                SideSheetBehavior._access$300(sideSheet, changedView, left);
            }
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        switch (this.kind) {
            case 0: {
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.behavior;
                // target state: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
                int targetState = 6;
                // An upward fling settles at 3 when b is set, else at 3 only if top is at or above
                // E; otherwise the hide check runs before the velocity and distance rules.
                if (!(yvel < 0f)) {
                    if (bottomSheet.I && bottomSheet.shouldHide(releasedChild, yvel)) {
                        // When hiding is allowed, a mostly vertical fling faster than d hides;
                        // otherwise the sheet hides once its top passes the midpoint of T and the
                        // expanded offset, e.g. T 2000 and offset 100 give 1050, so top 1200
                        // yields 5.
                        if (Math.abs(xvel) < Math.abs(yvel) && yvel > bottomSheet.d) {
                            targetState = 5;
                        }
                        else if (releasedChild.getTop() > (bottomSheet.T + bottomSheet.getExpandedOffset()) / 2) {
                            targetState = 5;
                        }
                        else if (bottomSheet.b || Math.abs(releasedChild.getTop() - bottomSheet.getExpandedOffset()) < Math.abs(releasedChild.getTop() - bottomSheet.E)) {
                            targetState = 3;
                        }
                    }
                    else if (yvel != 0f && !(Math.abs(xvel) > Math.abs(yvel))) {
                        // A mostly vertical downward fling goes to 4 when b is set or the top is
                        // at least as close to G as to E, else stays 6.
                        int top = releasedChild.getTop();
                        if (bottomSheet.b || Math.abs(top - bottomSheet.E) >= Math.abs(top - bottomSheet.G)) {
                            targetState = 4;
                        }
                    }
                    else {
                        // With no vertical velocity or a mostly horizontal one, distances decide;
                        // without b, a top above E compares the top itself with its distance to G,
                        // so top 300 with G 1500 gives 300 < 1200 and state 3.
                        int top = releasedChild.getTop();
                        if (bottomSheet.b) {
                            if (Math.abs(top - bottomSheet.D) < Math.abs(top - bottomSheet.G)) {
                                targetState = 3;
                            }
                            else {
                                targetState = 4;
                            }
                        }
                        else if (top < bottomSheet.E) {
                            if (top < Math.abs(top - bottomSheet.G)) {
                                targetState = 3;
                            }
                        }
                        else if (Math.abs(top - bottomSheet.E) >= Math.abs(top - bottomSheet.G)) {
                            targetState = 4;
                        }
                    }
                }
                else if (!bottomSheet.b) {
                    int top = releasedChild.getTop();
                    System.currentTimeMillis();
                    if (top <= bottomSheet.E) {
                        targetState = 3;
                    }
                }
                else {
                    targetState = 3;
                }

                bottomSheet.n(releasedChild, targetState, true);
                return;
            }
            default: {
                SideSheetBehavior sideSheet = (SideSheetBehavior) this.behavior;
                // The side sheet's target state comes from _access$500 with both velocities, and
                // shouldSkipSmoothAnimation supplies the third argument to d.
                sideSheet.d(releasedChild, SideSheetBehavior._access$500(sideSheet, releasedChild, xvel, yvel), sideSheet.shouldSkipSmoothAnimation());
            }
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        // A bottom sheet refuses capture while L is 1 or c0 is set, and when L is 3 for pointer a0
        // it also refuses while the child held by W can still scroll up; otherwise only the view
        // held by U is captured.
        switch (this.kind) {
            case 0: {
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.behavior;
                int state = bottomSheet.L;
                if (state == 1 || bottomSheet.c0) {
                    return false;
                }

                if (state == 3 && bottomSheet.a0 == pointerId) {
                    View scrollingChild = null;
                    Reference scrollingChildRef = bottomSheet.W;
                    if (scrollingChildRef != null) {
                        scrollingChild = (View) scrollingChildRef.get();
                    }

                    if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                        return false;
                    }
                }

                System.currentTimeMillis();
                Reference viewRef = bottomSheet.U;
                if (viewRef == null || viewRef.get() != child) {
                    return false;
                }

                return true;
            }
            default: {
                // A side sheet captures only the view its viewRef holds, and not while its state
                // is 1.
                SideSheetBehavior sideSheet = (SideSheetBehavior) this.behavior;
                return sideSheet.state != 1 && (sideSheet.viewRef != null && sideSheet.viewRef.get() == child);
            }
        }
    }
}
