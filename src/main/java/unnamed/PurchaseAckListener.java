package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * Told how acknowledging a purchase ended.
 */
public interface PurchaseAckListener {
    void onPurchaseAcknowledged(BillingResult billingResult);
}
