package unnamed;

import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.IapUtils;

/**
 * Clicks on the editor's HighQualityPaywallDialog: kind 0 buys its product (the export in high
 * quality follows the purchase), 1 exports in normal quality, 2 closes the sheet.
 */
public final class PaywallClickAction implements ClickHandler {
    public final HighQualityPaywallDialog dialog;
    public final byte kind;

    public PaywallClickAction(HighQualityPaywallDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        HighQualityPaywallDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.getIapUtils().purchase(dialog.productId, new IapUtils.PurchaseListener() {
                    @Override
                    public void onError() {
                        dialog.activity.runOnUiThread(() -> Toast.makeText(dialog.activity, R.string.not_ready, Toast.LENGTH_SHORT).show());
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
                break;
            case 1:
                if (dialog.onExportCallback != null) {
                    dialog.onExportCallback.invoke();
                }
                dialog.dismiss();
                break;
            default:
                dialog.dismissCallbackPending = true;
                dialog.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
