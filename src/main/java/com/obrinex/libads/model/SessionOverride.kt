package com.obrinex.libads.model

import com.google.gson.annotations.SerializedName

/**
 * Cấu hình override cho phiên hiện tại (banner / inter).
 *
 * Field null = không cấu hình field đó.
 */
data class SessionOverride(
    val enabled: Boolean? = null,
    val strategy: String? = null,
    @SerializedName("delay_ms") val delayMs: Long? = null,
    @SerializedName("max_parallel") val maxParallel: Int? = null,
    val networks: List<String>? = null,
    @SerializedName("refresh_show_ms") val refreshShowMs: Long? = null,
    @SerializedName("refresh_request_ms") val refreshRequestMs: Long? = null,
    @SerializedName("cool_off_time_ms") val coolOffTimeMs: Long? = null,
    @SerializedName("load_timeout_ms") val loadTimeoutMs: Long? = null,
    @SerializedName("show_timeout_ms") val showTimeoutMs: Long? = null
)
