package unnamed;

import kotlin.collections.EmptyList;
import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps one BillingService tied to an Activity; results go to PrefsStore and to ActivityCallback2
 * or ClickHandler callbacks. Work that touches prefs or UI is skipped once the activity is
 * finishing or destroyed.
 */
public final class BillingManager {
    public boolean purchasesLoaded;
    public boolean productsLoaded;
    public ClickHandler pendingCallback;
    public final Activity billingClient;
    public final List connectionState;
    public final ActivityCallback2 processedSkus;
    public final ArrayList processedPurchases;
    public final BillingService purchaseQueue;
    public final PrefsStore purchases;
    public final List subscriptions;

    public BillingManager(Activity activity, PrefsStore prefsStore, ActivityCallback2 activityCallback2) {
        activity.getClass();
        prefsStore.getClass();
        this.billingClient = activity;
        this.purchases = prefsStore;
        this.processedSkus = activityCallback2;
        this.processedPurchases = new ArrayList();
        // connectionState holds the "sub_" product ids; the "iap_" and other one-time ids go in
        // subscriptions below.
        this.connectionState = ListUtils3.listOf(new String[]{"sub_1month_28.8.22", "sub_1month_3days_2023", "sub_1year_3days_trial2", "sub_1year_3days_trial_2023", "sub_1week_7days_2024", "sub_1week_7days_199_2024", "sub_1week_7days_299_2024", "sub_1week_7days_399_2024", "sub_1week_7days_499_2024", "sub_1week_7days_599_2024", "sub_1week_7days_699_2024", "sub_1week_7days_799_2024", "sub_1week_7days_899_2024", "sub_1week_7days_999_2024", "sub_1week_7days_1299_2024", "sub_1week_7days_1599_2024", "sub_year_3days_2024", "sub_year_3days_999_2024", "sub_year_3days_1299_2024", "sub_year_3days_1599_2024", "sub_year_3days_1899_2024", "sub_1month_3days_2024", "sub_1month_3days_699_2024", "sub_1month_3days_799_2024", "sub_1month_3days_899_2024", "sub_1month_3days_999_2024", "sub_1month_3days_1099_2024", "sub_1month_3days_1299_2024", "sub_1month_3days_1599_2024", "sub_1month_3days_1899_2024", "sub_1month_3days_2099_2024", "sub_1week_notrial_299_2024", "sub_1week_notrial_499_2024", "sub_1week_notrial_399_2024", "sub_1week_notrial_199_2024", "sub_1week_7days_notrial_2025", "sub_ai_week_3days_trial_2025"});
        this.subscriptions = ListUtils3.listOf(new String[]{"iap_499_2024", "iap_699_2024", "iap_899_2024", "iap_1099_2024", "iap_1399_2024", "iap_1699_2024", "iap_1999_2024", "iap_2299_2024", "iap_4099_2024", "iap_lifetime_purchase_28.8.22", "remove_ads_slideshow"});
        BillingPurchaseListener billingPurchaseListener = new BillingPurchaseListener(this, (byte) 0);
        // The stored purchase token is reset on every construction, before any query runs.
        prefsStore.putString("PREFS_PURCHASE_TOKEN", "");
        BillingServiceBuilder builder = new BillingServiceBuilder(activity);
        builder.listener = billingPurchaseListener;
        builder.pendingPurchases = true;
        builder.config = new MediaCodecUtils((byte) 20);
        // Every caller checks purchaseQueue for null and treats a missing service as failure or an
        // empty result.
        this.purchaseQueue = builder.build();
    }

    /**
     * Linear search by product id over loaded details; returns null when nothing is loaded,
     * nothing matches, or iteration throws.
     */
    public final PurchaseRecord findProductDetails(String str) {
        ArrayList list = this.processedPurchases;
        try {
            if (list.isEmpty()) {
                return null;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                PurchaseRecord purchaseRecord = (PurchaseRecord) it.next();
                if (Equality.areEqual(purchaseRecord.productId, str)) {
                    return purchaseRecord;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public final void acknowledgePurchase(Purchase purchase, ClickHandler clickHandler) {
        purchase.getClass();
        // Already acknowledged purchases report success at once, with no service call.
        if (purchase.isAcknowledged()) {
            clickHandler.invoke(Boolean.TRUE);
            return;
        }
        String token = purchase.getPurchaseToken();
        // A null token only logs an error; the handler is never invoked on that path.
        if (token != null) {
            ParamsBuilder params = new ParamsBuilder((byte) 2);
            params.value = token;
            BillingService service = this.purchaseQueue;
            if (service != null) {
                service.acknowledge(params, new PurchasesQueryListener(clickHandler));
                return;
            } else {
                clickHandler.invoke(Boolean.FALSE);
                return;
            }
        }
        Logger2.error("Purchase token must be set");
    }

    /**
     * Unlike acknowledgePurchase there is no already-done shortcut; a null token again only logs
     * and never calls the handler.
     */
    public final void consumePurchase(Purchase purchase, ClickHandler clickHandler) {
        String token = purchase.getPurchaseToken();
        if (token != null) {
            ConsumeParams params = new ConsumeParams((byte) 2);
            params.value = token;
            BillingService service = this.purchaseQueue;
            if (service != null) {
                service.consume(new PurchasesQueryListener(clickHandler), params);
                return;
            } else {
                clickHandler.invoke(Boolean.FALSE);
                return;
            }
        }
        Logger2.error("Purchase token must be set");
    }

    public final void endConnection() {
        BillingService service = this.purchaseQueue;
        if (service != null) {
            service.endConnection();
        }
    }

    public final void finishIfAlive() {
        Activity activity = this.billingClient;
        // The state update is sent only to a live activity.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            this.processedSkus.updatePurchaseState(false, false);
        }
    }

    /**
     * An unknown product calls onFailure, but an empty offer token only logs and reports nothing
     * to the caller.
     */
    public final void launchOfferPurchase(String str, String str2, PurchaseFailureCallback purchaseFailureCallback) {
        str2.getClass();
        PurchaseRecord findProductDetails = findProductDetails(str);
        if (findProductDetails == null) {
            purchaseFailureCallback.onFailure();
            return;
        }
        IncludePreviewBinding includePreviewBinding = new IncludePreviewBinding((byte) 3, false);
        includePreviewBinding.setDetails(findProductDetails);
        if (!TextUtils.isEmpty(str2)) {
            includePreviewBinding.offerToken = str2;
            PurchaseRecord purchaseRecord = (PurchaseRecord) includePreviewBinding.details;
            if (purchaseRecord != null) {
                List productParams = ListUtils3.singletonList(new ProductParams(includePreviewBinding));
                FlowParamsBuilder builder = Owner.builder();
                builder.productParams = new ArrayList(productParams);
                builder.accountId = this.purchases.getInstallId();
                Owner flowParams = builder.build();
                BillingService service = this.purchaseQueue;
                FlowResult result = service != null ? service.launchFlow(this.billingClient, flowParams) : null;
                // Response code 0 is the only success; any other code, or no service, calls
                // onFailure.
                if (result != null && result.responseCode == 0) {
                    return;
                }
                purchaseFailureCallback.onFailure();
                return;
            }
            // Without product details the flow is not launched and onFailure is not called.
            ErrorUtils.reportNull("ProductDetails is required for constructing ProductDetailsParams.");
            return;
        }
        Logger2.error("offerToken can not be empty");
    }

    public final void launchOfferPurchaseInActivity(Activity activity, String str, String str2, PurchaseFailureCallback purchaseFailureCallback) {
        PurchaseRecord findProductDetails = findProductDetails(str);
        if (findProductDetails == null) {
            purchaseFailureCallback.onFailure();
            return;
        }
        IncludePreviewBinding includePreviewBinding = new IncludePreviewBinding((byte) 3, false);
        includePreviewBinding.setDetails(findProductDetails);
        // The offer token is optional here: a blank token launches with the product details alone.
        if (!StringUtils.isBlank(str2)) {
            if (!TextUtils.isEmpty(str2)) {
                includePreviewBinding.offerToken = str2;
            } else {
                Logger2.error("offerToken can not be empty");
                return;
            }
        }
        FlowParamsBuilder builder = Owner.builder();
        PurchaseRecord purchaseRecord = (PurchaseRecord) includePreviewBinding.details;
        if (purchaseRecord != null) {
            List productParams = ListUtils3.singletonList(new ProductParams(includePreviewBinding));
            builder.productParams = new ArrayList(productParams);
            builder.accountId = this.purchases.getInstallId();
            Owner flowParams = builder.build();
            BillingService service = this.purchaseQueue;
            FlowResult result = service != null ? service.launchFlow(activity, flowParams) : null;
            if (result != null && result.responseCode == 0) {
                return;
            }
            purchaseFailureCallback.onFailure();
            return;
        }
        ErrorUtils.reportNull("ProductDetails is required for constructing ProductDetailsParams.");
    }

    /**
     * Unlike the offer variants, an unknown product id throws NullPointerException here instead of
     * calling onFailure.
     */
    public final void launchPurchaseFlow(Activity activity, String str, PurchaseFailureCallback purchaseFailureCallback) {
        activity.getClass();
        str.getClass();
        PurchaseRecord findProductDetails = findProductDetails(str);
        IncludePreviewBinding includePreviewBinding = new IncludePreviewBinding((byte) 3, false);
        findProductDetails.getClass();
        includePreviewBinding.setDetails(findProductDetails);
        if (((PurchaseRecord) includePreviewBinding.details) != null) {
            List productParams = ListUtils3.singletonList(new ProductParams(includePreviewBinding));
            FlowParamsBuilder builder = Owner.builder();
            builder.productParams = new ArrayList(productParams);
            builder.accountId = this.purchases.getInstallId();
            Owner flowParams = builder.build();
            BillingService service = this.purchaseQueue;
            FlowResult result = service != null ? service.launchFlow(activity, flowParams) : null;
            if (result != null && result.responseCode == 0) {
                return;
            }
            purchaseFailureCallback.onFailure();
            return;
        }
        ErrorUtils.reportNull("ProductDetails is required for constructing ProductDetailsParams.");
    }

    /**
     * Reports an empty list when the service is missing or not ready, or when no product ids are
     * registered.
     */
    public final void queryInAppPurchases(ClickHandler clickHandler) {
        BillingService service = this.purchaseQueue;
        if (service != null && service.isReady()) {
            if (!ProductIdRegistry.productIds().isEmpty()) {
                ParamsBuilder params = new ParamsBuilder((byte) 4);
                params.value = "inapp";
                service.queryPurchases(params.build(), new PurchasesQueryListener(clickHandler));
                return;
            }
        }
        clickHandler.invoke(EmptyList.INSTANCE);
    }

    /**
     * Builds one "inapp" product entry per registered id; the result goes to QueryResultCallback
     * together with this manager.
     */
    public final void queryProductDetails(ClickHandler clickHandler) {
        ArrayList ids = ProductIdRegistry.productIds();
        BillingService service = this.purchaseQueue;
        if (service != null && service.isReady()) {
            if (!ids.isEmpty()) {
                ArrayList arrayList = new ArrayList(ListUtils4.sizeOf(ids));
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    PatternWrapper product = new PatternWrapper();
                    product.productId = str;
                    product.productType = "inapp";
                    arrayList.add(product.build());
                }
                DialogActionListener request = new DialogActionListener((byte) 19, false);
                request.setProductList(arrayList);
                service.queryProductDetails(request.build(), new QueryResultCallback(this, clickHandler));
                return;
            }
        }
        clickHandler.invoke(EmptyList.INSTANCE);
    }

    /**
     * With no ready service the lifetime flag is stored as false rather than left as it was.
     */
    public final void refreshInAppPurchases(ClickHandler clickHandler) {
        BillingService service = this.purchaseQueue;
        if (service != null && service.isReady()) {
            ParamsBuilder params = new ParamsBuilder((byte) 4);
            params.value = "inapp";
            service.queryPurchases(params.build(), new QueryResultCallback(this, clickHandler));
            return;
        }
        setLifetimePurchased(false, clickHandler);
    }

    /**
     * With no ready service the subscribed flag is stored as false; the tag string is passed only
     * to the query callback.
     */
    public final void refreshSubscriptions(String str, ClickHandler clickHandler) {
        BillingService service = this.purchaseQueue;
        if (service != null && service.isReady()) {
            ParamsBuilder params = new ParamsBuilder((byte) 4);
            params.value = "subs";
            service.queryPurchases(params.build(), new TaggedDispatcher((Object) this, (Object) clickHandler, (Object) str, (byte) 7));
            return;
        }
        setSubscribed(false, clickHandler);
    }

    /**
     * Runs only after both products and purchases have loaded, and clears both flags first, so a
     * second call does nothing until both load again.
     */
    public final void restorePurchasesIfReady() {
        if (this.productsLoaded && this.purchasesLoaded) {
            this.productsLoaded = false;
            this.purchasesLoaded = false;
            Activity activity = this.billingClient;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                this.processedSkus.onRestoreStarted();
            }
            ActionDispatcher actionDispatcher = new ActionDispatcher(this, (byte) 14);
            refreshInAppPurchases(new ResultCallback4(this, actionDispatcher, (byte) 0));
        }
    }

    public final void setLifetimePurchased(boolean z, ClickHandler clickHandler) {
        Activity activity = this.billingClient;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // The flag is saved before the handler is posted to the UI thread, so the handler sees
            // the stored value.
            this.purchases.putBoolean2("PREFS_LIFE_TIME", z);
            activity.runOnUiThread(new CallbackRunnable(clickHandler, z, (byte) 1));
        }
    }

    public final void setSubscribed(boolean z, ClickHandler clickHandler) {
        clickHandler.getClass();
        Activity activity = this.billingClient;
        // Nothing is saved or called back for a finishing or destroyed activity.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            this.purchases.putBoolean2("PREFS_PURCHASED", z);
            activity.runOnUiThread(new CallbackRunnable(clickHandler, z, (byte) 0));
        }
    }

    /**
     * Does nothing when there is no service.
     */
    public final void startConnection() {
        BillingService service = this.purchaseQueue;
        if (service != null) {
            service.startConnection(new ConnectionListener(this, (byte) 11));
        }
    }
}
