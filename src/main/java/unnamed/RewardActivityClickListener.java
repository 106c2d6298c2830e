package unnamed;

import android.view.View;

import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;

/**
 * Click listener that forwards each click to one of two static methods of
 * EcoRewardInterstitialActivity, chosen by the byte given at construction.
 */
public final class RewardActivityClickListener implements View.OnClickListener {
    public final byte actionType;
    public final EcoRewardInterstitialActivity activity;

    public RewardActivityClickListener(EcoRewardInterstitialActivity ecoRewardInterstitialActivity, byte b) {
        this.actionType = b;
        this.activity = ecoRewardInterstitialActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.actionType;
        EcoRewardInterstitialActivity ecoRewardInterstitialActivity = this.activity;
        // Action 0 calls y; every other value calls z, each with the activity and the clicked
        // view.
        switch (b) {
            case 0:
                EcoRewardInterstitialActivity.y(ecoRewardInterstitialActivity, view);
                return;
            default:
                EcoRewardInterstitialActivity.z(ecoRewardInterstitialActivity, view);
                return;
        }
    }
}
