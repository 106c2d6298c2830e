package unnamed;

import android.app.Activity;

import com.jalnorex.slideshow.features.paywall.paywall_eight.PaywallEightActivity;

/**
 * Work posted to a screen's UI thread, chosen by kind: 1 shows the trial card of the "8" paywall
 * once a trial offer is found, 25 closes a paywall after its purchase.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) ((PaywallEightActivity) activity).getBinding()).cardTrial);
                return;
            case 25:
                activity.finish();
                return;
            default:
        }
    }
}
