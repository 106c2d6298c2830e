package com.obrinex.ads.model.response

import unnamed.JsonKey

/**
 * data holds the htmlStr field and stays mutable after parsing.
 */
data class AppAds(
    @JsonKey("adType") val adType: Int,
    @JsonKey("rewardType") val rewardType: String,
    @JsonKey("rewardAmount") val rewardAmount: Int,
    @JsonKey("htmlStr") var data: String,
    @JsonKey("background_ads") val backgroundAds: String?,
    @JsonKey("refreshTime") val refreshTime: Int,
    @JsonKey("countDown") val countDown: Int,
    @JsonKey("autoClose") val autoClose: Boolean,
) {
    /**
     * Prints only the first four fields.
     */
    override fun toString(): String {
        return "AppAds(adType=$adType, rewardType='$rewardType', rewardAmount=$rewardAmount, data='$data')"
    }
}
