/*
 * Wraps AppLovin MAX's interstitial in the BaseFullscreenAd life cycle. One listener, set at load
 * time, serves both loading and showing. Load events go to notifyLoaded or notifyLoadFailed, and
 * the hide and display-failure events end a show through finishShow.
 */
package com.obrinex.libads.applovin

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obrinex.libads.base.BaseFullscreenAd

/** AppLovin MAX's interstitial. */
class MaxInterstitial(context: Context) : BaseFullscreenAd(context) {
    private var maxAd: MaxInterstitialAd? = null
    /**
     * Holds showAd's onComplete from the show call until the hide or display-failure event.
     */
    private var onShown: ((Boolean) -> Unit)? = null

    override val isLoaded: Boolean
        get() = maxAd?.isReady == true

    override fun loadAd(onFailed: (() -> Unit)?) {
        if (isLoaded || mIsLoading) return
        mIsLoading = true
        // Any previous ad object is destroyed before a new one takes its place.
        maxAd?.destroy()
        val ad = MaxInterstitialAd(adUnitId)
        maxAd = ad
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) = notifyLoaded()

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = notifyLoadFailed(error.message, onFailed)

            override fun onAdDisplayed(ad: MaxAd) {
                mListener?.onAdShowedFullScreen()
            }

            override fun onAdHidden(ad: MaxAd) = finishShow(true)

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = finishShow(false)

            override fun onAdClicked(ad: MaxAd) {}
        })
        ad.loadAd()
    }

    private fun finishShow(success: Boolean) {
        val callback = onShown
        // Cleared before the call, so a second end event finds null and the caller's callback runs
        // once only.
        onShown = null
        notifyAdComplete(success, callback)
    }

    override fun showAd(activity: Activity, onComplete: (Boolean) -> Unit) {
        val ad = maxAd
        if (ad == null || !isReady()) {
            notifyAdComplete(false, onComplete)
            return
        }
        mIsShowing = true
        // Stored before showAd so that the listener's end events can reach it.
        onShown = onComplete
        ad.showAd(activity)
    }

    override fun destroy() {
        super.destroy()
        maxAd?.setListener(null)
        maxAd?.destroy()
        maxAd = null
    }
}
