/*
 * Loads a banner into a BannerView from one network at a time, as BaseMultiBannerAd's loadFrom
 * requests. Network 0 builds an AdMob AdView sized from the slot's type, network 1 builds a MAX
 * MaxAdView, and any other index answers onResult(false) at once. A loaded view goes through
 * show(), which swaps it in for the previously shown ad and applies the config's margin. A failed
 * view is destroyed, and onResult(false) lets the base move on to the next network.
 */
package com.obrinex.libads.multi

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.base.BaseMultiBannerAd
import com.obrinex.libads.utils.BannerAdType

/** A banner of the slot's type from AdMob, else from AppLovin MAX. */
class MultiBannerAd(context: Context) : BaseMultiBannerAd(context) {
    /**
     * The only ad view this object keeps after a load; show() replaces it and destroy() releases
     * it.
     */
    private var shown: View? = null

    override fun loadNetwork(network: Int, view: BannerView, onResult: (Boolean) -> Unit) {
        when (network) {
            0 -> {
                val adView = AdView(context)
                adView.adUnitId = unitIds[0]
                // The size is fixed before loading, from the slot's width at that moment.
                adView.setAdSize(adSize(view))
                adView.adListener = object : AdListener() {
                    // show() returns false after destroy(), and the base's callback then returns
                    // without further work.
                    override fun onAdLoaded() = onResult(show(view, adView))

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // This view was never put in the slot, so it is destroyed before the next
                        // network is tried.
                        adView.destroy()
                        onResult(false)
                    }
                }
                adView.loadAd(AdRequest.Builder().build())
            }
            1 -> {
                // The slot's type, height and size are applied only to the AdMob network.
                val adView = MaxAdView(unitIds[1], context)
                adView.setListener(object : MaxAdViewAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        onResult(show(view, adView))
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        adView.destroy()
                        onResult(false)
                    }

                    override fun onAdDisplayed(ad: MaxAd) {}
                    override fun onAdHidden(ad: MaxAd) {}
                    override fun onAdClicked(ad: MaxAd) {}
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
                    override fun onAdExpanded(ad: MaxAd) {}
                    override fun onAdCollapsed(ad: MaxAd) {}
                })
                adView.loadAd()
            }
            else -> onResult(false)
        }
    }

    private fun adSize(view: BannerView): AdSize {
        val metrics = context.resources.displayMetrics
        // Gives the width in dp from the slot's width, or from the screen width when the slot has
        // no width yet. For example, 1080 px at density 2.75 gives 392 dp.
        val widthDp = ((if (view.width > 0) view.width else metrics.widthPixels) / metrics.density).toInt()
        // A type that matches none of the four listed falls through to an anchored adaptive banner
        // for the current orientation.
        return when (BannerAdType.of(codeConfig.type)) {
            BannerAdType.BANNER -> AdSize.BANNER
            BannerAdType.LARGE_BANNER -> AdSize.LARGE_BANNER
            BannerAdType.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
            // The config's heightDp is passed as the inline banner's maximum height, or 50 when it
            // is null.
            BannerAdType.INLINE -> AdSize.getInlineAdaptiveBannerAdSize(widthDp, codeConfig.heightDp ?: 50)
            else -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
        }
    }

    /** Puts the ad in the slot, in place of anything shown before. */
    private fun show(view: BannerView, ad: View): Boolean {
        // After destroy() nothing is added, and false tells the caller that no ad is shown.
        if (isDestroyed) return false
        view.removeAllViews()
        val old = shown
        // The identity check keeps a re-shown view from being destroyed. A different AdView or
        // MaxAdView is destroyed, while any other view is only removed.
        if (old !== ad) when (old) {
            is AdView -> old.destroy()
            is MaxAdView -> old.destroy()
        }
        // marginDp is converted to pixels, using 0 when it is null. For example, 8 dp at density
        // 2.0 gives 16 px, set as padding on all four sides.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (codeConfig.marginDp ?: 0).toFloat(), context.resources.displayMetrics).toInt()
        view.setPadding(margin, margin, margin, margin)
        // The ad fills the width, keeps its own height and is centred in the slot.
        view.addView(ad, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        shown = ad
        return true
    }

    override fun destroy() {
        super.destroy()
        // The base has already set isDestroyed, so a load that finishes later cannot put a new ad
        // in the slot.
        when (val ad = shown) {
            is AdView -> ad.destroy()
            is MaxAdView -> ad.destroy()
        }
        shown = null
    }

    companion object {
        /** The banner's deferred callbacks that AdActionRunner runs by kind: each runs its action. */
        @JvmStatic fun g(action: () -> Any?): Any = run(action)
        @JvmStatic fun h(action: () -> Any?): Any = run(action)
        @JvmStatic fun j(action: () -> Any?): Any = run(action)
        @JvmStatic fun l(action: () -> Any?): Any = run(action)
        @JvmStatic fun o(action: () -> Any?): Any = run(action)
        @JvmStatic fun m(action: () -> Any?): Any = run(action)
        @JvmStatic fun r(action: () -> Any?): Any = run(action)
        @JvmStatic fun t(action: () -> Any?): Any = run(action)
        @JvmStatic fun n(action: () -> Any?): Any = run(action)

        /**
         * Runs the action and discards its value, so each caller gets Unit back.
         */
        private fun run(action: () -> Any?): Any {
            action()
            return Unit
        }
    }
}
