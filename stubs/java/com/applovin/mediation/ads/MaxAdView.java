// Stand-in for AppLovin MAX's banner view (no ad server here): a filled load shows a plain "Ad"
// placeholder; loads go through AdStandIn.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdViewAdListener;
import com.google.android.gms.ads.AdStandIn;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * The value is ignored here, unlike MAX, which uses it in its ad requests.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (!AdStandIn.fill) {
                listener.onAdLoadFailed(adUnitId, MaxFullscreenAd.error(204, "No Fill"));
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.DKGRAY);
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded(MaxFullscreenAd.ad(adUnitId));
            listener.onAdDisplayed(MaxFullscreenAd.ad(adUnitId));
        });
    }

    /**
     * No-op here; MAX banners refresh automatically by default.
     */
    public void startAutoRefresh() {
    }

    /**
     * Also a no-op here.
     */
    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
