/*
 * Wraps one billing client for a paywall screen. queryProductDetails connects if needed;
 * loadProducts then queries subscription and one-time product details into a shared map and starts
 * the restore chain. buy and purchase work from that map, and the store's purchase results come
 * back through onPurchasesUpdated. That method sets the prefs flags, acknowledges each purchase
 * and notifies the listeners. One purchase listener is held at a time, and a product can be bought
 * only after its details have loaded.
 */
package com.jalnorex.slideshow.features.paywall

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import unnamed.ClickHandler
import unnamed.PrefsStore

/**
 * The paywall screens' billing: loads the paywall products and their prices, restores what the
 * user owns and buys a product. A bought or restored subscription or one-time product sets
 * PREFS_PURCHASED, which the app's pro and ad-free checks read; a one-time product also sets
 * PREFS_LIFE_TIME, as BillingManager's purchases do.
 */
class IapUtils(private val activity: Activity, private val prefs: PrefsStore, private val listener: IapListener) {
    interface IapListener {
        fun onError() {}

        /** isRetry: the products had been loaded before, so their prices are already shown. */
        fun onInitComplete(success: Boolean, isRetry: Boolean) {}

        fun onPurchaseFinished() {}
    }

    /**
     * A per-call listener for one purchase: purchase keeps it until the store answers, and then it
     * is cleared.
     */
    interface PurchaseListener {
        fun onError()

        fun onSuccess()
    }

    /**
     * Any product id in this list is checked and bought as a subscription; every other id is
     * treated as a one-time product.
     */
    @JvmField
    val subscriptionIds = listOf(
        "sub_1month_28.8.22", "sub_1month_3days_2023", "sub_1year_3days_trial2", "sub_1year_3days_trial_2023",
        "sub_1week_7days_2024", "sub_1week_7days_199_2024", "sub_1week_7days_299_2024", "sub_1week_7days_399_2024",
        "sub_1week_7days_499_2024", "sub_1week_7days_599_2024", "sub_1week_7days_699_2024", "sub_1week_7days_799_2024",
        "sub_1week_7days_899_2024", "sub_1week_7days_999_2024", "sub_1week_7days_1299_2024", "sub_1week_7days_1599_2024",
        "sub_year_3days_2024", "sub_year_3days_999_2024", "sub_year_3days_1299_2024", "sub_year_3days_1599_2024",
        "sub_year_3days_1899_2024", "sub_1month_3days_2024", "sub_1month_3days_699_2024", "sub_1month_3days_799_2024",
        "sub_1month_3days_899_2024", "sub_1month_3days_999_2024", "sub_1month_3days_1099_2024", "sub_1month_3days_1299_2024",
        "sub_1month_3days_1599_2024", "sub_1month_3days_1899_2024", "sub_1month_3days_2099_2024", "sub_1week_notrial_299_2024",
        "sub_1week_notrial_499_2024", "sub_1week_notrial_399_2024", "sub_1week_notrial_199_2024", "sub_1week_7days_notrial_2025",
        "sub_ai_week_3days_trial_2025"
    )
    private val inAppIds = listOf(
        "iap_499_2024", "iap_699_2024", "iap_899_2024", "iap_1099_2024", "iap_1399_2024", "iap_1699_2024", "iap_1999_2024",
        "iap_2299_2024", "iap_4099_2024", "iap_lifetime_purchase_28.8.22", "remove_ads_slideshow"
    )
    val productIds: List<String> = subscriptionIds + inAppIds

    /**
     * Filled by query and read by launchBillingFlow and getProductDetails; entries are added or
     * replaced, never removed.
     */
    private val details = HashMap<String, ProductDetails>()
    /**
     * Becomes true after the first fully successful load, which turns later loads into retries for
     * onInitComplete.
     */
    private var loaded = false
    private var purchaseListener: PurchaseListener? = null
    /**
     * Purchase results from any flow launched on this client arrive in onPurchasesUpdated. Pending
     * one-time purchases are allowed, but they are not in the PURCHASED state, so that method
     * sends them down its error path.
     */
    private val client: BillingClient = BillingClient.newBuilder(activity)
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    fun getProductDetails(productId: String): ProductDetails? = details[productId]

    /** "$4.99" and "4,99 €" stay; a zero fraction is dropped ("$5.00" shows as "$5"). */
    fun formatPrice(price: String): String = price.trim().replace(Regex("[.,]00(?!\\d)"), "")

    /** Connects if needed, loads the products' prices and restores the user's purchases. */
    fun queryProductDetails() {
        if (client.isReady) {
            loadProducts()
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) loadProducts() else listener.onError()
            }

            // A dropped connection is reported as an error; nothing here reconnects, so
            // reconnecting takes another call to queryProductDetails.
            override fun onBillingServiceDisconnected() {
                listener.onError()
            }
        })
    }

    private fun loadProducts() {
        // One-time products are queried only from inside the subscription query's callback. The
        // restores are started but not awaited, so onInitComplete can fire before the prefs flags
        // are updated.
        query(BillingClient.ProductType.SUBS, subscriptionIds) { subsOk ->
            query(BillingClient.ProductType.INAPP, inAppIds) { inAppOk ->
                restore(BillingClient.ProductType.INAPP, "PREFS_LIFE_TIME") { lifetime ->
                    restore(BillingClient.ProductType.SUBS, "PREFS_PURCHASED", lifetime)
                }
                // Both queries must succeed and at least one product must be in the map. Queries
                // that return OK but match none of the ids still give false.
                val success = subsOk && inAppOk && details.isNotEmpty()
                // isRetry is read before loaded is set: the first successful load reports (true,
                // false), each later one (true, true), and a failed load (false, false).
                listener.onInitComplete(success, success && loaded)
                if (success) loaded = true
            }
        }
    }

    private fun query(type: String, ids: List<String>, done: (Boolean) -> Unit) {
        val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
            val ok = result.responseCode == BillingClient.BillingResponseCode.OK
            if (ok) list.forEach { details[it.productId] = it }
            done(ok)
        }
    }

    /** The flag is set from what the store reports owned (or owned already), so a lapsed purchase clears it. */
    private fun restore(type: String, flag: String, owned: Boolean = false, done: (Boolean) -> Unit = {}) {
        // In the chain, one-time purchases set PREFS_LIFE_TIME and pass the result on as owned, so
        // a lifetime owner with no subscription still gets PREFS_PURCHASED. A failed query leaves
        // its flag as it was and skips done, so a failed one-time query stops the subscription
        // restore from starting.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val has = owned || purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                prefs.putBoolean(flag, has)
                done(has)
            }
        }
    }

    /** Paywall 6's button: done(true) when the store already reports the product owned, else done(false) to buy it. */
    fun buy(productId: String, done: ClickHandler) {
        // The type chooses which purchase list is searched, so an id missing from subscriptionIds
        // is looked for among one-time purchases.
        val type = if (productId in subscriptionIds) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, purchases ->
            val owned = purchases.any { productId in it.products && it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // The store's callback may arrive off the main thread, so the handler is posted to the
            // UI thread.
            activity.runOnUiThread { done.invoke(owned) }
        }
    }

    fun purchase(productId: String, purchaseListener: PurchaseListener) {
        // Stored before launching, since the outcome arrives later in onPurchasesUpdated. If the
        // sheet never opens, the listener is cleared and told at once.
        this.purchaseListener = purchaseListener
        if (!launchBillingFlow(activity, productId, null)) {
            this.purchaseListener = null
            purchaseListener.onError()
        }
    }

    /** The paywalls' form: the price text they show stays with the screen, which logs it. */
    fun purchase(productId: String, @Suppress("UNUSED_PARAMETER") priceText: String, purchaseListener: PurchaseListener) =
        purchase(productId, purchaseListener)

    /** Opens the store's purchase sheet; false when the product is not loaded or the store refuses. */
    fun launchBillingFlow(activity: Activity, productId: String, offerToken: String?): Boolean {
        val product = details[productId] ?: return false
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        // An empty or null token falls back to the product's first subscription offer; one-time
        // products have no subscription offers, so no token is set for them.
        val token = offerToken?.takeIf { it.isNotEmpty() } ?: product.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (token != null) params.setOfferToken(token)
        val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build()))
            .setObfuscatedAccountId(prefs.getInstallId()).build()
        // OK means only that the sheet opened; the purchase itself is reported to
        // onPurchasesUpdated.
        return client.launchBillingFlow(activity, flow).responseCode == BillingClient.BillingResponseCode.OK
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Only completed purchases count, so an update carrying nothing but a pending purchase
        // takes the error path.
        val bought = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (result.responseCode != BillingClient.BillingResponseCode.OK || bought.isEmpty()) {
            // Cancelled or failed: the user stays as they were.
            purchaseListener?.onError()
            purchaseListener = null
            return
        }
        for (purchase in bought) {
            // A purchase whose products include any subscription id counts as a subscription;
            // otherwise it also sets PREFS_LIFE_TIME. Both kinds set PREFS_PURCHASED.
            val subscription = purchase.products.any { it in subscriptionIds }
            prefs.putBoolean("PREFS_PURCHASED", true)
            if (!subscription) prefs.putBoolean("PREFS_LIFE_TIME", true)
            if (!purchase.isAcknowledged) {
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {}
            }
        }
        // The per-call listener is told first and cleared, then the screen's listener. An update
        // that arrives with no purchase call pending reaches only onPurchaseFinished.
        purchaseListener?.onSuccess()
        purchaseListener = null
        listener.onPurchaseFinished()
    }

    fun release() {
        client.endConnection()
    }
}
