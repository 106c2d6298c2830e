package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * One rewarded ad for the editor: state 0 idle, 1 loading, 2 loaded (then shown); the callback
 * grants the reward.
 */
public final class RewardLoader {
    public EditActivity activity;
    public RewardResultCallback callback;
    public RewardedAd ad;
    public int state;
}
