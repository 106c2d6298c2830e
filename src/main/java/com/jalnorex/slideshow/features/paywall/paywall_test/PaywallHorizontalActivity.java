package com.jalnorex.slideshow.features.paywall.paywall_test;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.ActivityPaywallHorizontalBinding;

/**
 * Paywall screen "_4": two subscriptions side by side and the lifetime product.
 */
public final class PaywallHorizontalActivity extends PaywallScreenActivity {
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
}
