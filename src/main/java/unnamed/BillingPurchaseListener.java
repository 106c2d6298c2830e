package unnamed;

import android.app.Activity;
import android.os.Build;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles purchase updates and product query responses for one BillingManager. The kind selects
 * which loaded flag onQueryResponse sets.
 */
public final class BillingPurchaseListener implements PurchaseUpdateListener, ProductQueryListener {
    public final byte kind;
    public final BillingManager purchaseFlow;

    public BillingPurchaseListener(BillingManager purchaseFlow, byte kind) {
        this.kind = kind;
        this.purchaseFlow = purchaseFlow;
    }

    @Override
    public void onPurchasesUpdated(BillingResponse result, List list) {
        BillingManager billingManager = this.purchaseFlow;
        PrefsManager prefs = billingManager.prefs;
        Activity activity = billingManager.activity;
        // A null or empty list shows message 1 whatever the response code in result.
        if (list == null || list.isEmpty()) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.runOnUiThread(new PurchaseMessageRunnable(billingManager, (byte) 1));
            }
        } else {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                List productIds = ProductIdRegistry.productIds;
                // Subscriptions are routed by their first product id. They are not logged or
                // acknowledged here; when b() is 1 they are handed to pendingCallback.
                if (ProductIdRegistry.isSubscription((String) ListUtils2.getFirst(purchase.e()))) {
                    if (purchase.b() != 1) {
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            activity.runOnUiThread(new PurchaseMessageRunnable(billingManager, (byte) 2));
                        }
                    } else {
                        ClickHandler callback = billingManager.pendingCallback;
                        if (callback != null) {
                            callback.invoke(purchase);
                        }
                    }
                } else {
                    PurchaseLogger.logPurchase(prefs, purchase, "new_purchase");
                    if (purchase.b() == 1) {
                        EventHub.getDefault().post(new OfferInfo());
                        if (!purchase.d()) {
                            String purchaseToken = purchase.c();
                            // This return ends the whole method, so any purchases later in the
                            // list are skipped.
                            if (purchaseToken == null) {
                                Checks.fail("Purchase token must be set");
                                return;
                            }
                            AcknowledgeParams acknowledgeParams = new AcknowledgeParams((byte) 2);
                            acknowledgeParams.purchaseToken = purchaseToken;
                            BillingConnection billingClient = billingManager.billingClient;
                            // With no billing client the acknowledge request is dropped.
                            if (billingClient != null) {
                                billingClient.acknowledge(acknowledgeParams, new MultiCallback(billingManager, purchase, (byte) 15));
                            }
                        } else if (!purchase.e().isEmpty()) {
                            if (billingManager.inAppProductIds.contains(purchase.e().get(0))) {
                                prefs.putBoolean2("PREFS_LIFE_TIME", true);
                            }
                            if (!activity.isDestroyed() && !activity.isFinishing()) {
                                prefs.putBoolean2("PREFS_PURCHASED", true);
                                billingManager.listener.notifyPurchased();
                                prefs.putBoolean2("PREFS_PURCHASED", true);
                            }
                            // PREFS_PURCHASED is written even when the activity is gone; only the
                            // listener call needs a live activity.
                            prefs.putBoolean2("PREFS_PURCHASED", true);
                        }
                        // Checked for every purchase with b() equal to 1, including one just sent
                        // for acknowledgement. The trial start is the local clock at this update.
                        if (purchase.c.optBoolean("autoRenewing") && !purchase.d()) {
                            prefs.getClass();
                            prefs.putLong(System.currentTimeMillis(), "PREFS_TRIAL_TIME");
                            prefs.putBoolean2("PREFS_IS_TRIAL", true);
                            new ActivityBinding(activity);
                            if (ActivityBinding.isTrialPromptNeeded(activity)) {
                                if (Build.VERSION.SDK_INT >= 30) {
                                    activity.getResources().getConfiguration().isNightModeActive();
                                } else {
                                    int uiMode = activity.getResources().getConfiguration().uiMode;
                                }
                                TrialPromptHelper.show(activity, prefs);
                            }
                        } else {
                            prefs.getClass();
                            prefs.putBoolean2("PREFS_IS_TRIAL", false);
                        }
                    } else if (purchase.b() == 2) {
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            activity.runOnUiThread(new PurchaseMessageRunnable(billingManager, (byte) 3));
                        }
                    } else if (purchase.b() == 0) {
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            activity.runOnUiThread(new PurchaseMessageRunnable(billingManager, (byte) 4));
                        }
                    } else if (!activity.isDestroyed() && !activity.isFinishing()) {
                        activity.runOnUiThread(new PurchaseMessageRunnable(billingManager, (byte) 5));
                    }
                }
            }
        }
    }

    @Override
    public void onQueryResponse(BillingResponse result, ProductResponse response) {
        byte kind = this.kind;
        BillingManager billingManager = this.purchaseFlow;
        switch (kind) {
            default:
                result.getClass();
                if (result.responseCode != 0) {
                    billingManager.listener.notifyFailed();
                    return;
                }
                List details = response.details;
                // getClass() throws NullPointerException on a null details list before it is read.
                details.getClass();
                if (!details.isEmpty()) {
                    billingManager.purchases.addAll(details);
                }
                // Each query sets its own flag before restorePurchasesIfReady, so that call runs
                // after every successful response.
                billingManager.productsLoaded = true;
                billingManager.restorePurchasesIfReady();
                return;
            case 1:
                result.getClass();
                if (result.responseCode != 0) {
                    billingManager.listener.notifyFailed();
                    return;
                }
                List details2 = response.details;
                details2.getClass();
                if (!details2.isEmpty()) {
                    billingManager.purchases.addAll(details2);
                }
                billingManager.purchasesLoaded = true;
                billingManager.restorePurchasesIfReady();
                // Remember the first subscription that has a free, single-cycle pricing phase.
                java.util.Iterator iterator = billingManager.subsProductIds.iterator();
                while (iterator.hasNext()) {
                    String productId = (String) iterator.next();
                    PurchaseRecord details3 = billingManager.findProductDetails(productId);
                    if (details3 != null && details3.offers != null) {
                        Iterable offerDetailsList = details3.offers;
                        java.util.Iterator iterator2 = offerDetailsList.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break;
                            }
                            OfferDetail offerDetails = (OfferDetail) iterator2.next();
                            java.util.Iterator iterator3 = ((ArrayList) offerDetails.pricingPhases.phases).iterator();
                            while (true) {
                                if (!iterator3.hasNext()) {
                                    break;
                                }
                                PricePhase pricingPhase = (PricePhase) iterator3.next();
                                // Zero price for exactly one billing cycle. The product id is
                                // stored as both key and value, and the return ends the search at
                                // the first match.
                                if (pricingPhase.priceAmountMicros == 0 && pricingPhase.billingCycleCount == 1) {
                                    billingManager.prefs.putString(productId, productId);
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
        }
    }


}
