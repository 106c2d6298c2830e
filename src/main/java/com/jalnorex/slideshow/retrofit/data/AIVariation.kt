package com.jalnorex.slideshow.retrofit.data

import com.google.gson.annotations.SerializedName

/** One variant of an AI template. */
data class AIVariation(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
)
