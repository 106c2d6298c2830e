/*
 * Wraps AdMob's InterstitialAd in the BaseFullscreenAd life cycle: loadAd requests and stores one
 * ad, and showAd displays it once and drops it, so each show needs a fresh load. Load results pass
 * through notifyLoaded or notifyLoadFailed, which clear the loading flag; on failure, onFailed
 * lets the caller try the next network. Every show request ends in notifyAdComplete, which resets
 * mIsShowing.
 */
package com.obrinex.libads.admob.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obrinex.libads.base.BaseFullscreenAd

/** AdMob's interstitial. */
class AdmobInterstitialAd(context: Context) : BaseFullscreenAd(context) {
    /**
     * Non-null only while an unshown ad is held, and isLoaded rests on that.
     */
    private var interstitialAd: InterstitialAd? = null

    override val isLoaded: Boolean
        get() = interstitialAd != null

    override fun loadAd(onFailed: (() -> Unit)?) {
        // Skips a second request while an ad is held or a load is in flight.
        if (isLoaded || mIsLoading) return
        mIsLoading = true
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // A result that arrives after destroy() is dropped without touching the flags or
                // the listeners.
                if (mIsDestroy) return
                interstitialAd = ad
                notifyLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                if (mIsDestroy) return
                notifyLoadFailed(error.message, onFailed)
            }
        })
    }

    override fun showAd(activity: Activity, onComplete: (Boolean) -> Unit) {
        val ad = interstitialAd
        // When nothing is ready (no ad, a show in progress, or destroyed), the caller still gets
        // onComplete(false).
        if (ad == null || !isReady()) {
            notifyAdComplete(false, onComplete)
            return
        }
        mIsShowing = true
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                mListener?.onAdShowedFullScreen()
            }

            override fun onAdDismissedFullScreenContent() {
                // The stored ad is released whether it was dismissed or failed to show.
                interstitialAd = null
                notifyAdComplete(true, onComplete)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                interstitialAd = null
                notifyAdComplete(false, onComplete)
            }
        }
        ad.show(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialAd = null
    }
}
