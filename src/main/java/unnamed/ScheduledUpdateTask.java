package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The AI Studio list's ad pass: once the list rests, the first waiting inline banner whose row is
 * on screen starts its load, and the next pass follows 100 ms later. Any kind but 0 instead
 * measures the grid for the ad interval (AdListHelper.measureAdInterval), once the first row is laid out.
 */
public final class ScheduledUpdateTask implements Runnable {
    public final AiStudioFragment fragment;
    public final byte kind;

    public ScheduledUpdateTask(AiStudioFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            AdListHelper.measureAdInterval(fragment);
            return;
        }
        fragment.isLoaded = false;
        if (fragment.getView() == null) {
            return;
        }
        RecyclerView recyclerView = fragment.binding.recyclerView;
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        for (Object value : fragment.imageCache.values()) {
            AdHolder2 holder = (AdHolder2) value;
            ViewParent parent = holder.adView.getParent();
            if (holder.state == LoadState.PENDING && parent instanceof View && ((View) parent).isAttachedToWindow()) {
                holder.state = LoadState.LOADING;
                holder.ad.loadAd(holder.adView);
                AdListHelper.scheduleUpdate(fragment, 100L);
                return;
            }
        }
    }
}
