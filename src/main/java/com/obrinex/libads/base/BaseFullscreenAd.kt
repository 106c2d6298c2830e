package com.obrinex.libads.base

import android.app.Activity
import android.content.Context

/** One network's full-screen ad: loads once, shows once, then must load again. */
abstract class BaseFullscreenAd(val context: Context) {
    var adUnitId: String = ""
    var mListener: FullScreenAdListener? = null
    var mIsLoading = false
    var mIsError = false
    var mIsShowing = false
    var mIsDestroy = false

    abstract val isLoaded: Boolean

    open fun isReady(): Boolean = isLoaded && !mIsShowing && !mIsDestroy

    /** onFailed runs when this network has no ad, so that the next one may be tried. */
    abstract fun loadAd(onFailed: (() -> Unit)?)

    abstract fun showAd(activity: Activity, onComplete: (Boolean) -> Unit)

    fun notifyAdComplete(success: Boolean, onComplete: ((Boolean) -> Unit)?) {
        mIsShowing = false
        onComplete?.invoke(success)
    }

    fun notifyLoaded() {
        mIsLoading = false
        mIsError = false
        mListener?.onAdLoaded()
    }

    fun notifyLoadFailed(message: String, onFailed: (() -> Unit)?) {
        mIsLoading = false
        mIsError = true
        onFailed?.invoke()
    }

    open fun destroy() {
        mIsDestroy = true
    }
}
