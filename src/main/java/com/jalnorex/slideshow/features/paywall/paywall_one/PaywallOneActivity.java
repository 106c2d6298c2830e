/*
 * Screen "1" reuses the shared paywall flow unchanged. It supplies only its layout, its
 * PaywallPriceLoader variant 6, and the views that cover the screen while loading and that buy.
 */
package com.jalnorex.slideshow.features.paywall.paywall_one;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.ActivityPaywallOneBinding;

/**
 * Paywall screen "1", the default: two subscriptions and the lifetime product.
 */
public final class PaywallOneActivity extends PaywallScreenActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_paywall_one;
    }

    @Override
    public byte variant() {
        return 6;
    }

    /**
     * rlContent covers the screen until prices arrive; hideLoading then makes it invisible.
     */
    @Override
    public View loadingView() {
        return ((ActivityPaywallOneBinding) getBinding()).rlContent;
    }

    @Override
    public View purchaseView() {
        return ((ActivityPaywallOneBinding) getBinding()).btnSubscribe;
    }
}
