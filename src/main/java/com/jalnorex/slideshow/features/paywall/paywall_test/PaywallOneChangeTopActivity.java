/*
 * Screen "_5" runs the same shared flow as screen "1" with its own layout and loader variant 7.
 * Without a subscribed action, a purchase only finishes the activity.
 */
package com.jalnorex.slideshow.features.paywall.paywall_test;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.ActivityPaywallOneChangeTopBinding;

/**
 * Paywall screen "_5": the "1" screen with another top.
 */
public final class PaywallOneChangeTopActivity extends PaywallScreenActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_paywall_one_change_top;
    }

    @Override
    public byte variant() {
        return 7;
    }

    @Override
    public View loadingView() {
        return ((ActivityPaywallOneChangeTopBinding) getBinding()).rlContent;
    }

    /**
     * The base onSetup wires this button to purchase(); a failed price load shows a toast and
     * closes the screen instead.
     */
    @Override
    public View purchaseView() {
        return ((ActivityPaywallOneChangeTopBinding) getBinding()).btnSubscribe;
    }
}
