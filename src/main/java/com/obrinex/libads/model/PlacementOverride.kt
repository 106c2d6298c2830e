package com.obrinex.libads.model

import com.google.gson.annotations.SerializedName

/**
 * Cấu hình override cho 1 vị trí trong luồng quảng cáo.
 *
 * ### Null = không cấu hình
 * - **null** (Boolean/Int/Long/String/List): Không cấu hình field đó.
 *
 * Mẫu 1 entry:
 *   "sessions": [{"index": 10, "enabled": false, "strategy": "priority", "use_global": true, "delay_ms": null, "max_parallel": null, "networks": null, "refresh_show_ms": 60000, "refresh_request_ms": 3000, "load_timeout_ms": 5000, "show_timeout_ms": 5000}]
 */
data class PlacementOverride(
    val index: Int = -1, 
    /**
     * true = dùng cấu hình global của vị trí này, false = dùng override của vị trí này. null = không cấu hình.
     */
    @SerializedName("use_global") val useGlobal: Boolean? = null,
    /** null = không cấu hình. Có giá trị = true/false tức là cấu hình. */
    val enabled: Boolean? = null,
    /** null = không cấu hình. Có giá trị (vd. "priority") tức là cấu hình. */
    val strategy: String? = null,
    @SerializedName("delay_ms") val delayMs: Long? = null,
    @SerializedName("max_parallel") val maxParallel: Int? = null,
    /** null = không cấu hình network. Có giá trị (danh sách) = cấu hình. */
    val networks: List<String>? = null,
    @SerializedName("refresh_show_ms") val refreshShowMs: Long? = null,
    @SerializedName("refresh_request_ms") val refreshRequestMs: Long? = null,
    /** Timeout load (ms). null = không cấu hình. */
    @SerializedName("load_timeout_ms") val loadTimeoutMs: Long? = null,
    /** Timeout show (ms). null = không cấu hình. */
    @SerializedName("show_timeout_ms") val showTimeoutMs: Long? = null,
    /** Mảng trong mảng: override theo phiên trong cùng 1 vị trí. */
    val sessions: List<PlacementOverride> = emptyList()
)
