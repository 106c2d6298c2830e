// Stand-in for Pangle (no ad server here): loads and shows go through AdStandIn, the switch and
// delivery that the ad networks' stand-ins share.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.google.android.gms.ads.AdStandIn;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener loadListener) {
        AdStandIn.post(() -> {
            if (AdStandIn.fill) {
                loadListener.onAdLoaded(new PAGAppOpenAd());
            } else {
                loadListener.onError(20001, "no ad");
            }
        });
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGAppOpenAdInteractionListener shown = listener;
        AdStandIn.post(() -> {
            if (shown != null) {
                shown.onAdShowed();
                shown.onAdDismissed();
            }
        });
    }
}
