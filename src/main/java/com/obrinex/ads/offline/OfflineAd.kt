/*
 * Pairs an App with an optional EcoAdOfflineListener, which defaults to null when omitted.
 */
package com.obrinex.ads.offline

import com.obrinex.ads.model.response.App

data class OfflineAd(
    val app: App,
    val listenerOffline: EcoAdOfflineListener? = null,
)
