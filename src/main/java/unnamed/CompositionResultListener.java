/*
 * Lottie listener that applies a loaded composition to its view; the type byte decides whether it
 * also starts playback.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CompositionResultListener implements LottieListener {

    public final byte type;
    public final LottieAnimationView view;

    public CompositionResultListener(LottieAnimationView lottieAnimationView, byte b) {
        this.type = b;
        this.view = lottieAnimationView;
    }

    @Override
    public final void onResult(Object result) {
        byte b = this.type;
        LottieAnimationView lottieAnimationView = this.view;
        LottieComposition composition = (LottieComposition) result;
        switch (b) {
            case 0:
                lottieAnimationView.setComposition(composition);
                Context context = lottieAnimationView.getContext();
                // Throws NullPointerException here if the view's context is null.
                context.getClass();
                // When animations are disabled, the view is left showing frame 30 instead of
                // playing.
                if (AnimationSettings.isAnimationDisabled(context)) {
                    lottieAnimationView.setFrame(30);
                } else {
                    lottieAnimationView.playAnimation();
                    return;
                }
                break;
            // Other types only set the composition, without playing or seeking.
            default:
                lottieAnimationView.setComposition(composition);
        }
    }
}
