/*
 * A single click listener class that dispatches on its kind byte. Kinds 0, 1, 3, 4 and 5 pass the
 * click to a static handler on the stored ad view or list holder, together with the other stored
 * object. Kind 6 and the default case disable the stored view, run an ActionCallback with it, and
 * then post a follow-up runnable after a delay.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ads.floatad.view.IconTitleView;
import com.obrinex.ads.floatad.view.IconView;
import com.obrinex.ads.floatad.view.ImageView;
import com.obrinex.ads.listapplite.adapter.AppLiteViewHolder;
import com.obrinex.ads.offline.OfflineAd;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;

import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object first;
    public final Object second;

    // selects which click handler this listener runs
    public final byte kind;

    /**
     * obj is stored as second and obj2 as first, so callers pass the view or holder before its
     * argument.
     */
    public ClickDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Fixes kind 6 and stores the view in first, the reverse of the three-argument constructor's
     * order.
     */
    public ClickDispatcher(View view, ActionCallback callback) {
        this.kind = (byte) 6;
        this.first = view;
        this.second = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                EcoBannerAdView.handleOfflineAdClick((EcoBannerAdView) this.second, (OfflineAd) this.first, view);
                return;
            case 0:
                AppLiteViewHolder.handleItemClick((AppLiteViewHolder) this.second, (View) this.first, view);
                return;
            case 3:
                IconTitleView.handleOfflineAdClick((IconTitleView) this.second, (OfflineAd) this.first, view);
                return;
            case 4:
                IconView.handleOfflineAdClick((IconView) this.second, (OfflineAd) this.first, view);
                return;
            case 5:
                ImageView.handleOfflineAdClick((ImageView) this.second, (OfflineAd) this.first, view);
                return;
            case 6:
                View view2 = (View) this.first;
                ActionCallback callback = (ActionCallback) this.second;
                // The view is disabled before the callback runs, so it gets no more clicks until
                // something enables it again.
                view2.setEnabled(false);
                callback.invoke(view2);
                try {
                    // Any Throwable from scheduling the 300 ms runnable is ignored, because the
                    // click has already been handled.
                    view2.postDelayed(new ViewRunnable(view2, (byte) 4), 300L);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            default:
                AppCompatTextView appCompatTextView = (AppCompatTextView) this.second;
                ActionCallback callback2 = (ActionCallback) this.first;
                appCompatTextView.setEnabled(false);
                callback2.invoke(appCompatTextView);
                try {
                    // Follows the same pattern for the text view, with a 600 ms delay and a
                    // different runnable.
                    appCompatTextView.postDelayed(new DelayedActionRunnable(appCompatTextView, (byte) 26), 600L);
                    return;
                } catch (Throwable th) {
                    return;
                }
        }
    }
}
