package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * The ad was watched: the editor grants what it was for (watermark, save or banner offer).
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
