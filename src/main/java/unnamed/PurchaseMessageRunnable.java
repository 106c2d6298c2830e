package unnamed;

import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Tells the user on the UI thread how a purchase ended without being bought: kind 1 nothing was
 * bought (cancelled), 2 and 3 the purchase is pending, 4 and 5 it failed.
 */
public final class PurchaseMessageRunnable implements Runnable {
    public final BillingManager manager;
    public final byte kind;

    public PurchaseMessageRunnable(BillingManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        int message = kind == 1 ? R.string.purchase_cancelled : kind <= 3 ? R.string.purchase_pending : R.string.purchase_failed;
        Toast.makeText(manager.activity, message, Toast.LENGTH_SHORT).show();
    }
}
