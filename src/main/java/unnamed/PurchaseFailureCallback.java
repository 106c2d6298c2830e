package unnamed;

/**
 * Told when a BillingManager purchase flow could not be opened.
 */
public interface PurchaseFailureCallback {
    void onFailure();
}
