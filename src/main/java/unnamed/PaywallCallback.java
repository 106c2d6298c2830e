package unnamed;

import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.IapUtils;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

/**
 * The store's answer to paywall four's purchase (kind 16). A bought product is handled by the
 * paywall's IapListener; a failed or cancelled one lets the user try again.
 */
public final class PaywallCallback implements IapUtils.PurchaseListener {
    public final PaywallScreenActivity activity;
    public final byte kind;

    public PaywallCallback(PaywallScreenActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onError() {
        activity.isPurchasing = false;
        activity.runOnUiThread(() -> Toast.makeText(activity, R.string.not_ready, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onSuccess() {
    }
}
