package unnamed;

import kotlin.collections.EmptyList;
import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps one BillingClient tied to an Activity; results go to PrefsStore and to ActivityCallback2
 * or ClickHandler callbacks. Work that touches prefs or UI is skipped once the activity is
 * finishing or destroyed.
 */
public final class BillingManager {
    /**
     * restorePurchasesIfReady acts only when both this flag and productsLoaded are true, then
     * resets both to false, so a second restore needs both to be set again.
     */
    public boolean purchasesLoaded;
    public boolean productsLoaded;
    public ClickHandler pendingCallback;
    public final Activity activity;
    public final List subsProductIds;
    public final ActivityCallback2 listener;
    /**
     * findProductDetails casts each element to ProductDetails, so entries must be ProductDetails;
     * any other type makes the cast throw, and the lookup then returns null through its catch.
     */
    public final ArrayList purchases;
    public final BillingClient billingClient;
    public final PrefsStore prefs;
    public final List inAppProductIds;

    /**
     * activity and prefsStore are null-checked through getClass(), which throws
     * NullPointerException on null; activityCallback2 is stored without a check.
     */
    public BillingManager(Activity activity, PrefsStore prefsStore, ActivityCallback2 activityCallback2) {
        activity.getClass();
        prefsStore.getClass();
        this.activity = activity;
        this.prefs = prefsStore;
        this.listener = activityCallback2;
        this.purchases = new ArrayList();
        // subsProductIds holds the "sub_" product ids; the "iap_" and other one-time ids go in
        // inAppProductIds below.
        this.subsProductIds = ListUtils3.listOf(new String[]{"sub_1month_28.8.22", "sub_1month_3days_2023", "sub_1year_3days_trial2", "sub_1year_3days_trial_2023", "sub_1week_7days_2024", "sub_1week_7days_199_2024", "sub_1week_7days_299_2024", "sub_1week_7days_399_2024", "sub_1week_7days_499_2024", "sub_1week_7days_599_2024", "sub_1week_7days_699_2024", "sub_1week_7days_799_2024", "sub_1week_7days_899_2024", "sub_1week_7days_999_2024", "sub_1week_7days_1299_2024", "sub_1week_7days_1599_2024", "sub_year_3days_2024", "sub_year_3days_999_2024", "sub_year_3days_1299_2024", "sub_year_3days_1599_2024", "sub_year_3days_1899_2024", "sub_1month_3days_2024", "sub_1month_3days_699_2024", "sub_1month_3days_799_2024", "sub_1month_3days_899_2024", "sub_1month_3days_999_2024", "sub_1month_3days_1099_2024", "sub_1month_3days_1299_2024", "sub_1month_3days_1599_2024", "sub_1month_3days_1899_2024", "sub_1month_3days_2099_2024", "sub_1week_notrial_299_2024", "sub_1week_notrial_499_2024", "sub_1week_notrial_399_2024", "sub_1week_notrial_199_2024", "sub_1week_7days_notrial_2025", "sub_ai_week_3days_trial_2025"});
        this.inAppProductIds = ListUtils3.listOf(new String[]{"iap_499_2024", "iap_699_2024", "iap_899_2024", "iap_1099_2024", "iap_1399_2024", "iap_1699_2024", "iap_1999_2024", "iap_2299_2024", "iap_4099_2024", "iap_lifetime_purchase_28.8.22", "remove_ads_slideshow"});
        // The listener is built before the client because setListener needs it; it receives the
        // purchase updates that follow a launched billing flow.
        BillingPurchaseListener billingPurchaseListener = new BillingPurchaseListener(this, (byte) 0);
        // Resets the stored purchase token each time a manager is built, before any purchase
        // update can arrive through the listener.
        prefsStore.putString("PREFS_PURCHASE_TOKEN", "");
        // Every caller checks billingClient for null and treats a missing service as failure or an
        // empty result.
        this.billingClient = BillingClient.newBuilder(activity).setListener(billingPurchaseListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
    }

    /**
     * Linear search for the first entry whose product id matches str by Equality.areEqual; it
     * returns null for an empty list, for no match, or when any exception occurs during the scan.
     * Example: with entries for "iap_499_2024" and "sub_year_3days_2024", the call with
     * "sub_year_3days_2024" checks the first entry, then returns the second.
     */
    public final ProductDetails findProductDetails(String str) {
        ArrayList list = this.purchases;
        try {
            if (list.isEmpty()) {
                return null;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductDetails purchaseRecord = (ProductDetails) it.next();
                if (Equality.areEqual(purchaseRecord.getProductId(), str)) {
                    return purchaseRecord;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A purchase that is already acknowledged calls back true at once, with no server call.
     * Otherwise the token goes to acknowledgePurchase and PurchasesQueryListener delivers the
     * outcome to clickHandler. With no client the callback gets false, and with a null token only
     * an error is logged and clickHandler is not called.
     */
    public final void acknowledgePurchase(Purchase purchase, ClickHandler clickHandler) {
        purchase.getClass();
        if (purchase.isAcknowledged()) {
            clickHandler.invoke(Boolean.TRUE);
            return;
        }
        String token = purchase.getPurchaseToken();
        if (token != null) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
            BillingClient service = this.billingClient;
            if (service != null) {
                service.acknowledgePurchase(params, new PurchasesQueryListener(clickHandler));
                return;
            } else {
                clickHandler.invoke(Boolean.FALSE);
                return;
            }
        }
        Logger2.error("Purchase token must be set");
    }

    /**
     * Same token flow as acknowledgePurchase but through consumeAsync, and with no already-done
     * shortcut. Consuming a one-time product lets it be bought again.
     */
    public final void consumePurchase(Purchase purchase, ClickHandler clickHandler) {
        String token = purchase.getPurchaseToken();
        if (token != null) {
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
            BillingClient service = this.billingClient;
            if (service != null) {
                service.consumeAsync(params, new PurchasesQueryListener(clickHandler));
                return;
            } else {
                clickHandler.invoke(Boolean.FALSE);
                return;
            }
        }
        Logger2.error("Purchase token must be set");
    }

    public final void endConnection() {
        BillingClient service = this.billingClient;
        if (service != null) {
            service.endConnection();
        }
    }

    /**
     * Reports both purchase states as false to the listener, but only while the activity is
     * neither destroyed nor finishing.
     */
    public final void finishIfAlive() {
        Activity activity = this.activity;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            this.listener.updatePurchaseState(false, false);
        }
    }

    /**
     * Launches on this.activity with an offer token. The checks run in this order: a null str2
     * throws from getClass(); an unknown product calls onFailure; an empty offer token only logs
     * and returns without onFailure. Then the flow launches, and a missing client or any response
     * code other than 0 calls onFailure.
     */
    public final void launchOfferPurchase(String str, String str2, PurchaseFailureCallback purchaseFailureCallback) {
        str2.getClass();
        ProductDetails findProductDetails = findProductDetails(str);
        if (findProductDetails == null) {
            purchaseFailureCallback.onFailure();
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder includePreviewBinding = BillingFlowParams.ProductDetailsParams.newBuilder();
        includePreviewBinding.setProductDetails(findProductDetails);
        if (!TextUtils.isEmpty(str2)) {
            includePreviewBinding.setOfferToken(str2);
            ProductDetails purchaseRecord = findProductDetails;
            if (purchaseRecord != null) {
                List productParams = ListUtils3.singletonList(includePreviewBinding.build());
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setProductDetailsParamsList(new ArrayList(productParams));
                // Play returns this id on the resulting Purchase, which links the purchase to the
                // install id held in prefs.
                builder.setObfuscatedAccountId(this.prefs.getInstallId());
                BillingFlowParams flowParams = builder.build();
                BillingClient service = this.billingClient;
                BillingResult result = service != null ? service.launchBillingFlow(this.activity, flowParams) : null;
                // Code 0 (OK) only means the billing screen was shown; the purchase itself arrives
                // later through the listener set in the constructor.
                if (result != null && result.getResponseCode() == 0) {
                    return;
                }
                purchaseFailureCallback.onFailure();
                return;
            }
            ErrorUtils.reportNull("ProductDetails is required for constructing ProductDetailsParams.");
            return;
        }
        Logger2.error("offerToken can not be empty");
    }

    /**
     * Like launchOfferPurchase, but it launches on the given activity, and a str2 that
     * StringUtils.isBlank accepts is allowed: the product is then sent without an offer token
     * instead of the method stopping.
     */
    public final void launchOfferPurchaseInActivity(Activity activity, String str, String str2, PurchaseFailureCallback purchaseFailureCallback) {
        ProductDetails findProductDetails = findProductDetails(str);
        if (findProductDetails == null) {
            purchaseFailureCallback.onFailure();
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder includePreviewBinding = BillingFlowParams.ProductDetailsParams.newBuilder();
        includePreviewBinding.setProductDetails(findProductDetails);
        if (!StringUtils.isBlank(str2)) {
            if (!TextUtils.isEmpty(str2)) {
                includePreviewBinding.setOfferToken(str2);
            } else {
                Logger2.error("offerToken can not be empty");
                return;
            }
        }
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        ProductDetails purchaseRecord = findProductDetails;
        if (purchaseRecord != null) {
            List productParams = ListUtils3.singletonList(includePreviewBinding.build());
            builder.setProductDetailsParamsList(new ArrayList(productParams));
            builder.setObfuscatedAccountId(this.prefs.getInstallId());
            BillingFlowParams flowParams = builder.build();
            BillingClient service = this.billingClient;
            BillingResult result = service != null ? service.launchBillingFlow(activity, flowParams) : null;
            if (result != null && result.getResponseCode() == 0) {
                return;
            }
            purchaseFailureCallback.onFailure();
            return;
        }
        ErrorUtils.reportNull("ProductDetails is required for constructing ProductDetailsParams.");
    }

    /**
     * Launches the product alone, with no offer token, on the given activity; a missing client or
     * a response code other than 0 calls onFailure.
     */
    public final void launchPurchaseFlow(Activity activity, String str, PurchaseFailureCallback purchaseFailureCallback) {
        activity.getClass();
        str.getClass();
        ProductDetails findProductDetails = findProductDetails(str);
        BillingFlowParams.ProductDetailsParams.Builder includePreviewBinding = BillingFlowParams.ProductDetailsParams.newBuilder();
        findProductDetails.getClass();
        includePreviewBinding.setProductDetails(findProductDetails);
        if (findProductDetails != null) {
            List productParams = ListUtils3.singletonList(includePreviewBinding.build());
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            builder.setProductDetailsParamsList(new ArrayList(productParams));
            builder.setObfuscatedAccountId(this.prefs.getInstallId());
            BillingFlowParams flowParams = builder.build();
            BillingClient service = this.billingClient;
            BillingResult result = service != null ? service.launchBillingFlow(activity, flowParams) : null;
            if (result != null && result.getResponseCode() == 0) {
                return;
            }
            purchaseFailureCallback.onFailure();
            return;
        }
        ErrorUtils.reportNull("ProductDetails is required for constructing ProductDetailsParams.");
    }

    /**
     * Queries owned one-time ("inapp") purchases only when the client is ready and
     * ProductIdRegistry has at least one id; otherwise the callback gets Kotlin's EmptyList at
     * once.
     */
    public final void queryInAppPurchases(ClickHandler clickHandler) {
        BillingClient service = this.billingClient;
        if (service != null && service.isReady()) {
            if (!ProductIdRegistry.productIds().isEmpty()) {
                service.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesQueryListener(clickHandler));
                return;
            }
        }
        clickHandler.invoke(EmptyList.INSTANCE);
    }

    /**
     * Builds one "inapp" Product entry per registry id and sends them all in a single
     * queryProductDetailsAsync call, whose result goes to QueryResultCallback together with this
     * manager and clickHandler. Example: the ids "iap_499_2024" and "remove_ads_slideshow" give a
     * two-element product list. If the client is not ready or there are no ids, the callback gets
     * EmptyList.
     */
    public final void queryProductDetails(ClickHandler clickHandler) {
        ArrayList ids = ProductIdRegistry.productIds();
        BillingClient service = this.billingClient;
        if (service != null && service.isReady()) {
            if (!ids.isEmpty()) {
                ArrayList arrayList = new ArrayList(ListUtils4.sizeOf(ids));
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(str).setProductType("inapp").build());
                }
                service.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(arrayList).build(), new QueryResultCallback(this, clickHandler));
                return;
            }
        }
        clickHandler.invoke(EmptyList.INSTANCE);
    }

    /**
     * A ready client re-queries "inapp" purchases into QueryResultCallback. Otherwise lifetime is
     * stored as not purchased through setLifetimePurchased(false), which also drops the callback
     * if the activity is gone.
     */
    public final void refreshInAppPurchases(ClickHandler clickHandler) {
        BillingClient service = this.billingClient;
        if (service != null && service.isReady()) {
            service.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new QueryResultCallback(this, clickHandler));
            return;
        }
        setLifetimePurchased(false, clickHandler);
    }

    /**
     * Same pattern for "subs": TaggedDispatcher receives this manager, the callback and str.
     * Without a ready client the subscribed flag is stored as false.
     */
    public final void refreshSubscriptions(String str, ClickHandler clickHandler) {
        BillingClient service = this.billingClient;
        if (service != null && service.isReady()) {
            service.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new TaggedDispatcher((Object) this, (Object) clickHandler, (Object) str, (byte) 7));
            return;
        }
        setSubscribed(false, clickHandler);
    }

    /**
     * The flags are cleared before any other work, so a repeat call before both loads report again
     * does nothing. onRestoreStarted is skipped for a dead activity, but the in-app refresh still
     * starts, with ResultCallback4 wrapping an ActionDispatcher bound to this manager.
     */
    public final void restorePurchasesIfReady() {
        if (this.productsLoaded && this.purchasesLoaded) {
            this.productsLoaded = false;
            this.purchasesLoaded = false;
            Activity activity = this.activity;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                this.listener.onRestoreStarted();
            }
            ActionDispatcher actionDispatcher = new ActionDispatcher(this, (byte) 14);
            refreshInAppPurchases(new ResultCallback4(this, actionDispatcher, (byte) 0));
        }
    }

    /**
     * Writes PREFS_LIFE_TIME, then posts clickHandler with z to the UI thread, so the pref is
     * stored before the callback runs. When the activity is finishing or destroyed, neither the
     * pref write nor the callback happens.
     */
    public final void setLifetimePurchased(boolean z, ClickHandler clickHandler) {
        Activity activity = this.activity;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            this.prefs.putBoolean2("PREFS_LIFE_TIME", z);
            activity.runOnUiThread(new CallbackRunnable(clickHandler, z, (byte) 1));
        }
    }

    /**
     * Same as setLifetimePurchased, but for PREFS_PURCHASED. clickHandler is null-checked first,
     * so a null handler throws even when the activity is gone.
     */
    public final void setSubscribed(boolean z, ClickHandler clickHandler) {
        clickHandler.getClass();
        Activity activity = this.activity;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            this.prefs.putBoolean2("PREFS_PURCHASED", z);
            activity.runOnUiThread(new CallbackRunnable(clickHandler, z, (byte) 0));
        }
    }

    /**
     * Must come before queries and launches. ConnectionListener, built with this manager, receives
     * the setup result; until setup completes isReady() is false and queries take their fallbacks.
     */
    public final void startConnection() {
        BillingClient service = this.billingClient;
        if (service != null) {
            service.startConnection(new ConnectionListener(this, (byte) 11));
        }
    }
}
