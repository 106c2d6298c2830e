/*
 * Animation callback that sets visibility 0 on owner.a when the animation starts, and applies the
 * stored visibility when it ends without a cancel.
 */
package unnamed;

public final class VisibilityListener extends AnimationListenerAdapter {

    public boolean canceled = false;

    public final byte finalVisibility;
    public final androidx.appcompat.widget.m owner;

    public VisibilityListener(androidx.appcompat.widget.m owner, int finalVisibility) {
        this.owner = owner;
        this.finalVisibility = (byte) finalVisibility;
    }

    @Override
    public final void onAnimationCancel() {
        this.canceled = true;
    }

    @Override
    public final void onAnimationStart() {
        this.owner.a.setVisibility(0);
    }

    @Override
    public final void onAnimationEnd() {
        // canceled is never reset, so once canceled this instance never applies finalVisibility.
        if (this.canceled) {
            return;
        }
        this.owner.a.setVisibility(this.finalVisibility);
    }
}
