/*
 * Callback base for a view drag helper. Subclasses decide which child may be captured, how it
 * moves horizontally, and what happens on move and release. By default the vertical position stays
 * at the child's current top and both drag ranges are zero. State, edge and capture notices are
 * ignored by default.
 */
package unnamed;

import android.view.View;

public abstract class ViewDragCallback {
    public ViewDragCallback() {
    }

    public abstract int clampViewPositionHorizontal(int left, View child);

    public int clampViewPositionVertical(int top, View child) {
        return child.getTop();
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
    }

    public void onDragStateIdle() {
    }

    public void onViewCaptured(int capturedChildId, View parent) {
    }

    public void onViewDragStateChanged(int innerState) {
    }

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(int pointerId, View child);
}
