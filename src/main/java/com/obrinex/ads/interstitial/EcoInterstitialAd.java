/*
 * Loads house-app data from the ad server with OkHttp and keeps the first app of the returned
 * "apps" array as the ad. It then hands the ad to EcoInterstitialAdActivity through the static
 * showing field. The request runs on OkHttp's thread, and deliver moves the result to the main
 * thread, where app is set and the listener is told. Calls must come in order: load, wait for
 * onAdLoaded, then show. The activity registers itself in showingActivity, and close() or the
 * activity's own dismiss clears it.
 */
package com.obrinex.ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.obrinex.ads.EcoFullScreenCallback;
import com.obrinex.ads.EcoInfoAdsCallback;
import com.obrinex.ads.model.response.App;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The maker's house interstitial: it loads the house apps from the ad server (api/ads/apps) and
 * keeps the first one to show. The listener hears the load's result on the main thread.
 */
public class EcoInterstitialAd {
    public final Activity activity;
    public final String adId;
    public EcoInterstitialAdListener interstitialAdListener;
    public EcoFullScreenCallback fullScreenCallback;
    public EcoInfoAdsCallback infoAdCallback;
    /**
     * A non-null value means the ad is loaded. It is written only on the main thread in deliver,
     * and a failed load sets it back to null.
     */
    public App app;
    /** The screen that shows the ad, while it is shown. */
    public Activity showingActivity;
    /** The ad whose screen is open or opening. */
    public static EcoInterstitialAd showing;

    public EcoInterstitialAd(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    public final void setInterstitialAdListener(EcoInterstitialAdListener listener) {
        this.interstitialAdListener = listener;
    }

    public final void setFullScreenCallback(EcoFullScreenCallback callback) {
        this.fullScreenCallback = callback;
    }

    public final void setInfoAdCallback(EcoInfoAdsCallback callback) {
        this.infoAdCallback = callback;
    }

    /**
     * Reflects only the most recent load, so a failed reload after a success makes this false
     * again.
     */
    public final boolean isLoaded() {
        return app != null;
    }

    public final void load(Activity activity) {
        Request request = new Request.Builder().url(RetrofitUtil.INSTANCE.baseUrl() + "api/ads/apps").build();
        // A new client is made for each load. enqueue runs the callbacks on a background thread,
        // which is why both paths go through deliver.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null", so the
                // listener never gets a null error.
                deliver(null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Try-with-resources closes the response on every path, including the early return
                // below.
                try (Response body = response) {
                    if (!body.isSuccessful()) {
                        deliver(null, "no house ad");
                        return;
                    }
                    JsonObject json = new Gson().fromJson(body.body().string(), JsonObject.class);
                    // All three cases report "no house ad": a null parse (an empty body), a body
                    // without an "apps" key, and {"apps":[]}.
                    if (json == null || !json.has("apps") || json.getAsJsonArray("apps").isEmpty()) {
                        deliver(null, "no house ad");
                    } else {
                        // Only index 0 is kept: for {"apps":[A,B]} the ad shows A.
                        deliver(new Gson().fromJson(json.getAsJsonArray("apps").get(0), App.class), null);
                    }
                }
            }
        });
    }

    private void deliver(App loaded, String error) {
        // The field write and the listener calls run on the main thread. app is set even when no
        // listener is attached, so isLoaded still reflects the load.
        new Handler(Looper.getMainLooper()).post(() -> {
            app = loaded;
            if (interstitialAdListener == null) {
                return;
            }
            if (loaded != null) {
                interstitialAdListener.onAdLoaded(this);
            } else {
                interstitialAdListener.onAdFailToLoad(error);
            }
        });
    }

    /** Opens the ad's screen over the activity; an ad not loaded reports that it cannot show. */
    public final void show(Activity activity) {
        if (app == null) {
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdFailedToShowFullScreenContent("not loaded");
            }
            return;
        }
        // The field is static so that the activity started by the Intent can find the ad without
        // any extras. A second show replaces the ad stored by the first.
        showing = this;
        activity.startActivity(new Intent(activity, EcoInterstitialAdActivity.class));
    }

    /** Closes the screen that shows the ad, if one does. */
    public final void close() {
        // This only acts once the activity has registered itself in onCreate. Unlike the screen's
        // own close, it does not tell fullScreenCallback the ad was dismissed.
        if (showingActivity != null) {
            showingActivity.finish();
            showingActivity = null;
        }
    }

    public static final class Builder {
        public final Activity activity;
        /**
         * Stays empty when setAdId is never called.
         */
        public String adId = "";

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public final Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public final EcoInterstitialAd build() {
            return new EcoInterstitialAd(activity, adId);
        }
    }
}
