package com.tornebex.topon.banner

import android.os.Parcelable
import androidx.annotation.Keep
import com.tornebex.topon.data.CustomResponse
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Banner 广告配置
 *
 * @param placementId String 广告位 ID
 * @param adViewWidth Int 广告宽
 * @param adViewHeight Int 广告高
 * @param isHighlyAdaptive Boolean 是否自适应
 * @param custom [CustomResponse] 自定义信息
 * @param isPreload Boolean 是否需要预加载
 * @param retryTime Long 广告加载失败时重试的时间间隔，单位毫秒
 * @param isLoadIgnoreVisible Boolean 加载时是否忽略可见性
 * @param localExtra [Map] 本地扩展字段
 */
@Keep
@Parcelize
data class BannerAdConfig(
    val placementId: String,
    val adViewWidth: Int,
    val adViewHeight: Int,
    val isHighlyAdaptive: Boolean = true,
    val custom: CustomResponse? = null,
    val isPreload: Boolean = false,
    val retryTime: Long = 5000,
    val isLoadIgnoreVisible: Boolean = false,
    val localExtra: @RawValue Map<String, Any> = mutableMapOf()
) : Parcelable
