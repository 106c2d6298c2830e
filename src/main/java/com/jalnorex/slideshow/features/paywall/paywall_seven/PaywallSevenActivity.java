package com.jalnorex.slideshow.features.paywall.paywall_seven;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.ActivityPaywallSevenBinding;

/**
 * Paywall screen "7": one subscription, priced per period with its free trial.
 */
public final class PaywallSevenActivity extends PaywallScreenActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_paywall_seven;
    }

    @Override
    public byte variant() {
        return 8;
    }

    @Override
    public byte subscribedAction() {
        return 8;
    }

    @Override
    public View loadingView() {
        return ((ActivityPaywallSevenBinding) getBinding()).rlContent;
    }

    @Override
    public View purchaseView() {
        return ((ActivityPaywallSevenBinding) getBinding()).tvCancelAnytime;
    }
}
