// Stand-in for Play Billing's BillingClientStateListener (the Play Store's billing service is not here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
