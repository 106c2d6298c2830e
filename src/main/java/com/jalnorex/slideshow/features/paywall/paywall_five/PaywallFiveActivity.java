package com.jalnorex.slideshow.features.paywall.paywall_five;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.DispatchLambda;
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

    /** The button asks the store first whether the product is owned already: then it is not bought again (DispatchLambda 27). */
    @Override
    public void onSetup() {
        super.onSetup();
        purchaseView().setOnClickListener(view -> {
            String id = selectedProductId.isEmpty() ? productId : selectedProductId;
            getIapUtils().buy(id, new DispatchLambda(this, id, (byte) 27));
        });
    }
}
