package unnamed;

import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;

/**
 * Told when a usage screen's purchase flow could not be opened, chosen by kind (19: the AI usage
 * screen, whose purchase then ends; 22: the AI credits screen): the loading overlay goes and the
 * user is told the store is not ready (for the AI usage screen, UsageStateUpdater kind 2).
 */
public final class PurchaseCallback implements PurchaseFailureCallback {
    public final BaseActivity activity;
    public final byte type;

    public PurchaseCallback(BaseActivity activity, byte type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onFailure() {
        if (type == 22) {
            ViewAnimHelper.hide(((UsageViewBinding) ((UsageTwoActivity) activity).getBinding()).loadingAds.root);
            Toast.makeText(activity, R.string.not_ready, Toast.LENGTH_SHORT).show();
        } else {
            ((UsageActivity) activity).unusedFlag = false;
            activity.runOnUiThread(new UsageStateUpdater((UsageActivity) activity, (byte) 2));
        }
    }
}
