// Stand-in for AppLovin MAX (no ad server here): loads and shows go through AdStandIn, the
// switch and delivery that the ad networks' stand-ins share.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdStandIn;

/** What MAX's interstitial and app-open ads share here: load, then a show that closes at once. */
public abstract class MaxFullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;
    private boolean destroyed;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (AdStandIn.fill) {
                ready = true;
                listener.onAdLoaded(ad(adUnitId));
            } else {
                listener.onAdLoadFailed(adUnitId, error(204, "No Fill"));
            }
        });
    }

    /**
     * Nothing is put on screen and the activity is ignored; MAX would present the ad, calling
     * onAdHidden only when the user closes it.
     */
    public void showAd(Activity activity) {
        MaxAdListener shown = listener;
        boolean wasReady = ready;
        ready = false;
        AdStandIn.post(() -> {
            if (shown == null) {
                return;
            }
            if (!wasReady) {
                shown.onAdDisplayFailed(ad(adUnitId), error(-24, "Ad not ready"));
                return;
            }
            shown.onAdDisplayed(ad(adUnitId));
            shown.onAdHidden(ad(adUnitId));
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
    }

    /**
     * Network name is fixed to AppLovin here; MAX reports the network that served the ad.
     */
    static MaxAd ad(String adUnitId) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getNetworkName() {
                return "AppLovin";
            }
        };
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
