/*
 * Reacts to Play Billing callbacks for one BillingManager, reading and updating its prefs,
 * activity, listener, billing client and product lists. onPurchasesUpdated walks each returned
 * purchase. Subscriptions go to the manager's pending callback. Other purchases are logged,
 * acknowledged if needed and turned into purchased, lifetime and trial flags, and any user message
 * is queued on the UI thread as a PurchaseMessageRunnable code from 1 to 5.
 * onProductDetailsResponse appends the loaded details to the manager, sets one of two loaded flags
 * depending on kind, and then calls restorePurchasesIfReady.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import org.greenrobot.eventbus.EventBus;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingPurchaseListener implements PurchasesUpdatedListener, ProductDetailsResponseListener {
    /**
     * Chooses the onProductDetailsResponse branch: 1 sets purchasesLoaded and then looks for a
     * free single-cycle offer, and any other value sets productsLoaded.
     */
    public final byte kind;
    /**
     * Manager whose prefs, activity, listener, client, id lists and loaded flags both callbacks
     * read and update.
     */
    public final BillingManager purchaseFlow;

    public BillingPurchaseListener(BillingManager purchaseFlow, byte kind) {
        this.kind = kind;
        this.purchaseFlow = purchaseFlow;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        BillingManager billingManager = this.purchaseFlow;
        PrefsStore prefs = billingManager.prefs;
        Activity activity = billingManager.activity;
        // A null or empty list shows message 1 whatever the response code in result is. Each
        // message is posted only while the activity is neither destroyed nor finishing, since it
        // runs on that activity's UI thread.
        if (list == null || list.isEmpty()) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.runOnUiThread(new PurchaseMessageRunnable(billingManager, (byte) 1));
            }
        } else {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                List productIds = ProductIdRegistry.productIds;
                // Only the first product id decides whether a purchase is treated as a
                // subscription, so a purchase with several products follows the route of its first
                // one.
                if (ProductIdRegistry.isSubscription((String) ListUtils2.getFirst(purchase.getProducts()))) {
                    // Play Billing purchase state 1 is PURCHASED; any other subscription state
                    // only shows message 2.
                    if (purchase.getPurchaseState() != 1) {
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            activity.runOnUiThread(new PurchaseMessageRunnable(billingManager, (byte) 2));
                        }
                    } else {
                        // A purchased subscription is handed to the manager's pendingCallback, if
                        // one is set, and is neither logged nor acknowledged here.
                        ClickHandler callback = billingManager.pendingCallback;
                        if (callback != null) {
                            callback.invoke(purchase);
                        }
                    }
                } else {
                    // Every non-subscription purchase is logged as "new_purchase" before its state
                    // is checked, pending ones included.
                    PurchaseLogger.logPurchase(prefs, purchase, "new_purchase");
                    if (purchase.getPurchaseState() == 1) {
                        EventBus.getDefault().post(new OfferInfo());
                        if (!purchase.isAcknowledged()) {
                            String purchaseToken = purchase.getPurchaseToken();
                            // A missing token ends the whole method through Checks.fail, so later
                            // purchases in the same list are not processed.
                            if (purchaseToken == null) {
                                Checks.fail("Purchase token must be set");
                                return;
                            }
                            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                            BillingClient billingClient = billingManager.billingClient;
                            if (billingClient != null) {
                                // Acknowledgement finishes asynchronously in MultiCallback kind
                                // 15, and the purchased and lifetime flags are not set on this
                                // path. The call is skipped when the manager has no billing
                                // client.
                                billingClient.acknowledgePurchase(acknowledgeParams, new MultiCallback(billingManager, purchase, (byte) 15));
                            }
                        } else if (!purchase.getProducts().isEmpty()) {
                            // The lifetime flag is set only when the first product is one of the
                            // manager's in-app ids.
                            if (billingManager.inAppProductIds.contains(purchase.getProducts().get(0))) {
                                prefs.putBoolean2("PREFS_LIFE_TIME", true);
                            }
                            if (!activity.isDestroyed() && !activity.isFinishing()) {
                                // PREFS_PURCHASED ends up true whether or not the activity is
                                // alive; the listener is told of the purchase only when it is.
                                prefs.putBoolean2("PREFS_PURCHASED", true);
                                billingManager.listener.onPurchaseResult(true, true);
                                prefs.putBoolean2("PREFS_PURCHASED", true);
                            }
                            prefs.putBoolean2("PREFS_PURCHASED", true);
                        }
                        // A renewing purchase that is still unacknowledged starts a trial record
                        // stamped with the current time. Every other purchased item clears the
                        // trial flag.
                        if (purchase.isAutoRenewing() && !purchase.isAcknowledged()) {
                            prefs.getClass();
                            prefs.putLong(System.currentTimeMillis(), "PREFS_TRIAL_TIME");
                            prefs.putBoolean2("PREFS_IS_TRIAL", true);
                            if (TrialPromptHelper.isTrialPromptNeeded(activity)) {
                                if (Build.VERSION.SDK_INT >= 30) {
                                    activity.getResources().getConfiguration().isNightModeActive();
                                } else {
                                    int uiMode = activity.getResources().getConfiguration().uiMode;
                                }
                                // Reached only when TrialPromptHelper reports that this activity
                                // needs the prompt; it is shown with the same prefs that hold the
                                // trial record.
                                TrialPromptHelper.show(activity, prefs);
                            }
                        } else {
                            prefs.getClass();
                            prefs.putBoolean2("PREFS_IS_TRIAL", false);
                        }
                    } else if (purchase.getPurchaseState() == 2) {
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            activity.runOnUiThread(new PurchaseMessageRunnable(billingManager, (byte) 3));
                        }
                    } else if (purchase.getPurchaseState() == 0) {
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
    public void onProductDetailsResponse(BillingResult result, List response) {
        byte kind = this.kind;
        BillingManager billingManager = this.purchaseFlow;
        switch (kind) {
            default:
                // Dereferences result so that a null result throws before any manager state
                // changes. Response code 0 is BillingResponseCode.OK.
                result.getClass();
                if (result.getResponseCode() != 0) {
                    // On failure the listener receives false, false, and neither loaded flag is
                    // set.
                    billingManager.listener.onPurchaseResult(false, false);
                    return;
                }
                List details = response;
                details.getClass();
                if (!details.isEmpty()) {
                    // Details are appended to what earlier responses already added.
                    billingManager.purchases.addAll(details);
                }
                billingManager.productsLoaded = true;
                // Called after the flag is set so that the manager sees the load that just
                // finished.
                billingManager.restorePurchasesIfReady();
                return;
            case 1:
                result.getClass();
                if (result.getResponseCode() != 0) {
                    billingManager.listener.onPurchaseResult(false, false);
                    return;
                }
                List details2 = response;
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
                    ProductDetails details3 = billingManager.findProductDetails(productId);
                    if (details3 != null && details3.getSubscriptionOfferDetails() != null) {
                        Iterable offerDetailsList = details3.getSubscriptionOfferDetails();
                        java.util.Iterator iterator2 = offerDetailsList.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break;
                            }
                            ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) iterator2.next();
                            java.util.Iterator iterator3 = ((ArrayList) offerDetails.getPricingPhases().getPricingPhaseList()).iterator();
                            while (true) {
                                if (!iterator3.hasNext()) {
                                    break;
                                }
                                ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) iterator3.next();
                                if (pricingPhase.getPriceAmountMicros() == 0 && pricingPhase.getBillingCycleCount() == 1) {
                                    // The product id is stored with itself as the key, and the
                                    // method returns at the first match, so at most one id is
                                    // written per response.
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
