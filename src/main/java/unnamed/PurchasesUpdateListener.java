package unnamed;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Play Billing's purchases-updated callback under the name the app uses.
 */
public interface PurchasesUpdateListener extends PurchasesUpdatedListener {
}
