package com.obrinex.ads

/** What a house ad's info sheet reports back; the screen that shows the ad decides what follows. */
open class EcoInfoAdsCallback {
    open fun onRemoveAllAdsClicked() {}
}
