/*
 * Routes frames of several value animations through one listener, picking the behavior from the
 * mode byte fixed at construction and casting target and other to whatever that mode expects. Mode
 * 0 feeds the animated float into progress drawables, mode 1 makes two views visible, and every
 * other mode invalidates the parent of a bound view. A mode paired with objects of the wrong types
 * fails with ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final Object target;
    public final Object other;

    public AnimatorUpdateHandler(Object target, Object arg, byte mode) {
        this.mode = mode;
        this.target = target;
        this.other = arg;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        byte mode = this.mode;
        Object other = this.other;
        Object target = this.target;
        switch (mode) {
            case 0:
                AppBarLayout layout = (AppBarLayout) target;
                ProgressDrawable statusBarBackground = (ProgressDrawable) other;
                int i = AppBarLayout.z;
                // The animator must emit Float values, such as one built with ofFloat. The same
                // value goes to every drawable this branch touches, so for 0.25 each of them gets
                // 0.25 and they advance together.
                Float f = (Float) valueAnimator.getAnimatedValue();
                float floatValue = f.floatValue();
                statusBarBackground.setProgress(floatValue);
                Drawable backgroundDrawable = layout.v;
                if (backgroundDrawable instanceof ProgressDrawable) {
                    ((ProgressDrawable) backgroundDrawable).setProgress(floatValue);
                }
                Iterator iterator = layout.r.iterator();
                if (iterator.hasNext()) {
                    throw ExceptionUtil.createException(iterator);
                }
                return;
            case 1:
                View fromView = (View) target;
                View toView = (View) other;
                // 0 is View.VISIBLE. This branch ignores the animated value, so each frame repeats
                // the same two calls.
                fromView.setVisibility(0);
                toView.setVisibility(0);
                return;
            default:
                ItemBinding binding = (ItemBinding) ((PresenterHolder) target).binding;
                View progressBarView = (View) binding.view.getParent();
                progressBarView.invalidate();
                return;
        }
    }
}
