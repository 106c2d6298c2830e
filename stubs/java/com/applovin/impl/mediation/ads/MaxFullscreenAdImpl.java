// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name, doing nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3;
import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    public static void p(MaxFullscreenAdImpl ad, Long delay) {
    }

    public static class b {
        public static void d(b listener, MaxAd ad) {
        }

        public static void e(b listener, g3 ad) {
        }
    }
}
