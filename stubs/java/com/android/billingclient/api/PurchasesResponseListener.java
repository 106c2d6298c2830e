// Stand-in for Play Billing's PurchasesResponseListener (the Play Store's billing service is not here).
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, java.util.List<Purchase> purchases);
}
