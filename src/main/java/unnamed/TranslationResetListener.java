package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final SideContainerBackHelper owner;
    public final boolean visibleAfter;
    public final int position;

    public TranslationResetListener(SideContainerBackHelper owner, boolean visibleAfter, int position) {
        this.owner = owner;
        this.visibleAfter = visibleAfter;
        this.position = position;
    }

    /**
     * Android also calls this after onAnimationCancel, so a cancelled animation resets the
     * translation as well.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        // Moves the owner's view back to zero horizontal translation, then reports zero progress
        // for the stored position together with the stored visibility flag.
        owner.view.setTranslationX(0.0F);
        owner.updateBackProgress(position, 0.0F, visibleAfter);
    }
}
