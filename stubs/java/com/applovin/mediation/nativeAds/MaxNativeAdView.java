// Stand-in for AppLovin MAX native ads (no ad server here): the view that shows a native ad, and the
// click handler that the SDK gives its parts; with no ad behind it a click opens nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
