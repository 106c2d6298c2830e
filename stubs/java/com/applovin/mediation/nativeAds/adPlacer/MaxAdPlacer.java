// Stand-in for AppLovin MAX's ad placer (no ad server here): it places no ads in a list, so a
// position change has nothing to move.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer placer, int position) {
    }
}
