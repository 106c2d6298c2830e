package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * Plays an effect's animation in its row once the animation file is read.
 */
public final class HolderLambda implements LottieListener<LottieComposition> {
    public final EffectViewHolder holder;

    public HolderLambda(EffectViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(LottieComposition composition) {
        holder.binding.lavEffect.setComposition(composition);
        holder.binding.lavEffect.playAnimation();
    }
}
