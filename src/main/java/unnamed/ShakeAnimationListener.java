/*
 * Keeps a shake going by restarting the stored animation on the view each time a run ends. Once
 * the activity is finishing, or the view is INVISIBLE or GONE, the loop stops and stays stopped
 * until the animation is started again.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the shake again when it ends, while the view is visible and the activity is open.
 */
public final class ShakeAnimationListener implements Animation.AnimationListener {
    public final Activity activity;
    public final View view;
    public final Animation animation;

    public ShakeAnimationListener(Activity activity, View view, Animation animation) {
        this.activity = activity;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!this.activity.isFinishing() && this.view.getVisibility() == View.VISIBLE) {
            this.view.startAnimation(this.animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
