/*
 * Asks the server for the AI generation allowance of a purchase. The request names the purchase
 * token, the product and the package, and the answer wraps the allowance in QuotaData.
 */
package com.jalnorex.slideshow.retrofit.api.status_token

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The AI generation allowance of a purchase or a coupon. */
interface QuotaApiService {
    @POST("api/quota/status")
    fun checkQuotaStatus(@Body request: QuotaStatusRequest): Call<QuotaStatusResponse>
}

data class QuotaStatusRequest(
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("package_name") val packageName: String
)

/**
 * data is null whenever the answer carries no data key.
 */
data class QuotaStatusResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: QuotaData?
)
