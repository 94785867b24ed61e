/*
 * Wraps the TopOn (ATSDK) ad SDK behind one singleton. initSdk pushes the global and per-placement
 * custom parameters, the TTATInitManager direct-download switch and the debug-log flag into the
 * SDK before it calls ATSDK.init. Each load function builds a fresh loader for one ad format and
 * starts it at once, either as a preload or as a direct load, then returns the loader to the
 * caller. Each cache getter builds a throwaway loader that knows only the placement id and reads
 * that loader's stored ad list. Two public flags are shared with other code, and only the first
 * one has a setter here.
 */
package com.tornebex.topon

import androidx.lifecycle.LifecycleOwner

import com.anythink.network.toutiao.TTATInitManager
import com.tornebex.topon.banner.BannerAdCallbacks
import com.tornebex.topon.banner.BannerAdConfig
import com.tornebex.topon.banner.BannerAdLoader
import com.tornebex.topon.data.TpConfig
import app.view.util.mergeCustomParams
import app.ad.insert.InsertAdCallbacks
import com.tornebex.topon.insert.InsertAdConfig
import com.tornebex.topon.insert.InsertAdLoader
import com.tornebex.topon.nativead.DefaultNativeAdRender
import app.ads.nativead.NativeAdCallbacks
import com.tornebex.topon.nativead.NativeAdConfig
import app.ads.nativead.NativeAdContainer
import com.tornebex.topon.nativead.NativeAdLoader
import app.common.ad.reward.RewardAdCallbacks
import com.tornebex.topon.reward.RewardAdConfig
import com.tornebex.topon.reward.RewardAdLoader
import app.ads.splash.SplashAdCallbacks
import com.tornebex.topon.splash.SplashAdConfig
import com.tornebex.topon.splash.SplashAdLoader
import com.tornebex.topon.views.BannerAdLayout
import com.tornebex.topon.views.NativeAdLayout
import com.tornebex.topon.views.SplashAdLayout
import com.bytedance.sdk.openadsdk.TTAdSdk

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import lib.util.common.log.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * 广告加载
 * @see loadBannerAd
 * @see loadInsertAd
 * @see loadNativeAd
 * @see loadRewardAd
 * @see loadSplashAd
 *
 * 广告缓存
 * @see getBannerAdCaches
 * @see getInsertAdCaches
 * @see getNativeAdCaches
 * @see getRewardAdCaches
 * @see getSplashAdCaches
 */
object TopOn {

    private const val TAG = "TopOn"

    /**
     * Written by setAdPlaying and read by isAdBlocked, but since it is a public var, any caller
     * can also assign it directly.
     */
    var isPrimaryFlag: Boolean = false
    /**
     * Read by isAdDisabled, and this object never assigns it, so it stays false unless outside
     * code sets it.
     */
    var isSecondaryFlag: Boolean = false

    /**
     * 插屏广告请求中或展示中（isPrimaryFlag），此时不再展示其他广告
     */
    fun setAdPlaying(isPlaying: Boolean) {
        isPrimaryFlag = isPlaying
    }

    fun isAdBlocked(): Boolean = isPrimaryFlag

    /**
     * 广告被关闭（isSecondaryFlag），此时加载好的插屏不展示
     */
    fun isAdDisabled(): Boolean = isSecondaryFlag

    fun initSdk(tpConfig: TpConfig) {
        // 设置全局请求自定义参数
        tpConfig.globalCustom?.run {
            // The merged map is sent only when it is non-empty, so a global config whose two
            // sources merge to nothing leaves the SDK's global map untouched.
            val map = mergeCustomParams(customKeyResponse, customMap)
            if (map.isNotEmpty()) {
                ATSDK.initCustomMap(map)
                LogUtils.d(TAG, "global customMap:$map")
            }
        }

        // 设置广告位粒度请求自定义参数
        tpConfig.placementCustoms?.forEach { custom ->
            val customMap = mergeCustomParams(custom.customKeyResponse, custom.customMap)
            // Each placement is handled on its own, so a placement whose merged map is empty gets
            // no setCustomMap call, and the other placements still get theirs.
            if (customMap.isNotEmpty()) {
                ATSDK.setCustomMap(custom.placementId, customMap)
                LogUtils.d(TAG, "placement customMap:$customMap")
            }
        }

        // 穿山甲是否直接下载
        TTATInitManager.getInstance().setIsOpenDirectDownload(tpConfig.isOpenDirectDownload)

        // TopOn SDK 调试模式
        ATSDK.setNetworkLogDebug(tpConfig.logEnabled)

        // Kept ahead of the ATSDK.init call below, which receives the same Utils.getApp() value along with the id
        // and key.
        ATSDK.integrationChecking(Utils.getApp())

        // 初始化 SDK
        ATSDK.init(Utils.getApp(), tpConfig.tpId, tpConfig.tpKey)

        // This runs after ATSDK.init and logs the SDK version that TTAdSdk reports.
        LogUtils.d(TAG, "ttSdkVersion:" + TTAdSdk.getAdManager().sdkVersion)
    }

    // --------------------- 广 告 加 载 --------------------- //

    fun loadSplashAd(
        owner: LifecycleOwner,
        config: SplashAdConfig,
        flAdContainer: SplashAdLayout? = null,
        isPreload: Boolean = false,
        callback: SplashAdCallbacks.() -> Unit = {}
    ): SplashAdLoader {
        // When isPreload is true, preloadAd runs; otherwise forceLoadAd runs. Either way the
        // loader is returned, so the caller can drive it further.
        return SplashAdLoader(owner, flAdContainer, config, callback).apply {
            if (isPreload) this.preloadAd() else this.forceLoadAd()
        }
    }

    fun loadRewardAd(
        owner: LifecycleOwner,
        config: RewardAdConfig,
        isPreload: Boolean = false,
        callback: RewardAdCallbacks.() -> Unit = {}
    ): RewardAdLoader {
        return RewardAdLoader(owner, config, callback).apply {
            if (isPreload) this.preloadAd() else this.forceLoadAd()
        }
    }

    fun loadInsertAd(
        owner: LifecycleOwner,
        config: InsertAdConfig,
        isPreload: Boolean = false,
        callback: InsertAdCallbacks.() -> Unit = {}
    ): InsertAdLoader {
        return InsertAdLoader(owner, config, callback).apply {
            // The non-preload path calls loadAd here, not forceLoadAd as the splash, reward and
            // banner loaders do.
            if (isPreload) this.preloadAd() else this.loadAd()
        }
    }

    fun loadBannerAd(
        owner: LifecycleOwner,
        config: BannerAdConfig,
        flAdContainer: BannerAdLayout? = null,
        isPreload: Boolean = false,
        callback: BannerAdCallbacks.() -> Unit = {}
    ): BannerAdLoader {
        return BannerAdLoader(owner, flAdContainer, config, callback).apply {
            if (isPreload) this.preloadAd() else this.forceLoadAd()
        }
    }

    fun loadNativeAd(
        owner: LifecycleOwner,
        config: NativeAdConfig,
        flAdContainer: NativeAdLayout? = null,
        render: NativeAdContainer = DefaultNativeAdRender(),
        isPreload: Boolean = false,
        callback: NativeAdCallbacks.() -> Unit = {}
    ): NativeAdLoader {
        return NativeAdLoader(owner, flAdContainer, config, render, callback).apply {
            // The non-preload path calls refreshAd for native ads, and render falls back to
            // DefaultNativeAdRender when none is given.
            if (isPreload) this.preloadAd() else this.refreshAd()
        }
    }

    // --------------------- 广 告 缓 存 --------------------- //

    fun getSplashAdCaches(owner: LifecycleOwner, placementId: String): List<ATAdInfo>? {
        // Every call builds a new loader with an empty callback and never starts it, and the list
        // it returns may be null.
        return SplashAdLoader(owner, null, SplashAdConfig(placementId = placementId)) {}.getAdList()
    }

    fun getRewardAdCaches(owner: LifecycleOwner, placementId: String): List<ATAdInfo>? {
        return RewardAdLoader(owner, RewardAdConfig(placementId = placementId)) {}.getAdList()
    }

    fun getInsertAdCaches(owner: LifecycleOwner, placementId: String): List<ATAdInfo>? {
        // The interstitial cache is read through takeAdList rather than getAdList.
        return InsertAdLoader(owner, InsertAdConfig(placementId = placementId)) {}.takeAdList()
    }

    fun getBannerAdCaches(owner: LifecycleOwner, placementId: String): List<ATAdInfo>? {
        // The banner config uses 0 for both size arguments, and the cache is read through
        // getAdViews.
        return BannerAdLoader(owner, null, BannerAdConfig(placementId, 0, 0)) {}.getAdViews()
    }

    fun getNativeAdCaches(owner: LifecycleOwner, placementId: String): List<ATAdInfo>? {
        // Like the banner config, the native config passes 0 for both size arguments, since only
        // the placement id is needed to read the list.
        return NativeAdLoader(owner, null, NativeAdConfig(placementId, 0, 0)) {}.getAdList()
    }

}
