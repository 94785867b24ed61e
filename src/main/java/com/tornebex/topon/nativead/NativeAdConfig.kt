package com.tornebex.topon.nativead

import android.os.Parcelable
import androidx.annotation.Keep
import com.tornebex.topon.data.CustomResponse
import kotlinx.parcelize.Parcelize

/**
 * 原生广告配置
 *
 * @param placementId String 广告位 ID
 * @param width Int 广告宽
 * @param height Int 广告高
 * @param isHighlyAdaptive Boolean 是否自适应
 * @param backgroundColor Int? 默认渲染的背景色
 * @param isCustomRender Boolean 是否自定义渲染（高度取 height）
 * @param custom [CustomResponse] 自定义信息
 * @param isPreload Boolean 展示后是否预加载下一个广告
 * @param retryTime Long 广告加载失败时重试的时间间隔，单位毫秒
 * @param isLoadIgnoreVisible Boolean 加载时是否忽略可见性
 * @param isShouldCallbackPreparedListener Boolean 是否回调广告就绪监听
 */
@Keep
@Parcelize
data class NativeAdConfig(
    val placementId: String,
    val width: Int,
    val height: Int,
    val isHighlyAdaptive: Boolean = true,
    val backgroundColor: Int? = null,
    val isCustomRender: Boolean = false,
    val custom: CustomResponse? = null,
    val isPreload: Boolean = false,
    val retryTime: Long = 5000,
    val isLoadIgnoreVisible: Boolean = false,
    val isShouldCallbackPreparedListener: Boolean = false
) : Parcelable
