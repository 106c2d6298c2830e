package com.obrinex.ads.offline

/** Hears about an offline house ad. */
interface EcoAdOfflineListener
