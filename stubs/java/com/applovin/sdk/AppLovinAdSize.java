// Stand-in for AppLovin's ad size (no ad server here): the size an AppLovinAdView is made for.
package com.applovin.sdk;

public final class AppLovinAdSize {
}
