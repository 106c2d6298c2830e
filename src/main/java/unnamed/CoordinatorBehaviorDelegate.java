/*
 * Declares only abstract methods, so every measurement, threshold, duration and swipe decision for
 * a CoordinatorLayout child comes from a subclass. The hooks receive views, margin layout params,
 * the CoordinatorLayout parent or raw offsets and fractions, and they return ints, floats or
 * booleans. The two void hooks receive a child's MarginLayoutParams along with int values to apply
 * to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehaviorDelegate {
    public abstract boolean canSwipeView(View child);

    public abstract int getChildEnd(ViewGroup.MarginLayoutParams layoutParams);

    public abstract int getChildStart(ViewGroup.MarginLayoutParams layoutParams);

    public abstract int getDragThreshold();

    public abstract int getMaxWidth();

    public abstract int getMinWidth();

    public abstract int getParentWidth(CoordinatorLayout parent);

    public abstract int getSettleDuration();

    public abstract float getSwipeFraction(int childStart);

    public abstract int getSwipeDirection();

    public abstract int getViewWidth(View child);

    public abstract boolean isDismissedByFling(float endX);

    public abstract boolean isSwipeAccepted(float dx, float dy);

    public abstract boolean shouldDismiss(View child, float fraction);

    public abstract void setChildBounds(ViewGroup.MarginLayoutParams layoutParams, int bound, int adjustment);

    public abstract void setChildStart(ViewGroup.MarginLayoutParams layoutParams, int newStart);
}
