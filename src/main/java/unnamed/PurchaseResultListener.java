package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * Hears how a purchase ended.
 */
public interface PurchaseResultListener {
    void onPurchaseResult(BillingResult billingResult);
}
