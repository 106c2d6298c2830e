// Stand-in for AppLovin MAX native ads (no ad server here): no native ad is ever loaded.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
