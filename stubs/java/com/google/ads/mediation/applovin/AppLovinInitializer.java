// Stand-in for the AdMob AppLovin mediation adapter's initializer (not served): its start callback.
package com.google.ads.mediation.applovin;

public final class AppLovinInitializer {
    private AppLovinInitializer() {
    }

    public interface OnInitializeSuccessListener {
        void onInitializeSuccess();
    }
}
