/*
 * Fetches a JSON list of apps from the ad server's api/ads/apps path with OkHttp, keeps at most
 * the builder's maxItem of them and opens EcoListAppActivity to show them. The Builder holds the
 * settings and listeners, and the built instance reads maxItem and adListener from it when a
 * response arrives. show() enqueues the request, and both the failure and the response callbacks
 * pass their result to deliver(). deliver() switches to the main thread and then either reports an
 * error to the AdListener, or replaces apps, reports its size and starts the screen. The static
 * showing field points at the instance whose screen is opening, and handleListAppCallback clears
 * it when the list closes.
 */
package com.obrinex.ads.listapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.obrinex.ads.model.response.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The maker's house list of apps: it loads the house apps from the ad server (api/ads/apps) and
 * shows them on its own screen, in the colours the caller sets.
 */
public class EcoListAppAds {
    /** Hears that the list could not load. */
    public interface AdListener {
        /**
         * Called on the main thread, with the OkHttp exception's message or with "no house ad"
         * when the server gave no app to show.
         */
        void onAdFailedToLoad(String error);
    }

    /** Hears that the list's screen was closed. */
    public interface FullScreenCallback {
        void onAdDismissed();
    }

    /** Hears how many apps the list holds. */
    public interface InfoAdsCallback {
        /**
         * Called on the main thread with the size of apps after a load that kept at least one app,
         * just before the screen is started.
         */
        void onInfoLoaded(int count);
    }

    /** The list whose screen is shown, while it is shown. */
    public static EcoListAppAds showing;

    /**
     * The builder is read at response time, so builder changes made after build() still affect
     * maxItem and adListener.
     */
    public final Builder builder;
    public InfoAdsCallback infoAdsCallback;
    /** The loaded apps, at most the builder's maxItem. */
    public final List<App> apps = new ArrayList<>();

    EcoListAppAds(Builder builder) {
        this.builder = builder;
    }

    public final void setInfoAdsCallback(InfoAdsCallback callback) {
        this.infoAdsCallback = callback;
    }

    /** Loads the list; with apps in it, its screen opens over the activity. */
    public final void show(Activity activity) {
        // The URL is RetrofitUtil's base URL joined to api/ads/apps by plain string concatenation,
        // so the base decides whether a slash separates them.
        Request request = new Request.Builder().url(RetrofitUtil.INSTANCE.baseUrl() + "api/ads/apps").build();
        // enqueue returns at once, and OkHttp calls back on its own threads, which is why both
        // branches hand off to deliver().
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null", so this path always
                // carries an error and never opens the screen.
                deliver(activity, new ArrayList<>(), String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response, and its body with it, on every exit from
                // this block.
                try (Response body = response) {
                    // The body is read only for a 2xx status; otherwise json stays null and no app
                    // is kept.
                    JsonObject json = body.isSuccessful() ? new Gson().fromJson(body.body().string(), JsonObject.class) : null;
                    List<App> loaded = new ArrayList<>();
                    if (body.isSuccessful() && json != null && json.has("apps")) {
                        // Stops at the smaller of the array's size and maxItem. For example, 12
                        // apps with maxItem 5 keeps the first 5, and a maxItem of 0 or less keeps
                        // none.
                        for (int i = 0; i < json.getAsJsonArray("apps").size() && i < builder.maxItem; i++) {
                            loaded.add(new Gson().fromJson(json.getAsJsonArray("apps").get(i), App.class));
                        }
                    }
                    // An empty result is reported as an error rather than opening an empty screen:
                    // a non-2xx status, a missing apps key, an empty array or a maxItem of 0 or
                    // less.
                    deliver(activity, loaded, loaded.isEmpty() ? "no house ad" : null);
                }
            }
        });
    }

    private void deliver(Activity activity, List<App> loaded, String error) {
        // Posted to the main looper because apps, the listeners and startActivity are touched
        // here.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(error);
                }
                // On error, apps keeps whatever an earlier load put in it.
                return;
            }
            // Clearing first makes a second show() replace the list instead of appending to it.
            apps.clear();
            apps.addAll(loaded);
            if (infoAdsCallback != null) {
                infoAdsCallback.onInfoLoaded(apps.size());
            }
            // Set before startActivity so the screen can find this instance when it starts.
            showing = this;
            activity.startActivity(new Intent(activity, EcoListAppActivity.class));
        });
    }

    public static final class Builder {
        public final Activity activity;
        public String adId = "";
        /**
         * Integer.MAX_VALUE leaves the number of kept apps uncapped.
         */
        public int maxItem = Integer.MAX_VALUE;
        public String headerColor;
        public String backGroundColor;
        public String ctaBackGroundColor;
        public String titleColor;
        public String ctaTextColor;
        public String descriptionColor;
        public AdListener adListener;
        public FullScreenCallback fullScreenCallback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public final void setAdId(String adId) {
            this.adId = adId;
        }

        public final void setMaxItem(int maxItem) {
            this.maxItem = maxItem;
        }

        public final void setHeaderColor(String color) {
            this.headerColor = color;
        }

        public final void setBackGroundColor(String color) {
            this.backGroundColor = color;
        }

        public final void setCtaBackGroundColor(String color) {
            this.ctaBackGroundColor = color;
        }

        public final void setTitleColor(String color) {
            this.titleColor = color;
        }

        public final void setCtaTextColor(String color) {
            this.ctaTextColor = color;
        }

        public final void setDescriptionColor(String color) {
            this.descriptionColor = color;
        }

        public final void setAdListener(AdListener listener) {
            this.adListener = listener;
        }

        public final void setFullScreenCallback(FullScreenCallback callback) {
            this.fullScreenCallback = callback;
        }

        /**
         * The instance keeps this builder object itself, so later setter calls still reach it.
         */
        public final EcoListAppAds build() {
            return new EcoListAppAds(this);
        }
    }
}
