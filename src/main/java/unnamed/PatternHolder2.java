package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A page of the theme details pager: the theme's animation, set once the page's theme is known
 * (SwitchAction kind 25).
 */
public final class PatternHolder2 extends RecyclerView.ViewHolder {
    public final LottieAnimationView animationView;

    public PatternHolder2(LottieAnimationView animationView) {
        super(animationView);
        this.animationView = animationView;
    }
}
