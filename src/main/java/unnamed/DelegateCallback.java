/*
 * Puts a paywall back into a state where the user can retry after the store reports a failed or
 * cancelled purchase. onError uses kind to pick the owner's type and clears that owner's
 * purchase-in-progress flag, then shows the "not ready" toast on the owner's activity. onSuccess
 * does nothing. Kind 13 and any other value not listed fall to the default branch, which treats
 * the owner as a PaywallScreenActivity.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.IapUtils;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;
import com.jalnorex.slideshow.features.paywall.paywall_five.PaywallFiveActivity;
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;

/**
 * The store's answer to a paywall's purchase (kind 3: the editor's HD dialog, 13: paywall seven,
 * 14: paywall five, 15: paywall six). A bought product is handled by the paywall's IapListener;
 * a failed or cancelled one lets the user try again.
 */
public final class DelegateCallback implements IapUtils.PurchaseListener {
    public final Object owner;
    public final byte kind;

    public DelegateCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onError() {
        Activity activity;
        switch (kind) {
            // Only this branch can leave activity null, because it reads the dialog's own activity
            // field. The null check below then skips the toast.
            case 3: {
                HighQualityPaywallDialog dialog = (HighQualityPaywallDialog) owner;
                dialog.hasPurchased = false;
                activity = dialog.activity;
                break;
            }
            case 14: {
                PaywallFiveActivity paywall = (PaywallFiveActivity) owner;
                paywall.isPurchasing = false;
                // The loading overlay is hidden through runOnUiThread, so the view change runs on
                // the main thread whichever thread calls onError.
                paywall.runOnUiThread(() -> ViewAnimHelper.hide(((ActivityPaywallFiveBinding) paywall.getBinding()).loadingAds.clLoadAds));
                activity = paywall;
                break;
            }
            case 15: {
                PaywallSixActivity paywall = (PaywallSixActivity) owner;
                paywall.purchaseStarted = false;
                activity = paywall;
                break;
            }
            default: {
                PaywallScreenActivity paywall = (PaywallScreenActivity) owner;
                paywall.isPurchasing = false;
                activity = paywall;
                break;
            }
        }
        Activity shown = activity;
        if (shown != null) {
            // The toast is posted through runOnUiThread for the same reason, and it uses the
            // captured final copy of the activity.
            shown.runOnUiThread(() -> Toast.makeText(shown, R.string.not_ready, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onSuccess() {
    }
}
