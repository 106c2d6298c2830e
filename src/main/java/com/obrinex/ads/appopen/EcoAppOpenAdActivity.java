package com.obrinex.ads.appopen;

import android.app.Activity;

import kotlin.Unit;

/** The screen that shows a house app-open ad. */
public class EcoAppOpenAdActivity extends Activity {

    /** The ad is closed: the screen finishes and the ad's callback hears it dismissed. */
    public static Unit handleAdCallback(EcoAppOpenAd ad, EcoAppOpenAdActivity activity) {
        activity.finish();
        if (ad.fullScreenCallback != null) {
            ad.fullScreenCallback.onAdDismissedFullScreenContent();
        }
        return Unit.INSTANCE;
    }
}
