package com.jalnorex.slideshow.features.paywall.paywall_five;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.ActivityPaywallFiveBinding;

/**
 * Paywall screen "5": one subscription, priced per period with its free trial.
 */
public final class PaywallFiveActivity extends PaywallScreenActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_paywall_five;
    }

    @Override
    public byte variant() {
        return 3;
    }

    @Override
    public byte subscribedAction() {
        return 6;
    }

    @Override
    public View loadingView() {
        return ((ActivityPaywallFiveBinding) getBinding()).rlContent;
    }

    @Override
    public View purchaseView() {
        return ((ActivityPaywallFiveBinding) getBinding()).tvCancelAnytime;
    }
}
