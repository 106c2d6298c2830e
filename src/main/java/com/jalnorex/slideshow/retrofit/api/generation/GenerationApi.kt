/*
 * Describes the AI generation endpoints: two multipart uploads that start a job and one status
 * read, all answered with GenerationResponse. A caller starts a job with one of the uploads, takes
 * the job's id from data, then passes that id to getGenerationStatus to follow the job.
 */
package com.jalnorex.slideshow.retrofit.api.generation

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** AI generation jobs: a video from one photo, images from several, and a job's status. */
interface GenerationApi {
    @Multipart
    @POST("api/generations")
    fun createV2Generation(
        @Part image: MultipartBody.Part,
        @Part("resolution") resolution: RequestBody,
        @Part("duration") duration: RequestBody,
        @Part("variation_id") variationId: RequestBody,
        @Part("purchase_token") purchaseToken: RequestBody,
        @Part("purchase_id") purchaseId: RequestBody,
        @Part("package_name") packageName: RequestBody
    ): Call<GenerationResponse>

    /**
     * The list sends one part per photo, in list order, each under the name that the part itself
     * carries.
     */
    @Multipart
    @POST("api/generations/image")
    fun createV2ImageGeneration(
        @Part images: List<MultipartBody.Part>,
        @Part("variation_id") variationId: RequestBody,
        @Part("purchase_token") purchaseToken: RequestBody,
        @Part("purchase_id") purchaseId: RequestBody,
        @Part("package_name") packageName: RequestBody
    ): Call<GenerationResponse>

    @GET("api/generations/{id}")
    fun getGenerationStatus(@Path("id") jobId: String): Call<GenerationResponse>
}

/**
 * Gson fills the fields by their SerializedName keys, so errorCode stays null when the answer has
 * no error_code.
 */
data class GenerationResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: GenerationJob?,
    /** Why an upload was refused: RetrofitUtil's QUOTA_EXCEEDED, VALIDATION_FAILED, ... */
    @SerializedName("error_code") val errorCode: String? = null
)

/** status is "pending", "processing", "completed" or "failed"; outputs are filled once completed. */
data class GenerationJob(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: String,
    @SerializedName("outputs") val outputs: List<String>?
)
