/*
 * Lottie result listener that casts target according to a byte code. Codes 0 and 1 treat it as a
 * NativeAdPreviewBinding, and any other code treats it as an EffectHolder. Code 0 receives a
 * loaded composition, puts it on the loading view and hides the icon. Code 1 receives a failure
 * and falls back to the icon. Other codes apply the composition to the effect view.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

public final class LottieResultHandler implements ResultListener2 {

    public final byte type;
    public final Object target;
    public LottieResultHandler(Object target, byte n) {
        this.type = n;
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        byte b   = this.type;
        Object obj2  = this.target;
        switch (b) {
            case 0:
                 // A target or result of the wrong type for its code fails here with
                 // ClassCastException.
                 onResult$lambda$0((NativeAdPreviewBinding) obj2, (LottieComposition) obj);
                return;
            case 1:
                onResult$lambda$1((NativeAdPreviewBinding) obj2, (Throwable) obj);
                return;
            default:
                 onResult$lambda$2((EffectHolder) obj2, (LottieComposition) obj);
                return;
        }
    }

    static void onResult$lambda$0(NativeAdPreviewBinding this$0, LottieComposition composition) {
        this$0.lottieLoading.setComposition(composition);
        this$0.lottieLoading.g();
        LottieAnimationView lottieIcon = this$0.lottieIcon;
        lottieIcon.getClass();
        ViewAnimHelper.hide(lottieIcon);
    }
    /**
     * The Throwable is not read, so every failure gets the same fallback: thumbnail and loading
     * view hidden, icon shown.
     */
    static void onResult$lambda$1(NativeAdPreviewBinding this$0, Throwable it) {
        AppCompatImageView thumbImage = this$0.thumbImage;
        thumbImage.getClass();
        ViewAnimHelper.hide(thumbImage);
        LottieAnimationView lottieLoading = this$0.lottieLoading;
        lottieLoading.getClass();
        ViewAnimHelper.hide(lottieLoading);
        LottieAnimationView lottieIcon = this$0.lottieIcon;
        lottieIcon.getClass();
        ViewAnimHelper.setVisible(lottieIcon);
    }

    static void onResult$lambda$2(EffectHolder this$0, LottieComposition composition) {
        // A null composition leaves the effect view unchanged.
        if (composition != null) {
            this$0.binding.lavEffect.setComposition(composition);
            // A repeat count of -1 makes the animation loop without end.
            this$0.binding.lavEffect.setRepeatCount(-1);
            this$0.binding.lavEffect.getClass();
            AnimationViewUtils.prepare(this$0.binding.lavEffect);
            Context context = this$0.binding.lavEffect.getContext();
            context.getClass();
            // In dark mode the view is set to frame 30; otherwise g() is called instead.
            if (ThemeUtils.isDarkMode(context)) {
                this$0.binding.lavEffect.setFrame(30);
            } else {
                this$0.binding.lavEffect.g();
            }

            this$0.binding.lavEffect.setCacheComposition(true);
        }
    }
}
