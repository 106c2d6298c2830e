package com.jalnorex.slideshow.features.paywall.paywall_four;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.DispatchLambda;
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

    /** The button asks the store first whether the product is owned already: then it is not bought again (DispatchLambda 28). */
    @Override
    public void onSetup() {
        super.onSetup();
        purchaseView().setOnClickListener(view -> {
            String id = selectedProductId.isEmpty() ? productId : selectedProductId;
            getIapUtils().buy(id, new DispatchLambda(this, id, (byte) 28));
        });
    }
}
