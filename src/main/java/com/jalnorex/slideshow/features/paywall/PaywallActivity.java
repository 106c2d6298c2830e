package com.jalnorex.slideshow.features.paywall;

import android.app.Dialog;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.ActivityPaywallBinding;
import unnamed.DispatchTask3;
import unnamed.PermissionDialog;

/**
 * Paywall screen "0": one subscription, with its trial when the store offers one.
 */
public final class PaywallActivity extends PaywallScreenActivity {
    public static int stateMarker;

    /** The no-internet notice, while it is shown. */
    public Dialog noInternetDialog;
    /** Set when the user was sent to the system's connection settings. */
    public boolean openedSettings;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paywall;
    }

    @Override
    public byte variant() {
        return 1;
    }

    @Override
    public byte subscribedAction() {
        return 5;
    }

    @Override
    public View loadingView() {
        return ((ActivityPaywallBinding) getBinding()).rlContent;
    }

    @Override
    public View purchaseView() {
        return ((ActivityPaywallBinding) getBinding()).btnSubscribe;
    }

    /** Without prices: the paywall's no-internet notice, whose connect loads them again (DispatchTask3 kind 6). */
    @Override
    public void onLoadFailed() {
        PermissionDialog dialog = new PermissionDialog(this, new DispatchTask3(this, (byte) 6)::invoke, (byte) 1);
        dialog.show();
        noInternetDialog = dialog;
    }

    /** Back online: the store's products are asked for again. */
    public final void reload() {
        getIapUtils().queryProductDetails();
    }
}
