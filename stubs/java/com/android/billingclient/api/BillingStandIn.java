// Not part of Play Billing: the store behind the billing stand-in (BillingClient). It starts
// with no purchases (unpaid) and lists the products with the prices it is given. Only a test's
// own call sets a purchase (setPurchase) or lets the next purchase flow complete.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BillingStandIn {
    static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    static final Map<String, Purchase> purchases = new LinkedHashMap<>();
    static boolean approveNext;
    /** The app whose client asks: the store's purchases are this app's. */
    static String packageName;
    private static int tokens;

    private BillingStandIn() {
    }

    /** Lists a product with its pricing phases (one phase for a one-time product). */
    public static void addProduct(String productId, String productType, ProductDetails.PricingPhase... phases) {
        products.put(productId, new ProductDetails(productId, productType, Arrays.asList(phases)));
    }

    /** The user owns productId, as if bought earlier. */
    public static Purchase setPurchase(String productId) {
        Purchase purchase = new Purchase(productId, "token-" + (++tokens), System.currentTimeMillis());
        purchases.put(productId, purchase);
        return purchase;
    }

    /** The user owns productId under the token that the maker's server knows it by. */
    public static Purchase setPurchase(String productId, String token) {
        Purchase purchase = new Purchase(productId, token, System.currentTimeMillis());
        purchases.put(productId, purchase);
        return purchase;
    }

    /** The next launchBillingFlow completes with a purchase instead of a cancel. */
    public static void approveNextPurchase() {
        approveNext = true;
    }

    /** Back to no products and no purchases. */
    public static void reset() {
        products.clear();
        purchases.clear();
        approveNext = false;
    }

    static String typeOf(String productId) {
        ProductDetails details = products.get(productId);
        if (details != null) {
            return details.getProductType();
        }
        return productId.startsWith("sub_") ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
    }

    static Purchase byToken(String token) {
        for (Purchase purchase : purchases.values()) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }
}
