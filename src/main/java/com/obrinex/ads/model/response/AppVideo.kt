package com.obrinex.ads.model.response

import com.google.gson.annotations.SerializedName

/** A house ad's landscape video (App's horizontalVideo): where it plays from. */
data class AppVideo(
    @SerializedName("url") val url: String?,
)
