package com.obrinex.ads.interstitial;

/** What a screen hears from a house interstitial's load. */
public class EcoInterstitialAdListener {
    public void onAdLoaded(EcoInterstitialAd ad) {
    }

    public void onAdFailToLoad(String error) {
    }
}
