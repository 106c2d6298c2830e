package com.jalnorex.slideshow.remote_config

/**
 * The purchase journey sync's remote settings (the JSON of purchase_analytics_config): whether a
 * purchase is synced to the server, and how many hours pass before the same purchase is synced again.
 */
data class PurchaseAnalyticsConfig(
    val is_enabled: Boolean = true,
    val sync_interval_hours: Int = 24,
)
