package com.obrinex.libads.base

import android.content.Context
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.model.ConfigBannerAd
import com.obrinex.libads.utils.MultiAdConfig

/**
 * A banner slot across the networks of an ad session: AdMob first, then AppLovin MAX; a network
 * with no unit id is skipped. A placement that the ad config turns off loads nothing.
 */
abstract class BaseMultiBannerAd(val context: Context) {
    protected val unitIds = arrayOf("", "", "", "")
    var placement: String = ""
        private set
    var codeConfig: ConfigBannerAd = ConfigBannerAd()
        private set
    var listener: BannerAdListener? = null
        private set
    var isLoaded = false
        protected set
    protected var isDestroyed = false

    fun setUnitId(admob: String, applovin: String, pangle: String, extra: String) {
        unitIds[0] = admob
        unitIds[1] = applovin
        unitIds[2] = pangle
        unitIds[3] = extra
    }

    fun setPlacement(placement: String) {
        this.placement = placement
    }

    fun setCodeConfig(config: ConfigBannerAd) {
        codeConfig = config
    }

    fun setListener(listener: BannerAdListener?) {
        this.listener = listener
    }

    /** Loads network [network] into [view]; onResult(true) when it shows an ad. */
    protected abstract fun loadNetwork(network: Int, view: BannerView, onResult: (Boolean) -> Unit)

    fun loadAd(view: BannerView) {
        if (MultiAdConfig.effectiveBannerConfig(placement).enabled != true) {
            listener?.onAdFailedToLoad("placement off")
            return
        }
        loadFrom(0, view)
    }

    private fun loadFrom(network: Int, view: BannerView) {
        if (isDestroyed) return
        if (network >= unitIds.size) {
            listener?.onAdFailedToLoad(if (unitIds.all { it.isEmpty() }) "adUnitId empty" else "no fill")
            return
        }
        if (unitIds[network].isEmpty()) {
            loadFrom(network + 1, view)
            return
        }
        loadNetwork(network, view) { filled ->
            if (isDestroyed) return@loadNetwork
            if (filled) {
                isLoaded = true
                listener?.onAdLoaded()
            } else {
                loadFrom(network + 1, view)
            }
        }
    }

    open fun destroy() {
        isDestroyed = true
        isLoaded = false
        listener = null
    }
}
