/*
 * Gson fills these fields from the ad response JSON. The htmlStr field arrives in data, the one
 * property that can be reassigned.
 */
package com.obrinex.ads.model.response

import com.google.gson.annotations.SerializedName

data class AppAds(
    @SerializedName("adType") val adType: Int,
    @SerializedName("rewardType") val rewardType: String,
    @SerializedName("rewardAmount") val rewardAmount: Int,
    @SerializedName("htmlStr") var data: String,
    @SerializedName("background_ads") val backgroundAds: String?,
    @SerializedName("refreshTime") val refreshTime: Int,
    @SerializedName("countDown") val countDown: Int,
    @SerializedName("autoClose") val autoClose: Boolean,
) {
    /**
     * Prints only the first four fields and leaves out the background, timing and autoClose
     * values.
     */
    override fun toString(): String {
        return "AppAds(adType=$adType, rewardType='$rewardType', rewardAmount=$rewardAmount, data='$data')"
    }
}
