/*
 * Ties a keyframe animation to a drawable. The constructor builds the animation from the shape
 * model, adds it to the layer and registers itself for updates, so every value change invalidates
 * the target for a redraw.
 */
package unnamed;

import java.util.List;

public final class InvalidateListener implements PathProvider, DisposableHandle {
    public final AnimatedDrawable target;
    public final KeyframeAnimation subscription;
    public ShapeData currentAnimation;

    /**
     * Floor modulus, whose result takes the divisor's sign. For example, floorMod(-7, 3) rounds
     * the quotient from -2 down to -3 and returns 2.
     */
    public static int floorMod(int x, int y) {
        int r = x / y;
        if ((x ^ y) < 0 && r * y != x) {
            r--;
        }
        return x - r * y;
    }

    public InvalidateListener(AnimatedDrawable target, AnimationLayer analysisCallback, ShapeModel lottieValueCallback) {
        this.target = target;
        KeyframeAnimation result = lottieValueCallback.value.createAnimation();
        this.subscription = result;
        analysisCallback.addAnimation(this.subscription);
        this.subscription.addUpdateListener(this);
    }


    @Override
    public final void onValueChanged() {
        target.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {}

}
