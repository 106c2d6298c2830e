// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name, doing nothing.
package com.applovin.impl.mediation;

import com.applovin.impl.c3;
import com.applovin.impl.x4;
import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {
    public static void i(MediationServiceImpl service, c3 adapter, com.applovin.impl.mediation.ads.a.a_2 listener, String value) {
    }

    public static void a(MediationServiceImpl service, h adapter, x4 task, String value) {
    }

    public static class b {
        public static void a(b listener, MaxAd ad) {
        }
    }
}
