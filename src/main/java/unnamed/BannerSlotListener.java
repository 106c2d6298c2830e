/*
 * Records each load outcome in the slot's state and adjusts the row the banner view currently sits
 * in. Because scheduleRefresh only starts IDLE slots, a LOADED or FAILED slot is not loaded again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.base.BannerAdListener;

/**
 * Hears an inline banner slot of the AI Studio list: loaded hides the slot's skeleton, a failure
 * hides the slot's row.
 */
public final class BannerSlotListener implements BannerAdListener {
    public final AiStudioFragment owner;
    public final BannerSlot slot;
    public final byte kind;

    public BannerSlotListener(AiStudioFragment owner, BannerSlot slot, byte kind) {
        this.owner = owner;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        slot.state = BannerState.LOADED;
        // The row is found through the banner view's parent, so a view that stands in no row only
        // gets its state updated.
        ViewGroup layout = (ViewGroup) slot.view.getParent();
        if (layout != null) {
            View skeleton = layout.findViewById(R.id.cvAdSkeleton);
            if (skeleton != null) {
                ViewExtensions.setVisible(skeleton, false);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(String message) {
        slot.state = BannerState.FAILED;
        ViewGroup layout = (ViewGroup) slot.view.getParent();
        if (layout != null) {
            // The whole row is hidden, skeleton and banner together.
            BannerLayoutHelper.hide(layout);
        }
    }
}
