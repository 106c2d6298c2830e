/*
 * Runs one of two actions for a paywall activity, chosen by a case index fixed at construction:
 * closing the paywall after logging a subscription if one is pending, or showing an image-loading
 * error toast.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;

public final class PaywallSixRunnable implements Runnable {

    public final byte caseIndex;
    public final PaywallSixActivity activity;

    public PaywallSixRunnable(PaywallSixActivity activity, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PaywallSixActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                // The flag is cleared before logging, so a second run of this case logs nothing
                // more; the paywall is finished whether or not it was set.
                if (activity.pendingSubscribe) {
                    activity.pendingSubscribe = false;
                    activity.refreshState();
                    // Two events go out, both carrying the package name, formatted paywall count
                    // and source screen.
                    Bundle bundle = BundleUtils.bundleOf(
                            "package_name", activity.packageName,
                            "paywall_count", ListUtils.formatCount(activity.paywallCount)
                    );
                    bundle.putString("from_screen", activity.fromScreen);
                    Analytics.logEvent(new AnalyticsEvent2(bundle, "Paywall6_Subscribed"));
                    activity.refreshState();
                    Analytics.logEvent(EventFactory.createPaywallEvent(activity.packageName, ListUtils.formatCount(activity.paywallCount), activity.fromScreen));
                }
                activity.finishPaywall();
                return;
            default:
                // Any index other than 0 lands here; 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity, R.string.loading_image_error, 1).show();
                return;
        }
    }
}
