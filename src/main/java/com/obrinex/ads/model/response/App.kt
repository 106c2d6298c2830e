package com.obrinex.ads.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName names the JSON field behind a differently named property. A missing refreshTime
 * defaults to 0, and screenshots default to an empty list.
 */
data class App(
    @SerializedName("refreshTime") val refreshTime: Int = 0,
    @SerializedName("horizontalImage") val appBanner: String?,
    @SerializedName("description") val appDescription: String,
    @SerializedName("totalDownloads") val appDownload: Double,
    @SerializedName("headline") val appHeadline: String,
    @SerializedName("rating") val appRating: Double,
    @SerializedName("screenshotCollection") val appScreenshots: List<String>? = emptyList(),
    @SerializedName("appSize") val appSize: String,
    @SerializedName("appTitle") val appTitle: String,
    @SerializedName("horizontalVideo") val appVideo: AppVideo?,
    @SerializedName("icon") val iconUrl: String,
    @SerializedName("linkTracking") val linkTracking: String,
    @SerializedName("cta") val ctaContent: String,
)
