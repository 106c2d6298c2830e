// Stand-in for Play Billing's BillingClient. The Play Store's billing service is not here: this
// client serves the products and purchases that BillingStandIn holds. It answers unpaid; a purchase
// flow completes only when a test's own call (BillingStandIn.approveNextPurchase) allows it, else
// the user is reported as having cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call is answered before it returns, from BillingStandIn's static maps, where Play Billing
 * answers asynchronously through the Play Store service.
 */
public class BillingClient {
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // Records the package name in shared static state, which the real newBuilder does not do.
        BillingStandIn.packageName = context.getPackageName();
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Setup always succeeds at once, unlike Play Billing, which must first bind to the Play
        // Store service.
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = BillingStandIn.products.get(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) {
                found.add(details);
            }
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : BillingStandIn.purchases.values()) {
            if (BillingStandIn.typeOf(purchase.getProducts().get(0)).equals(params.productType)) {
                owned.add(purchase);
            }
        }
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned);
    }

    /** Opens the purchase "sheet": its outcome goes to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (params.productDetailsParams == null || params.productDetailsParams.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR);
        }
        String productId = params.productDetailsParams.get(0).productDetails.getProductId();
        if (BillingStandIn.purchases.containsKey(productId)) {
            return result(BillingResponseCode.ITEM_ALREADY_OWNED);
        }
        // No purchase screen is shown: the outcome reaches the listener before this method
        // returns, while Play Billing shows a sheet and reports later.
        if (BillingStandIn.approveNext) {
            BillingStandIn.approveNext = false;
            List<Purchase> bought = new ArrayList<>();
            bought.add(BillingStandIn.setPurchase(productId));
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
        } else {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Unlike Play Billing, acknowledge and consume do not check isReady.
        Purchase purchase = BillingStandIn.byToken(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        responseListener.onAcknowledgePurchaseResponse(result(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = BillingStandIn.byToken(params.purchaseToken);
        if (purchase != null) {
            BillingStandIn.purchases.remove(purchase.getProducts().get(0));
        }
        responseListener.onConsumeResponse(result(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * The pending-purchase settings are ignored and never checked, while Play Billing's build
         * throws if pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
