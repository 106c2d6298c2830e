package com.jalnorex.slideshow.features.paywall.paywall_seven;

import android.app.Dialog;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import unnamed.ActionDispatcher;
import unnamed.AppDialog;
import unnamed.PaywallNoInternetAction;
import unnamed.PermissionDialog;
import unnamed.ViewAnimHelper;
import unnamed.ActivityPaywallSevenBinding;

/**
 * Paywall screen "7": one subscription, priced per period with its free trial.
 */
public final class PaywallSevenActivity extends PaywallScreenActivity {
    public static int paywallIndex;

    /** The no-internet notice, while it is shown. */
    public Dialog noInternetDialog;
    /** A notice over the paywall, closed by PaywallNoInternetAction kind 0 (nothing shows one yet). */
    public AppDialog appDialog;
    /** Set when the user was sent to the system's connection settings. */
    public boolean openedNetworkSettings;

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

    /** The button is ActionDispatcher 26: logged, then the store is asked whether the product is owned before it is bought (DispatchLambda 29). */
    @Override
    public void onSetup() {
        super.onSetup();
        // The screen sells its one product, which that flow reads as the selected one.
        selectedProductId = productId;
        ViewAnimHelper.setClickListener(purchaseView(), new ActionDispatcher(this, (byte) 26));
    }

    /** Without prices: the paywall's no-internet notice, whose connect loads them again (PaywallNoInternetAction kind 1). */
    @Override
    public void onLoadFailed() {
        PermissionDialog dialog = new PermissionDialog(this, new PaywallNoInternetAction(this, (byte) 1)::invoke, (byte) 1);
        dialog.show();
        noInternetDialog = dialog;
    }

    /** Back online: the store's products are asked for again. */
    public final void onInternetRestored() {
        getIapUtils().queryProductDetails();
    }
}
