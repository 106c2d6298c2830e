/*
 * Runnable that animates the vertical position of the action bar overlay layout's d view. Mode 0
 * animates it to translationY 0, and any other mode moves it up by its own height. h() runs first
 * each time, and the new animator is stored in w with x as its listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationTask implements Runnable {

    public final byte direction;

    public final ActionBarOverlayLayout overlayLayout;

    public OverlayAnimationTask(ActionBarOverlayLayout actionBarOverlayLayout, byte b) {
        this.direction = b;
        this.overlayLayout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        byte direction = this.direction;
        ActionBarOverlayLayout overlayLayout = this.overlayLayout;
        switch (direction) {
            case 0:
                overlayLayout.h();
                overlayLayout.w = overlayLayout.d.animate().translationY(0.0f).setListener(overlayLayout.x);
                return;
            default:
                overlayLayout.h();
                // The negative height places the view fully above its resting spot, e.g. -120 for
                // a 120 px tall view.
                overlayLayout.w = overlayLayout.d.animate().translationY(-overlayLayout.d.getHeight()).setListener(overlayLayout.x);
                return;
        }
    }
}
