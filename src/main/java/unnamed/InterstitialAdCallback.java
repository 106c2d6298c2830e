/*
 * Interstitial ad listener whose load-failed and loaded callbacks only pass through to the base
 * listener, adding no behaviour of their own.
 */
package unnamed;

import com.obrinex.ads.interstitial.EcoInterstitialAd;
import com.obrinex.ads.interstitial.EcoInterstitialAdListener;

public final class InterstitialAdCallback extends EcoInterstitialAdListener {
    @Override
    public final void onAdFailToLoad(String error) {
        super.onAdFailToLoad(error);
    }

    @Override
    public final void onAdLoaded(EcoInterstitialAd ad) {
        super.onAdLoaded(ad);
    }
}
