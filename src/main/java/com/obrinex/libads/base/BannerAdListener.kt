package com.obrinex.libads.base

/** What a screen hears from its banner slot. */
interface BannerAdListener {
    fun onAdLoaded() {}

    fun onAdFailedToLoad(message: String) {}
}
