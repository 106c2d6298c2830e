package com.jalnorex.slideshow.retrofit.api.report

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContentReportApiService {
    @POST("api/reports")
    suspend fun submit(@Body request: ContentReportRequest): Response<ContentReportResponse>
}

/** A user's report on AI content: the generation (or the placeholder id of a template sample) and why. */
data class ContentReportRequest(
    @SerializedName("generation_id") val generationId: String,
    @SerializedName("ai_template_id") val aiTemplateId: Int?,
    @SerializedName("content_url") val contentUrl: String?,
    @SerializedName("reason") val reason: String,
    @SerializedName("description") val description: String?
)

data class ContentReportResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("report_id") val reportId: Int?
)
