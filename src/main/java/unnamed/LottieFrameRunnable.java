/*
 * Starts the Lottie animation in the holder's ivNoneAnim view, or shows only its first frame when
 * the device reports animations as disabled.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

public final class LottieFrameRunnable implements Runnable {
    public final byte type;
    public final AnimationHolder holder;

    public LottieFrameRunnable(AnimationHolder animationHolder, byte type) {
        this.type = type;
        this.holder = animationHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both cases run the same steps, so the type byte does not change the result.
        int i = this.type;
        AnimationHolder animationHolder = this.holder;
        switch (i) {
            case 0:
                Context context = animationHolder.ivNoneAnim.getContext();
                // Throws NullPointerException if the view has no context, before the animation
                // setting is read.
                Objects.requireNonNull(context);
                boolean disabled = DeviceUtils.isAnimationDisabled(context);
                LottieAnimationView lottieAnimationView = animationHolder.ivNoneAnim;
                if (disabled) {
                    // Freezing on frame 0 leaves a still image instead of an animation.
                    lottieAnimationView.setFrame(0);
                } else {
                    lottieAnimationView.playAnimation();
                }
                return;
            default:
                Context context2 = animationHolder.ivNoneAnim.getContext();
                Objects.requireNonNull(context2);
                boolean disabled2 = DeviceUtils.isAnimationDisabled(context2);
                LottieAnimationView lottieAnimationView2 = animationHolder.ivNoneAnim;
                if (disabled2) {
                    lottieAnimationView2.setFrame(0);
                } else {
                    lottieAnimationView2.playAnimation();
                }
                return;
        }
    }
}
