/*
 * Runnable that carries an interstitial activity and an offline ad and, when run, passes both to
 * one static activity method picked by kind: 0 renders the ad, any other value prepares it.
 */
package unnamed;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ads.offline.OfflineAd;

public final class InterstitialAdTask implements Runnable {
    public final byte kind;
    public final EcoInterstitialAdActivity activity;
    public final OfflineAd ad;

    public InterstitialAdTask(EcoInterstitialAdActivity activity, OfflineAd ad, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EcoInterstitialAdActivity.renderOfflineAd(activity, ad);
                return;
            default:
                EcoInterstitialAdActivity.prepareOfflineAd(activity, ad);
        }

    }
}
