package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Places the AI Studio list's inline banner slots in their rows and starts their loads. */
public final class BannerLayoutHelper {
    private BannerLayoutHelper() {
    }

    public static void hide(View layout) {
        layout.setVisibility(View.GONE);
    }

    public static void show(View layout) {
        layout.setVisibility(View.VISIBLE);
    }

    /** Moves the slot's banner view into this row, out of the row it stood in before. */
    public static void attach(BannerSlot slot, FrameLayout layout) {
        ViewGroup parent = (ViewGroup) slot.view.getParent();
        if (parent != null) {
            parent.removeView(slot.view);
        }
        layout.addView(slot.view);
    }

    /** After delayMillis, each slot that stands in a row and has not loaded yet starts its load. */
    public static void scheduleRefresh(AiStudioFragment owner, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!owner.isAdded()) {
                return;
            }
            for (Object value : owner.bannerSlots.values()) {
                BannerSlot slot = (BannerSlot) value;
                if (slot.state == BannerState.IDLE && slot.view.getParent() != null) {
                    slot.state = BannerState.LOADING;
                    slot.ad.loadAd(slot.view);
                }
            }
        }, delayMillis);
    }
}
