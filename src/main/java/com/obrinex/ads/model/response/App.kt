package com.obrinex.ads.model.response

import unnamed.JsonKey

/**
 * Each JsonKey names the JSON field behind a differently named property. A missing refreshTime
 * defaults to 0, and screenshots default to an empty list.
 */
data class App(
    @JsonKey("refreshTime") val refreshTime: Int = 0,
    @JsonKey("horizontalImage") val appBanner: String?,
    @JsonKey("description") val appDescription: String,
    @JsonKey("totalDownloads") val appDownload: Double,
    @JsonKey("headline") val appHeadline: String,
    @JsonKey("rating") val appRating: Double,
    @JsonKey("screenshotCollection") val appScreenshots: List<String>? = emptyList(),
    @JsonKey("appSize") val appSize: String,
    @JsonKey("appTitle") val appTitle: String,
    @JsonKey("horizontalVideo") val appVideo: AppVideo?,
    @JsonKey("icon") val iconUrl: String,
    @JsonKey("linkTracking") val linkTracking: String,
    @JsonKey("cta") val ctaContent: String,
)
