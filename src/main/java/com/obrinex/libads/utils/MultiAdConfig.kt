package com.obrinex.libads.utils

import com.obrinex.libads.model.SessionOverride

/**
 * The settings each ad placement runs with. Nothing here holds a remote ad config, so every
 * placement runs with the library's defaults: enabled, networks by priority.
 */
object MultiAdConfig {
    private val defaultBanner by lazy { defaultBannerConfig() }
    private val defaultInterstitial by lazy { defaultInterstitialConfig() }

    fun effectiveBannerConfig(placement: String): SessionOverride = defaultBanner

    fun effectiveInterstitialConfig(): SessionOverride = defaultInterstitial

    @JvmStatic
    fun defaultNetworks(): List<String> = listOf("admob", "applovin", "pangle")

    @JvmStatic
    fun defaultBannerConfig(): SessionOverride = SessionOverride(
        enabled = true, strategy = "priority", delayMs = 0L, maxParallel = 1, networks = defaultNetworks(),
        refreshShowMs = 60_000L, refreshRequestMs = 3_000L, coolOffTimeMs = 0L, loadTimeoutMs = 5_000L, showTimeoutMs = 5_000L
    )

    @JvmStatic
    fun defaultInterstitialConfig(): SessionOverride = defaultBannerConfig().copy(refreshShowMs = 0L, refreshRequestMs = 0L, coolOffTimeMs = 15_000L)

    @JvmStatic
    fun bannerConfig(): SessionOverride = defaultBannerConfig()

    @JvmStatic
    fun interstitialConfig(): SessionOverride = defaultInterstitialConfig()
}
