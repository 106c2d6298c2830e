/*
 * Posts a purchase's token, product id and package name to the sync endpoint. It reads back the
 * journey that the server keeps for that purchase: its transactions and the total amount in US
 * dollars.
 */
package com.jalnorex.slideshow.retrofit.api.purchase_analytics

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The purchase journey (orders, renewals, amount spent) that the server keeps for a purchase. */
interface PurchaseAnalyticsApiService {
    @POST("api/purchase-analytics/sync")
    fun syncPurchaseAnalytics(@Body request: PurchaseAnalyticsRequest): Call<PurchaseAnalyticsData>
}

data class PurchaseAnalyticsRequest(
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("package_name") val packageName: String
)

/**
 * Every field is nullable, because Gson leaves any key that is missing from the answer as null.
 */
data class PurchaseAnalyticsData(
    @SerializedName("transactions") val transactions: List<PurchaseTransaction>?,
    @SerializedName("amount_usd") val amountUsd: Double?
)

data class PurchaseTransaction(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("event_type") val eventType: String?,
    @SerializedName("amount_usd") val amountUsd: Double?
)
