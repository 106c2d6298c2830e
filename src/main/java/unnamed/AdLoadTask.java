package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;

import java.util.Iterator;

/**
 * type 0 loads the next pending ad; 1 and any other value update the span count.
 */
public final class AdLoadTask implements Runnable {
    public final byte type;
    public final AIStudioActivity activity;
    public AdLoadTask(AIStudioActivity activity, byte n) {
        this.type = n;
        this.activity = activity;
    }
    @Override
    public final void run() {
        byte b =type;
          AIStudioActivity aIStudioActivity=activity;
        switch (b) {
            case 0:
                 run$lambda$5(aIStudioActivity);
                return;
            case 1:
                run$lambda$6(aIStudioActivity);
                return;
            default:
                run$lambda$7(aIStudioActivity);
                return;
        }
    }

    /**
     * Starts loading at most one ad per pass, then schedules the next pass after 100 ms, so ads
     * load one by one.
     */
    static void run$lambda$5(AIStudioActivity this$0) {


        // Cleared first so a new delayed start can be scheduled even when this pass returns early.
        this$0.delayedPending = false;

        if (!this$0.isActivityAlive()) return;

        RecyclerView recyclerView = ((ActivityBinding2) this$0.getBinding()).recyclerView;
        recyclerView.getClass();
        int scrollState = recyclerView.getScrollState();

        // 0 is RecyclerView.SCROLL_STATE_IDLE; nothing loads while the list is scrolling or
        // settling.
        if (scrollState != 0) {
            return;
        }

        Iterator it = this$0.adHolders.values().iterator();
        Object next=null;
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                AdHolder2 adHolder = (AdHolder2) next;

                // Only a PENDING holder whose ad view has a parent View attached to a window is
                // picked.
                if (adHolder.state != LoadState.PENDING) continue;

                ViewParent parent = adHolder.adView.getParent();
                View v = parent instanceof View ? (View) parent : null;

                if (v == null) continue;
                if (!v.isAttachedToWindow()) continue;

                break;
            } else {
                next = null;
                break;
            }
        }
        AdHolder2 adHolder2 = (AdHolder2) next;

        if (adHolder2 == null) {
            return;
        }
        // Marked LOADING before loadAd so the next pass skips this holder.
        adHolder2.state = LoadState.LOADING;
        adHolder2.ad.loadAd(adHolder2.adView);

        AIStudioListBuilder.scheduleDelayedStart(this$0, 100L);
    }


    static void run$lambda$6(AIStudioActivity activity) {
        AIStudioListBuilder.updateSpanCount(activity);
    }


    static void run$lambda$7(AIStudioActivity activity) {
        AIStudioListBuilder.updateSpanCount(activity);
    }
}
