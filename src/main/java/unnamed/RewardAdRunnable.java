/*
 * Runnable bound to a reward-interstitial activity and an offline ad; when run, it passes both to
 * one of two static methods on that activity, chosen by variant.
 */
package unnamed;

import com.obrinex.ads.offline.OfflineAd;
import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;

public final class RewardAdRunnable implements Runnable {
    public final byte variant;

    public final EcoRewardInterstitialActivity activity;

    public final OfflineAd ad;

    public RewardAdRunnable(EcoRewardInterstitialActivity activity, OfflineAd ad, byte variant) {
        this.variant = variant;
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Variant 0 takes the first branch, and every other value takes the default branch.
        switch(this.variant) {
            case 0: {
                EcoRewardInterstitialActivity.E(this.activity, this.ad);
                return;
            }
            default: {
                EcoRewardInterstitialActivity.B(this.activity, this.ad);
            }
        }
    }
}
