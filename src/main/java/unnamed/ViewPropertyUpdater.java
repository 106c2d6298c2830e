/*
 * Applies a float animator's current value to every listed view on each frame. The kind's type
 * code picks the property: 26 sets translation X, 27 sets translation Y, 28 sets both scales, and
 * any other code sets alpha. The static factory builds an updater for translation Y.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewPropertyUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Logger5 kind;
    public final View[] views;

    public ViewPropertyUpdater(Logger5 kind, View... viewArr) {
        this.kind = kind;
        this.views = viewArr;
    }

    /**
     * Type code 27 makes these views move vertically.
     */
    public static ViewPropertyUpdater create(View... views) {
        return new ViewPropertyUpdater(new Logger5((byte) 27), views);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value must be a Float, or the cast throws ClassCastException.
        for (View view : views) {
            switch (this.kind.type) {
                case 26:
                    view.setTranslationX(((Float) animator.getAnimatedValue()).floatValue());
                    break;
                case 27:
                    view.setTranslationY(((Float) animator.getAnimatedValue()).floatValue());
                    break;
                case 28:
                    Float floatValue = (Float) animator.getAnimatedValue();
                    view.setScaleX(floatValue.floatValue());
                    view.setScaleY(floatValue.floatValue());
                    break;
                default:
                    view.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
                    break;
            }
        }
    }
}
