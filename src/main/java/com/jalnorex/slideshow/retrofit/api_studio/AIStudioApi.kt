/*
 * Describes the AI studio catalogue calls: a paged template list for one language, and the sample
 * photos of one template together with their results. Templates arrive as AITemplateData with
 * nullable fields. Samples arrive as AITemplateSamples, whose comboOutputs map a sample input's
 * id, as a string key, to its output URL.
 */
package com.jalnorex.slideshow.retrofit.api_studio

import com.google.gson.annotations.SerializedName
import com.jalnorex.slideshow.retrofit.data.AIVariation
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The AI templates, paged, and the sample photos and results of one template. */
interface AIStudioApi {
    @GET("api/ai/templates")
    fun getTemplates(@Query("lang") lang: String, @Query("limit") limit: Int, @Query("page") page: Int = 1): Call<AITemplateResponse>

    /**
     * templateId fills the {id} segment: for example, 7 asks for api/ai/templates/7/samples.
     */
    @GET("api/ai/templates/{id}/samples")
    fun getTemplateSamples(@Path("id") templateId: Int): Call<AITemplateSamplesResponse>
}

data class AITemplateResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("total") val total: Int?,
    @SerializedName("data") val data: List<AITemplateData>?
)

/** type is "video" or "image". */
data class AITemplateData(
    @SerializedName("id") val id: Int,
    @SerializedName("ai_template") val aiTemplate: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("number_of_photos") val numberOfPhotos: String?,
    @SerializedName("tags") val tags: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("tutorials_photo_1") val tutorialsPhoto1: String?,
    @SerializedName("tutorials_photo_2") val tutorialsPhoto2: String?,
    @SerializedName("tutorials_text_1") val tutorialsText1: List<String>?,
    @SerializedName("tutorials_text_2") val tutorialsText2: List<String>?,
    @SerializedName("selection_texts") val selectionTexts: Map<String, String>?,
    @SerializedName("thumbnail_url") val thumbnail: String?,
    @SerializedName("preview") val preview: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("variation_id") val variationId: Int?,
    @SerializedName("variations") val variations: List<AIVariation>?
)

/**
 * data is null when the answer has no data key.
 */
data class AITemplateSamplesResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: AITemplateSamples?
)

/** The sample photos, and the result of each keyed by the sample's id. */
data class AITemplateSamples(
    @SerializedName("template_id") val templateId: Int?,
    @SerializedName("inputs") val inputs: List<SampleInput>?,
    @SerializedName("combo_outputs") val comboOutputs: Map<String, ComboOutput>?
)

/**
 * Both fields are nullable. To find a sample's result, a caller needs a non-null id, turned into a
 * string, as the key into comboOutputs.
 */
data class SampleInput(
    @SerializedName("id") val id: Int?,
    @SerializedName("image_url") val imageUrl: String?
)

/**
 * url is the only key read from a combo output; Gson ignores any other keys in it.
 */
data class ComboOutput(@SerializedName("url") val url: String?)
