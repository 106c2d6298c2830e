/*
 * Groups an ad id with its AppLite items and a listener that can be replaced later.
 */
package com.obrinex.ads.model

import com.obrinex.ads.listapplite.EcoListAppLiteListener
import com.obrinex.ads.model.response.AppLite

data class ListAppLiteAd(
    val adId: String,
    val apps: List<AppLite>,
    var listener: EcoListAppLiteListener? = null
)
