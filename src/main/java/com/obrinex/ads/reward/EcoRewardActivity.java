package com.obrinex.ads.reward;

import android.app.Activity;

import kotlin.Unit;

/** The screen that shows a house rewarded ad. */
public class EcoRewardActivity extends Activity {

    /** The ad is closed: the screen finishes and the ad's callback hears it dismissed. */
    public static Unit handleAdCallback(EcoRewardedAds ad, EcoRewardActivity activity) {
        activity.finish();
        if (ad.fullScreenCallback != null) {
            ad.fullScreenCallback.onAdDismissedFullScreenContent();
        }
        return Unit.INSTANCE;
    }
}
