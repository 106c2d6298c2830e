package com.jalnorex.slideshow.retrofit.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One variant of an AI template. */
data class AIVariation(
    @SerializedName("id") val id: Int,
    @SerializedName("variation") val variation: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("number_of_output_images") val numberOfOutputImages: Int?,
) : Serializable
