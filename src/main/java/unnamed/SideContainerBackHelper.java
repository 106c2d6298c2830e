/*
 * Drives how a side-anchored container reacts to a back gesture. updateBackProgress stretches or
 * squeezes the view and counter-scales its children as progress changes. startSlideAnimation
 * slides the view off its anchored edge, and restoreScale animates the scales back to 1. The view,
 * stored backEvent, interpolator and duration bounds come from BackAnimationHelper, while the
 * three maximum distances are read from dimension resources once in the constructor.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.WeakHashMap;

public final class SideContainerBackHelper extends BackAnimationHelper {
    /**
     * Maximum distances in pixels, later divided by the view's current width or height to turn
     * them into scale fractions.
     */
    public final float maxScaleXDistanceShrink;
    public final float maxScaleXDistanceGrow;
    public final float maxScaleYDistance;

    public SideContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistanceShrink = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXDistanceGrow = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void restoreScale() {
        // The stored event is taken and cleared first, so a second call with no new event does
        // nothing.
        BackEvent backEvent = this.backEvent;
        this.backEvent = null;
        if (backEvent == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        float[] targetScale = {1.0f};
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, targetScale), ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0f}));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setDuration(this.duration);
        animatorSet.start();
    }

    public final void startSlideAnimation(BackEvent backEvent, int gravity, AnimatorListenerAdapter listenerAdapter, ValueAnimator.AnimatorUpdateListener updateListener) {
        boolean z = backEvent.swipeEdge == 0;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        Property property = View.TRANSLATION_X;
        View view = this.view;
        // Masking the absolute gravity with 3 and comparing to 3 tests for left anchoring after
        // start/end have been resolved against the layout direction.
        boolean isLeftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        // Scaled width plus the margin on the anchored side makes the view end fully past its
        // edge; e.g. width 300, scaleX 0.9 and leftMargin 16 give 286, translated to -286 for a
        // left-anchored view.
        float distance = view.getWidth() * view.getScaleX();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            distance += isLeftGravity ? marginLayoutParams.leftMargin : marginLayoutParams.rightMargin;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, new float[]{isLeftGravity ? -distance : distance});
        if (updateListener != null) {
            animator.addUpdateListener(updateListener);
        }
        animator.setInterpolator(new BackEasingInterpolator((byte) 1));
        animator.setDuration(AnimUtils.lerpInt(backEvent.progress, this.minDuration, this.maxDuration));
        // TranslationResetListener is added before the caller's listener, so its callbacks run
        // first for each animator event.
        animator.addListener(new TranslationResetListener(this, z, gravity));
        animator.addListener(listenerAdapter);
        animator.start();
    }

    public final void updateBackProgress(int gravity, float progress, boolean fromLeft) {
        float interpolation = this.interpolator.getInterpolation(progress);
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        View view = this.view;
        boolean isLeftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        // The container grows when the swipe comes from the side it is anchored to, and shrinks
        // otherwise.
        boolean grow = fromLeft == isLeftGravity;
        int width = view.getWidth();
        int height = view.getHeight();
        float widthF = width;
        // An unmeasured view with zero width or height is left untouched, which also avoids
        // dividing by zero below.
        if (widthF <= 0.0f) {
            return;
        }
        float heightF = height;
        if (heightF <= 0.0f) {
            return;
        }
        float shrinkDistance = this.maxScaleXDistanceShrink;
        // Distances become fractions of the current size; e.g. 24 px on a 400 px wide view gives
        // 0.06.
        float maxShrinkX = shrinkDistance / widthF;
        float growDistance = this.maxScaleXDistanceGrow;
        float maxGrowX = growDistance / widthF;
        float maxShrinkY = this.maxScaleYDistance / heightF;
        view.setPivotX(isLeftGravity ? 0.0f : widthF);
        float scaleXDelta = AnimUtils.lerp(0.0f, grow ? maxGrowX : -maxShrinkX, interpolation);
        float scaleX = scaleXDelta + 1.0f;
        view.setScaleX(scaleX);
        float scaleY = 1.0f - AnimUtils.lerp(0.0f, maxShrinkY, interpolation);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                View childAt = viewGroup.getChildAt(i2);
                // For a left-anchored parent, width - right + childWidth equals width - left,
                // which puts the child pivot on the parent's right edge; otherwise -left puts it
                // on the parent's left edge. A pivotY of -top puts the vertical pivot on the
                // parent's top edge.
                float pivotX = isLeftGravity ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft();
                childAt.setPivotX(pivotX);
                childAt.setPivotY(-childAt.getTop());
                // When growing, children get 1 - scaleXDelta, pulling their width back against the
                // parent's stretch; when shrinking they keep scaleX 1.
                float childScaleX = grow ? 1.0f - scaleXDelta : 1.0f;
                // Child Y scale is the parent's scaleX/scaleY ratio times childScaleX, with a
                // fallback to 1 if scaleY is 0 to avoid dividing by zero.
                float childScaleY = scaleY != 0.0f ? scaleX / scaleY * childScaleX : 1.0f;
                childAt.setScaleX(childScaleX);
                childAt.setScaleY(childScaleY);
            }
        }
    }
}
