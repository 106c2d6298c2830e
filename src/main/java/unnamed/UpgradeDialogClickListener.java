/*
 * Click handler tied to a VipDialog, with actionType choosing the branch; every branch ends by
 * dismissing the dialog. Code 0 only tracks an analytics event, and code 1 tracks the upgrade
 * click and calls openUpgrade on the dialog listener's activity. Any other code either prepares an
 * ad unlock, tracks it and calls showRewardedOrFallback with ExportMode.SAVE, or, when
 * canUnlockWithAd is false, tracks a continue click.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.jalnorex.slideshow.features.edit.EditActivity;

public final class UpgradeDialogClickListener implements View.OnClickListener {
    public final byte actionType;
    public final VipDialog dialog;

    public UpgradeDialogClickListener(VipDialog dialog, byte actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                Analytics analytics = Analytics.INSTANCE;
                analytics.getClass();
                Analytics.track(new AnalyticsEvent2(new Bundle(), ""));
                this.dialog.dismiss();
                return;
            case 1:
                Analytics analytics2 = Analytics.INSTANCE;
                analytics2.getClass();
                Analytics.track(new AnalyticsEvent2(new Bundle(), "VIPDlg_Upgrade_Clicked"));
                ((EditActivity) this.dialog.listener.activity).openUpgrade();
                this.dialog.dismiss();
                return;
            default:
                VipDialog dialog = this.dialog;
                if (dialog.canUnlockWithAd) {
                    EditActivity editActivity = (EditActivity) dialog.listener.activity;
                    editActivity.prepareAdUnlock();
                    Analytics.trackName("VIPDlg_UnlockAD_Clicked");
                    EditActivityHelper.showRewardedOrFallback(editActivity, ExportMode.SAVE);
                } else {
                    Analytics analytics3 = Analytics.INSTANCE;
                    analytics3.getClass();
                    Analytics.track(new AnalyticsEvent2(new Bundle(), "VIPDlg_Continue_Clicked"));
                }
                this.dialog.dismiss();
                return;
        }
    }
}
