/*
 * Runs one of two delayed actions for the horizontal paywall screen, chosen by kind. Kind 0 fires
 * the delay callback only while the activity is alive and not paused. Any other kind logs
 * subscription analytics when a purchase is flagged, clears the flags and then always closes the
 * paywall.
 */
package unnamed;

import android.os.Bundle;

import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallHorizontalActivity;

public final class PaywallDelayedTask implements Runnable {
    public final PaywallHorizontalActivity activity;
    /**
     * 0 selects the delay callback; every other value selects the subscription-logging close path.
     */
    public final byte kind;

    public PaywallDelayedTask(PaywallHorizontalActivity paywallHorizontalActivity, byte kind) {
        this.kind = kind;
        this.activity = paywallHorizontalActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PaywallHorizontalActivity paywallActivity = this.activity;
                int requestCode = PaywallHorizontalActivity.REQUEST_CODE;
                // A task posted before the screen paused or was destroyed does nothing.
                if (paywallActivity.isActivityAlive() && !paywallActivity.isPaused) {
                    paywallActivity.onDelayElapsed();
                    break;
                }
                break;
            default:
                PaywallHorizontalActivity paywall = this.activity;
                // Neither flag set means nothing is logged, but the paywall still closes below.
                if (paywall.subscriptionPending || paywall.variantPurchaseSucceeded) {
                    if (paywall.variantPurchaseSucceeded) {
                        // Cleared before logging, so a second run of this task does not log the
                        // variant again.
                        paywall.variantPurchaseSucceeded = false;
                        // Titles other than "1" to "4" log no variant event, but the subscribed
                        // event below is still sent.
                        switch (paywall.offerConfig.title) {
                            case "1":
                                paywall.getAnalytics();
                                Analytics.sendEvent(EventFactory.variant1Event(paywall.packageName, "" + paywall.countList));
                                break;
                            case "2":
                                paywall.getAnalytics();
                                Analytics.sendEvent(EventFactory.variant2Event(paywall.packageName, "" + paywall.countList));
                                break;
                            case "3":
                                paywall.getAnalytics();
                                Analytics.sendEvent(EventFactory.variant3Event(paywall.packageName, "" + paywall.countList));
                                break;
                            case "4":
                                paywall.getAnalytics();
                                Analytics.sendEvent(EventFactory.variant4Event(paywall.packageName, "" + paywall.countList));
                                break;
                        }
                    } else {
                        // Without a variant purchase, the event is Paywall_4_Subscribed, with the
                        // package, the count as a string and the source screen.
                        paywall.getAnalytics();
                        String packageName = paywall.packageName;
                        int paywallCount = paywall.countList;
                        String fromScreen = paywall.from;
                        String countText = ListUtils.intToString(paywallCount);
                        Bundle bundle = BundleUtils.bundleOf("package_name", packageName, "paywall_count", countText);
                        bundle.putString("from_screen", fromScreen);
                        Analytics.sendEvent(new AnalyticsEvent2(bundle, "Paywall_4_Subscribed"));
                    }
                    paywall.getAnalytics();
                    // Sent on both the variant and non-variant paths, after the path-specific
                    // event.
                    Analytics.sendEvent(EventFactory.subscribedEvent(paywall.packageName, ListUtils.intToString(paywall.countList), paywall.from));
                    // Cleared so a later run logs no repeat subscription.
                    paywall.subscriptionPending = false;
                }
                paywall.onPaywallClosed();
                break;
        }
    }
}
