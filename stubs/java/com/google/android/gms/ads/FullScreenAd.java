// Stand-in for Google Mobile Ads (no ad server here): see AdStandIn.
package com.google.android.gms.ads;

import android.app.Activity;

/** What the full-screen formats share: a show that opens and closes at once. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    protected void present(Activity activity, Runnable reward) {
        FullScreenContentCallback shown = callback;
        AdStandIn.post(() -> {
            if (shown != null) {
                shown.onAdShowedFullScreenContent();
                shown.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (shown != null) {
                shown.onAdDismissedFullScreenContent();
            }
        });
    }

    protected static <T extends FullScreenAd> void load(AdLoadCallback<T> callback, T ad) {
        AdLoadCallback.answer(callback, ad);
    }
}
