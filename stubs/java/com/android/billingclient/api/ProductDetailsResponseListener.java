// Stand-in for Play Billing's ProductDetailsResponseListener (the Play Store's billing service is not here).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, java.util.List<ProductDetails> details);
}
