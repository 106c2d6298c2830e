/*
 * Animation-end handler for an action bar controller, with the byte field choosing the behaviour.
 * Kind 0 finishes hiding the container and tears down the pending mode, while any other kind
 * clears the running animation and requests layout. Both paths clear currentAnimation, so the
 * controller no longer sees an animation in progress.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ViewHideAdapter extends AnimatorEndCallback {
    public final byte getContentView;
    public final ActionBarController subclassAccessibilityInitializeData;

    public ViewHideAdapter(ActionBarController actionBarController, byte b) {
        super();
        this.getContentView = b;
        this.subclassAccessibilityInitializeData = actionBarController;
    }

    @Override
    public final void onAnimationEnd() {
        byte b = this.getContentView;
        ActionBarController controller = this.subclassAccessibilityInitializeData;
        switch (b) {
            case 0:
                // Translations are reset only when content animation is on and a content view
                // exists, so the bar and content rest at their laid-out positions.
                if (controller.contentAnimationEnabled) {
                    View view = controller.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        controller.container.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE; the container is then marked as no longer transitioning.
                controller.container.setVisibility(8);
                controller.container.setTransitioning(false);
                controller.currentAnimation = null;
                IncludePreviewBinding includePreviewBinding = controller.modeCallback;
                if (includePreviewBinding != null) {
                    // The callback is told about pendingMode before both are cleared, so it is
                    // notified only once.
                    includePreviewBinding.onModeDestroyed(controller.pendingMode);
                    controller.pendingMode = null;
                    controller.modeCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = controller.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = ViewCompatState.cache;
                    WindowInsetsHelper.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                controller.currentAnimation = null;
                controller.container.requestLayout();
                return;
        }
    }
}
