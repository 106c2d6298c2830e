package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the loaded rewarded ad for the reward wait, which shows it; a failed load leaves the
 * loader idle for the next try.
 */
public final class RewardLoadCallback extends RewardedAdLoadCallback {
    public final RewardLoader loader;

    public RewardLoadCallback(RewardLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        loader.ad = ad;
        loader.state = 2;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        loader.state = 0;
    }
}
