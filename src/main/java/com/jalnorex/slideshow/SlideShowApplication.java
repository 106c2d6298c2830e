package com.jalnorex.slideshow;

import com.jalnorex.slideshow.features.paywall.PaywallBackAppManager;
import com.jalnorex.slideshow.room_database.AppDatabase;

import unnamed.Analytics;
import unnamed.AppSettingManager;
import unnamed.PrefsStore;

/**
 * The application that the manifest names. It keeps the older SlideApplication's start work (ads
 * and Facebook start, the one-time move of the video folder) and holds the flags that the screens
 * share while the app runs.
 */
public class SlideShowApplication extends SlideApplication {
    /** The app database, once a screen has opened it. */
    public static AppDatabase database;
    public boolean isAdShowing;
    public boolean isShowingAd;
    public boolean onBoardingAdShown;
    public boolean onboardingDone;
    public boolean remoteConfigReady;
    public boolean isAiEffectEnabled;
    public int dialogShowCount;

    @Override
    public void onCreate() {
        super.onCreate();
        Analytics.context = this;
        AppKoinKt.startAppKoin(this);
        new PaywallBackAppManager(this, new AppSettingManager(this));
        moveVideoFiles();
    }

    public PrefsStore getPreferences() {
        return getAppComponent().getPreferences();
    }

    /** Ads are shown to users who have not bought the app. */
    public boolean shouldShowAd() {
        return !getPreferences().isEnabled("PREFS_PURCHASED");
    }

    public boolean shouldShowAds() {
        return shouldShowAd();
    }

    public boolean canShowAds() {
        return shouldShowAd();
    }

    public boolean isAdEnabled() {
        return shouldShowAd();
    }
}
