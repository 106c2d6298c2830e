/*
 * Builds scale animators for a view, scaling relative to the scale the view has when the animator
 * is created. Enter grows the view from its current size to 110 percent, but only when
 * enterEnabled is set; exit runs from startScale times the current size back to the current size.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class ScaleAnimationProvider implements ViewAnimatorFactory {
    public boolean enterEnabled;
    public float startScale;

    /**
     * Both axes multiply the view's current scale, so a view already at 2.0 with startScale 0.9
     * and endScale 1.0 animates from 1.8 to 2.0.
     */
    public static ObjectAnimator createScaleAnimator(View view, float startScale, float endScale) {
        float currentScaleX = view.getScaleX();
        float currentScaleY = view.getScaleY();
        ObjectAnimator createScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, currentScaleX * startScale, currentScaleX * endScale),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, currentScaleY * startScale, currentScaleY * endScale));
        // The listener is given the scales read before the animation began.
        createScaleAnimator.addListener(new ScaleAnimatorListener(view, currentScaleX, currentScaleY));
        return createScaleAnimator;
    }

    @Override
    public final Animator createEnterAnimator(View view) {
        // When enter is disabled no animator is made, so callers must handle null.
        if (!this.enterEnabled) {
            return null;
        }
        return createScaleAnimator(view, 1.0f, 1.1f);
    }

    @Override
    public final Animator createExitAnimator(View view) {
        return createScaleAnimator(view, this.startScale, 1.0f);
    }
}
