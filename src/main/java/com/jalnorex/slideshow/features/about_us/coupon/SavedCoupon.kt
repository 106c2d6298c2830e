package com.jalnorex.slideshow.features.about_us.coupon

/** A redeemed coupon, kept in the preferences: it counts toward the AI quota like a purchase. */
data class SavedCoupon(
    val purchaseToken: String,
    val productId: String,
    val packageName: String,
)
