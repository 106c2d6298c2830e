package com.jalnorex.slideshow.remote_config;

import com.obrinex.libads.model.AdsConfig;

import kotlin.Unit;

/** The remote config's values as the app applies them; the ads settings libads reads. */
public final class RemoteConfig {
    /** The ads settings last applied; null until the remote config has handed them over. */
    public static AdsConfig adsConfig;

    private RemoteConfig() {
    }

    public static Object applyAdsConfig(AdsConfig config) {
        adsConfig = config;
        return Unit.INSTANCE;
    }
}
