// Stand-in for Google Mobile Ads (no ad server here): see AdStandIn.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load: the ad when fill is on, else a no-fill error. */
    static <T> void answer(AdLoadCallback<T> callback, T ad) {
        AdStandIn.post(() -> {
            if (AdStandIn.fill) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(AdStandIn.noFill());
            }
        });
    }
}
