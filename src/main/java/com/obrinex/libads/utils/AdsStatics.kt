package com.obrinex.libads.utils

import android.os.SystemClock

/** Spaces full-screen ads: none is shown within limitTimeFullScreenAd ms of the last one closing. */
object AdsStatics {
    var limitTimeFullScreenAd: Long = 15_000L
    private var lastFullScreenAdAt: Long = -1L

    fun allowShowFullScreenAd(): Boolean =
        lastFullScreenAdAt < 0 || SystemClock.elapsedRealtime() - lastFullScreenAdAt >= limitTimeFullScreenAd

    fun onFullScreenAdClosed() {
        lastFullScreenAdAt = SystemClock.elapsedRealtime()
    }
}
