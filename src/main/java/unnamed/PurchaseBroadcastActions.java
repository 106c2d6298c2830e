/*
 * Interface constants filled by static helper calls, which run when the interface is initialized.
 * Reading registered triggers the broadcast-action mapping.
 */
package unnamed;

public interface PurchaseBroadcastActions {
    public static final int DEFAULT_CODE = defaultCode();
    public static final boolean registered = registerBroadcastActions();

    static boolean registerBroadcastActions() {
        // Three action-string and BillingBroadcastAction pairs, passed as a flat key-value array.
        // The built result is discarded.
        GeneratedMessage3.fromKeyValues(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingBroadcastAction.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingBroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING", BillingBroadcastAction.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }

    static int defaultCode() {
        return 0;
    }
}
