/*
 * Shared interpolator instances and small numeric helpers for animating between two values.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final BackEasingInterpolator standardInterpolator = new BackEasingInterpolator((byte) 1);
    public static final BackEasingInterpolator accelerateInterpolator = new BackEasingInterpolator((byte) 0);
    public static final BackEasingInterpolator decelerateInterpolator = new BackEasingInterpolator(BackEasingInterpolator.DEFAULT_MODE);
    public static final DecelerateInterpolator decelerateInterpolatorDefault = new DecelerateInterpolator();

    /**
     * Scales the span by amount and rounds before adding the start, e.g. amount 0.5 from 10 to 20
     * gives round(5) + 10 = 15.
     */
    public static int lerpInt(float amount, int startValue, int endValue) {
        return Math.round(amount * (endValue - startValue)) + startValue;
    }

    public static float lerp(float startValue, float endValue, float amount) {
        return ErrorUtils2.interpolate(endValue, startValue, amount, startValue);
    }

    /**
     * Maps amount from the window startRange..endRange onto 0..1 and holds the end values outside
     * it, e.g. window 0.2 to 0.6 with amount 0.4 passes 0.5 to lerp. With equal range ends every
     * amount takes an early return, so the division is never by zero.
     */
    public static float clampedLerp(float startValue, float endValue, float startRange, float endRange, float amount) {
        if (amount <= startRange) {
            return startValue;
        }
        if (amount >= endRange) {
            return endValue;
        }
        return lerp(startValue, endValue, (amount - startRange) / (endRange - startRange));
    }
}
