/*
 * Stand-in for the maker's in-house "more apps" ad list, which is filled from the maker's ad
 * server. No such server is here: show() reports that no list could be loaded.
 */
package com.obrinex.ads.listapp;

import android.app.Activity;

public final class EcoListAppAds {
    public interface AdListener {
        void onAdFailedToLoad(String error);
    }

    public interface FullScreenCallback {
        void onAdDismissed();
    }

    public interface InfoAdsCallback {
        void onInfoLoaded(int count);
    }

    public final Builder builder;
    public InfoAdsCallback infoAdsCallback;

    EcoListAppAds(Builder builder) {
        this.builder = builder;
    }

    public void setInfoAdsCallback(InfoAdsCallback callback) {
        this.infoAdsCallback = callback;
    }

    public void show(Activity activity) {
        if (infoAdsCallback != null) {
            infoAdsCallback.onInfoLoaded(0);
        }
        if (builder.adListener != null) {
            builder.adListener.onAdFailedToLoad("No in-house ad server");
        }
    }

    public static final class Builder {
        public final Activity activity;
        public String adId;
        public int maxItem;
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

        public void setAdId(String adId) { this.adId = adId; }

        public void setMaxItem(int maxItem) { this.maxItem = maxItem; }

        public void setHeaderColor(String color) { this.headerColor = color; }

        public void setBackGroundColor(String color) { this.backGroundColor = color; }

        public void setCtaBackGroundColor(String color) { this.ctaBackGroundColor = color; }

        public void setTitleColor(String color) { this.titleColor = color; }

        public void setCtaTextColor(String color) { this.ctaTextColor = color; }

        public void setDescriptionColor(String color) { this.descriptionColor = color; }

        public void setAdListener(AdListener listener) { this.adListener = listener; }

        public void setFullScreenCallback(FullScreenCallback callback) { this.fullScreenCallback = callback; }

        public EcoListAppAds build() {
            return new EcoListAppAds(this);
        }
    }
}
