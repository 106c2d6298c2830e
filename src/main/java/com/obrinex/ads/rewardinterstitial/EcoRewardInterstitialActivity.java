package com.obrinex.ads.rewardinterstitial;

import android.app.Activity;

import kotlin.Unit;

/** The screen that shows a house rewarded interstitial. */
public class EcoRewardInterstitialActivity extends Activity {

    /** The ad is closed: the screen finishes and the ad's callback hears it dismissed. */
    public static Unit handleAdCallback(EcoRewardInterstitialAds ad, EcoRewardInterstitialActivity activity) {
        activity.finish();
        if (ad.fullScreenCallback != null) {
            ad.fullScreenCallback.onAdDismissedFullScreenContent();
        }
        return Unit.INSTANCE;
    }
}
