package com.obrinex.libads.model

/**
 * Một entry trong mảng session. Mỗi entry: index + banner + inter.
 *
 * - banner / inter: Null = không cấu hình. Có giá trị = dùng override của session này.
 */
data class SessionEntry(
    val index: Int = -1,
    val banner: SessionOverride? = null,
    val inter: SessionOverride? = null
)
