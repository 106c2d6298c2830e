/*
 * Binds screen "8"'s layout to the shared paywall flow: the base class reads the products from the
 * intent, queries prices through loader variant 2, and buys from btnSubscribe. With no subscribed
 * action, a purchase just closes the paywall.
 */
package com.jalnorex.slideshow.features.paywall.paywall_eight;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.ActivityPaywallEightBinding;

/**
 * Paywall screen "8": a subscription with its trial card and the lifetime product.
 */
public final class PaywallEightActivity extends PaywallScreenActivity {
    public boolean hasTrial;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paywall_eight;
    }

    @Override
    public byte variant() {
        return 2;
    }

    @Override
    public View loadingView() {
        return ((ActivityPaywallEightBinding) getBinding()).rlContent;
    }

    /**
     * The base onSetup attaches purchase() here, which buys the selected product or, when none is
     * selected, the first product id.
     */
    @Override
    public View purchaseView() {
        return ((ActivityPaywallEightBinding) getBinding()).btnSubscribe;
    }
}
