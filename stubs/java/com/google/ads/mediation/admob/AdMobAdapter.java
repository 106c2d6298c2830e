// Stand-in for Google Mobile Ads (no ad server here): see com.google.android.gms.ads.AdStandIn.
package com.google.ads.mediation.admob;

/** The AdMob network's adapter; its class name keys the AdMob extras of an ad request. */
public final class AdMobAdapter {
}
