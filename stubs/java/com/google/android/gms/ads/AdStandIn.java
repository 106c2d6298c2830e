// Not part of Google Mobile Ads: the switch and the delivery shared by the ad networks' stand-ins
// (Google Mobile Ads, AppLovin MAX, Pangle). There is no ad server here: a load is answered on the
// main thread, filled with a plain placeholder unless a test has turned fill off; a full-screen ad
// is shown and closed at once, as if the user closed it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    /** Whether loads are filled; a test may turn it off to see the app go on without ads. */
    public static boolean fill = true;

    /** What a watched rewarded ad grants; a test may set 0 to see an ad that grants nothing. */
    public static int rewardAmount = 1;

    private AdStandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
