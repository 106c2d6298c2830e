package com.obrinex.libads.multi

import android.content.Context
import com.obrinex.libads.admob.interstitial.AdmobInterstitialAd
import com.obrinex.libads.applovin.MaxInterstitial
import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libads.base.BaseMultiFullScreenAd

/** An interstitial from AdMob, else from AppLovin MAX. */
class MultiInterstitialAd(context: Context) : BaseMultiFullScreenAd(context) {
    override fun createAd(network: Int): BaseFullscreenAd? = when (network) {
        0 -> AdmobInterstitialAd(context)
        1 -> MaxInterstitial(context)
        else -> null
    }

    companion object {
        /** The interstitial's deferred callbacks that AdActionRunner runs by kind: each runs its action. */
        @JvmStatic fun h(action: () -> Any?): Any = run(action)
        @JvmStatic fun e(action: () -> Any?): Any = run(action)
        @JvmStatic fun g(action: () -> Any?): Any = run(action)

        private fun run(action: () -> Any?): Any {
            action()
            return Unit
        }
    }
}
