// Stand-in for Google Mobile Ads' AdMob adapter (not served): its class name keys the AdMob network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
