package com.tornebex.common.data.bean

/**
 * The TopOn ad-unit codes the server hands out, kept by CacheStore.
 */
data class AdCodeResponse(
    var splashAdCode: String = "",
    var insertAdCode: String = "",
    var rewardAdCode: String = "",
    var coinNativeAdCode: String = "",
    var otherNativeAdCode: String = "",
    var exitNativeAdCode: String = "",
    var tbCouponRewardAdCode: String = "",
)
