package com.jalnorex.slideshow.features.paywall.paywall_test;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.ActivityPaywallHorizontalBinding;
import unnamed.PaywallDelayedTask;

/**
 * Paywall screen "_4": two subscriptions side by side and the lifetime product.
 */
public final class PaywallHorizontalActivity extends PaywallScreenActivity {
    public static int REQUEST_CODE;

    /** A purchase made from the paywall's offer, whose variant (offerConfig) names its event; the build shows no offer, so nothing sets it. */
    public boolean variantPurchaseSucceeded;
    public boolean showWeekly;
    public boolean showMonthly;

    /** The price of micros spread over parts (a week of a year is 52), in the store's currency. */
    public static String formatPrice(int parts, long micros, String currencyCode) {
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance();
        format.setCurrency(java.util.Currency.getInstance(currencyCode));
        return format.format(micros / 1000000.0 / parts);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paywall_horizontal;
    }

    @Override
    public byte variant() {
        return 5;
    }

    @Override
    public View loadingView() {
        return ((ActivityPaywallHorizontalBinding) getBinding()).rlContent;
    }

    @Override
    public View purchaseView() {
        return ((ActivityPaywallHorizontalBinding) getBinding()).btnSubscribe;
    }

    /** The store has the purchase: PaywallDelayedTask kind 1 logs the subscribed events and closes the paywall. */
    @Override
    public Runnable subscribedStep() {
        return new PaywallDelayedTask(this, (byte) 1);
    }

    /** The end of the screen's delay (PaywallDelayedTask kind 0, which nothing posts): the purchase flow closes as kind 1 does. */
    public final void onDelayElapsed() {
        subscribedStep().run();
    }
}
