package com.obrinex.libads.base

import android.app.Activity
import android.content.Context
import com.obrinex.libads.utils.AdsStatics

/**
 * A full-screen ad across the networks of an ad session: the networks are tried in priority order
 * (admob, applovin, pangle) until one has an ad; a network with no unit id is skipped.
 */
abstract class BaseMultiFullScreenAd(val context: Context) {
    protected val unitIds = arrayOf("", "", "", "")
    var placement: String = ""
        private set
    var listener: FullScreenAdListener? = null
        private set
    private var networks: List<BaseFullscreenAd> = emptyList()

    /** The unit ids: AdMob's, AppLovin's, Pangle's, and one spare. */
    fun setUnitId(admob: String, applovin: String, pangle: String, extra: String) {
        unitIds[0] = admob
        unitIds[1] = applovin
        unitIds[2] = pangle
        unitIds[3] = extra
    }

    fun setPlacement(placement: String) {
        this.placement = placement
    }

    fun setListener(listener: FullScreenAdListener?) {
        this.listener = listener
    }

    /** The ad of each network this format uses, in priority order; null where it has none. */
    protected abstract fun createAd(network: Int): BaseFullscreenAd?

    val isLoaded: Boolean
        get() = networks.any { it.isLoaded }

    /** True when the last load failed on every network. */
    var isError = false
        private set

    fun loadAd() {
        if (isLoaded || networks.any { it.mIsLoading }) return
        isError = false
        if (networks.isEmpty()) {
            networks = (unitIds.indices).mapNotNull { i ->
                if (unitIds[i].isEmpty()) null else createAd(i)?.also { it.adUnitId = unitIds[i]; it.mListener = listener }
            }
        }
        loadFrom(0)
    }

    private fun loadFrom(index: Int) {
        if (index >= networks.size) {
            isError = true
            listener?.onAdFailedToLoad(if (networks.isEmpty()) "adUnitId empty" else "no fill")
            return
        }
        networks[index].loadAd { loadFrom(index + 1) }
    }

    /** Shows the loaded ad; onComplete(false) when none is loaded or one was shown too recently. */
    fun showAd(activity: Activity, onComplete: (Boolean) -> Unit) {
        val ad = networks.firstOrNull { it.isReady() }
        if (ad == null || !AdsStatics.allowShowFullScreenAd()) {
            onComplete(false)
            listener?.onComplete(false)
            return
        }
        ad.showAd(activity) { shown ->
            if (shown) AdsStatics.onFullScreenAdClosed()
            onComplete(shown)
            listener?.onComplete(shown)
        }
    }

    open fun destroy() {
        networks.forEach { it.destroy() }
        networks = emptyList()
    }
}
