package com.jalnorex.slideshow.features.paywall.paywall_four;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.ActivityPaywallFourBinding;

/**
 * Paywall screen "4": one subscription, priced per period with its free trial.
 */
public final class PaywallFourActivity extends PaywallScreenActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_paywall_four;
    }

    @Override
    public byte variant() {
        return 4;
    }

    @Override
    public byte subscribedAction() {
        return 7;
    }

    @Override
    public View loadingView() {
        return ((ActivityPaywallFourBinding) getBinding()).rlContent;
    }

    @Override
    public View purchaseView() {
        return ((ActivityPaywallFourBinding) getBinding()).tvCancelAnytime;
    }
}
