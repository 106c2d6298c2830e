package com.obrinex.ads.interstitial;

import android.app.Activity;

import kotlin.Unit;

/** The screen that shows a house interstitial. */
public class EcoInterstitialAdActivity extends Activity {

    /** The ad is closed: the screen finishes and the ad's callback hears it dismissed. */
    public static Unit handleAdCallback(EcoInterstitialAd ad, EcoInterstitialAdActivity activity) {
        ad.showingActivity = null;
        activity.finish();
        if (ad.fullScreenCallback != null) {
            ad.fullScreenCallback.onAdDismissedFullScreenContent();
        }
        return Unit.INSTANCE;
    }
}
