/*
 * A Glide request listener that hides the given Lottie animation view as soon as the requested
 * preview drawable is ready. When the load fails, the animation stays visible.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Once an online preview image is shown, the animation view beside it is hidden.
 */
public final class PreviewLoadListener implements RequestListener<Drawable> {
    public final LottieAnimationView animationView;

    public PreviewLoadListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False leaves Glide's usual failure handling, such as an error drawable, in place, and
        // the animation stays on screen.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        animationView.setVisibility(View.GONE);
        // False still lets Glide put the drawable on its target; returning true would leave the
        // image unset.
        return false;
    }
}
