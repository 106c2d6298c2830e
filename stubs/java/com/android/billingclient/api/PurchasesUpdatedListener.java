// Stand-in for Play Billing's PurchasesUpdatedListener (the Play Store's billing service is not here).
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases);
}
