package com.jalnorex.slideshow.retrofit.data

import com.google.gson.annotations.SerializedName

/** One variant of an AI template. */
data class AIVariation(
    @SerializedName("id") val id: Int,
    @SerializedName("variation") val variation: String? = null,
    @SerializedName("name") val name: String?,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("number_of_output_images") val numberOfOutputImages: Int? = null
)
