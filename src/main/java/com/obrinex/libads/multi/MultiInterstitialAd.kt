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
}
