package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;

/**
 * Records a purchase the store reports: its token is kept in PREFS_PURCHASE_TOKEN, its product in PREFS_PURCHASE_ID, and the
 * purchase is logged with where it came from ("new_purchase", "restore") and its journey synced with the server.
 */
public final class PurchaseLogger {
    private PurchaseLogger() {
    }

    public static void logPurchase(PrefsStore prefs, Purchase purchase, String source) {
        prefs.putString("PREFS_PURCHASE_TOKEN", purchase.getPurchaseToken());
        prefs.putString("PREFS_PURCHASE_ID", purchase.getProducts().get(0));
        Bundle bundle = BundleUtils.bundleOf("package_name", purchase.getProducts().get(0), "source", source);
        Analytics.logEvent(new AnalyticsEvent("Purchase_Logged", bundle));
        PurchaseJourneySync.syncPurchase(prefs, purchase);
    }
}
