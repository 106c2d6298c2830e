package com.obrinex.libads.base

/** What a screen hears from a full-screen ad; onComplete(shown) ends every show request. */
interface FullScreenAdListener {
    fun onAdLoaded() {}

    fun onAdFailedToLoad(message: String) {}

    fun onAdShowedFullScreen() {}

    fun onReward(rewarded: Boolean) {}

    fun onComplete(success: Boolean)
}
