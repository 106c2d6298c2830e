package com.obrinex.ads.listapp;

import com.obrinex.ads.model.response.AppAds;

import kotlin.Unit;

/** Helpers of the house list-of-apps screen. */
public final class EcoListAppExKt {
    private EcoListAppExKt() {
    }

    /** The list is closed: the screen finishes and the ads' callback hears it dismissed. */
    public static Unit handleListAppCallback(EcoListAppAds ads, EcoListAppActivity activity) {
        activity.finish();
        EcoListAppAds.showing = null;
        if (ads.builder.fullScreenCallback != null) {
            ads.builder.fullScreenCallback.onAdDismissed();
        }
        return Unit.INSTANCE;
    }

    /** A house ad reached the list's screen: the list already shows its apps, so the screen stays as it is. */
    public static Unit onAppAdsLoaded(EcoListAppActivity activity, AppAds ads) {
        return Unit.INSTANCE;
    }
}
