package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * The editor a rewarded ad was loaded for, and what for (watermark, save or banner offer); the ad
 * shows with CallbackDispatcher 17, which grants a reward of some amount through it.
 */
public final class RewardResultCallback implements OnUserEarnedRewardListener {
    public final EditActivity activity;
    public final ExportMode exportMode;
    public final byte kind;

    public RewardResultCallback(EditActivity activity, ExportMode exportMode, byte kind) {
        this.activity = activity;
        this.exportMode = exportMode;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        PhotoSelector.handleRewardWatermark(activity);
    }
}
