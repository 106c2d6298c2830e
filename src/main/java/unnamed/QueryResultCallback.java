/*
 * One object answers both BillingManager queries. Product-details answers are forwarded straight
 * to the handler. Purchase answers are folded into one owned flag, which
 * BillingManager.setLifetimePurchased receives together with the handler.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A BillingManager query's answer: product details go to the handler (none on an error); owned
 * one-time purchases set the lifetime flag, which then goes to the handler.
 */
public final class QueryResultCallback implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final BillingManager manager;
    public final ClickHandler handler;

    public QueryResultCallback(BillingManager manager, ClickHandler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        // On any non-OK code the handler gets a fresh empty list instead of what the library
        // passed.
        handler.invoke(result.getResponseCode() == BillingClient.BillingResponseCode.OK ? details : new ArrayList<ProductDetails>());
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // owned starts false, so an error code or an empty list reports not owned. A single
        // PURCHASED entry among several (for example one pending, one purchased) makes it true.
        boolean owned = false;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases) {
                owned |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
        }
        manager.setLifetimePurchased(owned, handler);
    }
}
