/*
 * Routes one Lottie load callback by the kind byte fixed at construction. Kind 0 receives a loaded
 * composition and applies it only if the view's tag still equals the stored string, so a result
 * for a view that has since been re-tagged is dropped. Kind 1 receives a failure and hides the
 * view under the same tag check. Any other kind hides the animation and shows the ImageView passed
 * in as data, as a fallback.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class AnimationResultCallback implements LottieListener {
    public final LottieAnimationView view;
    public final Object data;
    public final byte kind;

    public AnimationResultCallback(LottieAnimationView lottieAnimationView, Object obj, byte b) {
        this.kind = b;
        this.view = lottieAnimationView;
        this.data = obj;
    }

    @Override
    public final void onResult(Object obj) {
        byte b = this.kind;
        Object obj2 = this.data;
        LottieAnimationView lottieAnimationView = this.view;
        switch (b) {
            case (byte) 0:
                String str = (String) obj2;
                LottieComposition lottieComposition = (LottieComposition) obj;
                if (Equality.areEqual(lottieAnimationView.getTag(), str)) {
                    lottieAnimationView.setComposition(lottieComposition);
                    // The view is made visible only after the composition is set, so it never
                    // shows empty.
                    ViewExtensions.visible(lottieAnimationView);
                    Context context = lottieAnimationView.getContext();
                    // With animations disabled, the first frame is shown as a still image instead
                    // of playing.
                    if (AnimationSettings.isAnimationDisabled(context)) {
                        lottieAnimationView.setFrame(0);
                    } else {
                        lottieAnimationView.playAnimation();
                    }
                    return;
                }
                return;
            case (byte) 1:
                String str2 = (String) obj2;
                Throwable th = (Throwable) obj;
                if (Equality.areEqual(lottieAnimationView.getTag(), str2)) {
                    // 8 is View.GONE, so the failed animation takes no layout space.
                    lottieAnimationView.setVisibility(8);
                    return;
                }
                return;
            default:
                ImageView imageView = (ImageView) obj2;
                lottieAnimationView.setVisibility(8);
                // 0 is View.VISIBLE; the fallback image replaces the hidden animation.
                imageView.setVisibility(0);
                return;
        }
    }
}
