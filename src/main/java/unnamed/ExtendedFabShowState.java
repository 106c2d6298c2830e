/*
 * Motion strategy that runs an extended floating action button animation and keeps the button's
 * visibility in step. The button is made visible when the animation starts, and gone when it ends
 * uncancelled or when performNow skips the animation. The animator stored in tracker.b is
 * cancelled and replaced on each start and cleared at the end.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabShowState extends BaseMotionStrategy {
    public final ExtendedFloatingActionButton fab;
    public boolean cancelled;

    public ExtendedFabShowState(ExtendedFloatingActionButton extendedFab, bg0 bg) {
        super(extendedFab, bg);
        this.fab = extendedFab;
    }

    @Override
    public final void onAnimationCancel() {
        super.onAnimationCancel();
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        this.tracker.b = null;
        this.fab.q = 0;
        // A cancelled run leaves the button's visibility as it is.
        if (!this.cancelled) {
            this.fab.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        bg0 bg = this.tracker;
        Animator animationHandler = (Animator) bg.b;
        if (animationHandler != null) {
            animationHandler.cancel();
        }
        this.tracker.b = animator;
        this.cancelled = false;
        this.fab.setVisibility(View.VISIBLE);
        this.fab.q = 1;
    }

    @Override
    public final void performNow() {
        this.fab.setVisibility(View.GONE);
    }

    @Override
    public final boolean shouldCancel() {
        s20 constant = ExtendedFloatingActionButton.F;

        ExtendedFloatingActionButton button = this.fab;
        int visibility = button.getVisibility();
        int state = button.q;

        // Returns false when the button is visible and q is not 1, or hidden and q is 2; every
        // other combination returns true.
        if ((visibility == 0) && (state != 1)) {
            return false;
        } else if ((visibility != 0) && (state == 2)) {
            return false;
        } else {
            return true;
        }
    }
}
