package unnamed;

import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;

/**
 * Told when the AI usage screen's purchase flow could not be opened: the purchase ends, its
 * loading overlay goes and the user is told the store is not ready.
 */
public final class PurchaseCallback implements PurchaseFailureCallback {
    public final UsageActivity activity;
    public final byte type;

    public PurchaseCallback(UsageActivity activity, byte type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onFailure() {
        activity.unusedFlag = false;
        ViewAnimHelper.hide(((PricingPlanBinding) activity.getBinding()).loadingAdsLayout.root);
        Toast.makeText(activity, R.string.not_ready, Toast.LENGTH_SHORT).show();
    }
}
