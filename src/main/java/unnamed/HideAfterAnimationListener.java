/*
 * Hides a view once an animation ends, using GONE so the view also stops taking layout space.
 * Start and repeat events do nothing, so a repeating animation hides the view only when it finally
 * ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class HideAfterAnimationListener implements Animation.AnimationListener {

    public final View targetView;

    public HideAfterAnimationListener(View view) {
        targetView = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        targetView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
