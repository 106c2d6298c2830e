package com.obrinex.libads.utils

/** The banner formats a slot may ask for; value is the name used in configs. */
enum class BannerAdType(val value: String) {
    BANNER("banner"),
    LARGE_BANNER("large_banner"),
    MEDIUM_RECTANGLE("medium_rectangle"),
    INLINE("inline"),
    ADAPTIVE("adaptive"),
    COLLAPSIBLE_TOP("collapsible_top"),
    COLLAPSIBLE_BOTTOM("collapsible_bottom");

    companion object {
        @JvmStatic
        fun of(value: String?): BannerAdType = entries.firstOrNull { it.value == value } ?: ADAPTIVE
    }
}
