package com.tornebex.topon.splash

import androidx.annotation.Keep
import com.anythink.core.api.ATMediationRequestInfo

/**
 * 开屏广告配置
 *
 * @param placementId String 广告位 ID
 * @param isCutBackSplash Boolean 是否回切开屏
 * @param adRequestInfo [ATMediationRequestInfo] 首次请求的兜底广告源信息
 * @param loadTimeOut Long 广告请求超时毫秒数
 */
@Keep
data class SplashAdConfig(
    val placementId: String,
    val isCutBackSplash: Boolean = false,
    val adRequestInfo: ATMediationRequestInfo? = null,
    val loadTimeOut: Long = 5000
)
