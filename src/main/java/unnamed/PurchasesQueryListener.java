/*
 * Adapter that turns three billing-library callbacks into a single ClickHandler call. Acknowledge
 * and consume results become a Boolean that is true only for response code 0 (OK). A purchases
 * query becomes a list of purchases filtered by state and product id.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class PurchasesQueryListener implements AcknowledgePurchaseResponseListener, ConsumeResponseListener, PurchasesResponseListener {
    public final ClickHandler callback;

    public PurchasesQueryListener(ClickHandler action) {
        this.callback = action;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Boolean ok = billingResult.getResponseCode() == 0;
        this.callback.invoke(ok);
    }

    @Override
    public void onConsumeResponse(BillingResult result, String str) {
        Boolean z = result.getResponseCode() == 0;
        this.callback.invoke(z);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // A failed query still calls back, with an empty list, so the caller always receives a
        // list.
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0) {
            this.callback.invoke(new ArrayList());
            return;
        }
        ArrayList result = new ArrayList();
        for (final Object s : purchases) {
            Purchase p = (Purchase) s;
            // Purchase state 1 is PURCHASED, so pending purchases are dropped. Only the first
            // product id of each purchase is checked against ProductIdRegistry, so a purchase
            // whose first id is unknown is dropped even if a later id is listed.
            if (p.getPurchaseState() == 1) {
                List productIds = ProductIdRegistry.productIds;
                if (ProductIdRegistry.contains((String) ListUtils2.firstItem(p.getProducts()))) {
                    result.add(s);
                }
            }
        }
        this.callback.invoke(result);
    }
}
