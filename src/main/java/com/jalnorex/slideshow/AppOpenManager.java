package com.jalnorex.slideshow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.AppOpenFullScreenCallback;
import unnamed.PrefsStore;

/**
 * Holds at most one app-open ad, tracks the foreground activity, and tries to show the ad on each
 * app start.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;

    /**
     * An unexpired ad already held suppresses a new request.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd openAd) {
                appOpenAd = openAd;
                // Load time is recorded for the expiry check in isAdAvailable.
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(null ,"ca-app-pub-3940256099942544/1033173712", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    public boolean isAdAvailable() {
        // a loaded ad is only used within four hours
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A user who has paid gets no app-open ad, as no other ad (PREFS_PURCHASED).
        if (currentActivity != null && new PrefsStore(currentActivity).isEnabled("PREFS_PURCHASED")) {
            return;
        }
        // When no usable ad is held, a load starts instead, so an ad appears only on a later
        // start.
        if (!isShowingAd && isAdAvailable()) {
            AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(this);
            appOpenAd.show(currentActivity, fullScreenContentCallback);
        } else {
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The started or resumed activity becomes the one the ad is shown over.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears this, not only the current one, until another activity
        // starts.
        currentActivity = null;
    }
}
