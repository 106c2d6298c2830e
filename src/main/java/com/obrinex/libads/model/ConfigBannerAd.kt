package com.obrinex.libads.model

import com.obrinex.libads.utils.BannerAdType

/**
 * A banner slot as the screen's code sets it: the margin around the ad and the slot's height in
 * dp (null: the height the slot is given), and the banner type's value.
 */
data class ConfigBannerAd @JvmOverloads constructor(
    val marginDp: Int? = 0,
    val heightDp: Int? = null,
    val type: String = BannerAdType.INLINE.value
)
