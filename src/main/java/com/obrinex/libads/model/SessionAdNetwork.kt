package com.obrinex.libads.model

/**
 * Cấu hình ad network theo session. Một entry cho mỗi session.
 *
 * - session: chỉ số session.
 * - adNetworks: Tập các mạng quảng cáo được bật ở session đó (mặc định admob, applovin, pangle).
 */
data class SessionAdNetwork(
    val session: Int = -1,
    val adNetworks: Set<String> = setOf(
        "admob",
        "applovin",
        "pangle"
    )
)
