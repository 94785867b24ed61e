/*
 * Drives one banner slot on a page: it builds an ATBannerView for the configured placement, puts
 * it in the container as its only child, and relays the banner listener's events to the caller's
 * BannerAdCallbacks. Requests are made only while the page and the container are visible, unless
 * the config ignores visibility. Each loader registers under its placementId with BannerAdManager,
 * which also holds a per-placement requesting flag, so a loader skips its request while another
 * one is in flight. After a load succeeds or fails, the other loaders of the placement are walked,
 * and the first one waiting on a refresh schedules its request. The page lifecycle hides the
 * banner on pause, restores it and resumes deferred refreshes on resume, and releases everything
 * on destroy.
 */
package com.tornebex.topon.banner

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.view.util.attachAsOnlyChild
import app.view.util.mergeCustomParams
import app.view.util.removeAllChildren
import app.ui.base.HandlerHost
import app.fly.core.thread.ThreadUtil
import app.fly.ext.lifecycle.resolveLifecycleOwner
import com.anythink.banner.api.ATBannerView
import com.tornebex.common.ext.toActivity
import com.tornebex.topon.TopOn
import com.tornebex.topon.views.BannerAdLayout
import com.tornebex.topon.views.BaseAdLayout
import com.blankj.utilcode.util.NetworkUtils
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.tiamosu.navigation.page.FlySupportActivity
import com.tiamosu.navigation.page.FlySupportFragment
import com.anythink.banner.api.ATBannerListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import lib.util.common.log.LogUtils
import java.lang.ref.WeakReference

/**
 * banner广告
 */
class BannerAdLoader(
    private var lifecycleOwner: LifecycleOwner?,
    private var flAdContainer: BannerAdLayout?,
    private val bannerConfig: BannerAdConfig,
    private val bannerCallback: BannerAdCallbacks.() -> Unit
) : FlyLifecycleObserver, HandlerHost, ATBannerListener {
    /**
     * Set by release, or by isDestroyed once the fragment is no longer added or the activity is
     * finishing. After that, listener events and requests are ignored.
     */
    private var destroyed = false
    /**
     * Has three states: false when idle, true once forceLoadAd asks for a refresh, and null while
     * that refresh is being issued and onAdRequest still has to run once. A plain request leaves
     * it false, so it never runs onAdRequest.
     */
    private var retryFlag: Boolean? = false//刷新标记,为 null 时在请求时回调 onAdRequest
    private var needLoad = false//用于刷新的广告加载
    private var pendingRefresh = false//标记因视口不可见而等待的刷新
    /**
     * Set only when this loader marks the placement as requesting, so updateRequesting(false)
     * clears only a flag this loader set.
     */
    private var requesting = false//是否为本次加载触发的请求中状态
    private var shown = false//标记是否已经展示,防止广告展示 又多次触发展示
    /**
     * Set on every failure. retryLoadIfNeeded skips a loader with this set until a load succeeds
     * or its own cached ad is ready. onAdRequest clears it.
     */
    private var adRequestPending = false//标记上次加载失败,在广告就绪或重新请求前不再加载
    /**
     * Guards the walk in updateLoaders: a waiting loader that schedules a request clears its own
     * flag, and that stops the walk, so at most one waiting loader is served per event.
     */
    private var updatingLoaders = false//标记是否在更新自身与其他loader
    private var released = false//标记loader是否释放,同一loader只能释放一次
    private var hiddenOnPause = false//页面不可见时是否隐藏了banner 用于页面回来时判断再显示
    private var bannerView: ATBannerView? = null
    private var adCallbacks: BannerAdCallbacks? = null
    /**
     * A single instance is used for addLoader, removeLoader and the != filter in updateLoaders.
     * WeakReference compares by identity, so a fresh reference would never match.
     */
    private val weakLoader by lazy { WeakReference(this) }
    private val logTag by lazy { javaClass.simpleName }
    private val adViewWidth by lazy { bannerConfig.adViewWidth }
    private val adViewHeight by lazy { bannerConfig.adViewHeight }
    private val placementId by lazy { bannerConfig.placementId }
    private val localExtra by lazy { bannerConfig.localExtra }
    private val custom by lazy { bannerConfig.custom }
    private val isPreloadAfterShow by lazy { bannerConfig.isPreload }//isPreload 用于控制预加载关系,即该广告在显示后,是否在预加载一个广告
    private val isHighlyAdaptive by lazy { bannerConfig.isHighlyAdaptive }
    /**
     * Delay passed to postDelayed for retries; zero or less turns off both the offline retry and
     * the retry after a failure.
     */
    private val retryTime by lazy { bannerConfig.retryTime }
    private val isLoadIgnoreVisible by lazy { bannerConfig.isLoadIgnoreVisible }
    /**
     * Once a preload ends, in success or failure, releaseIfPreloaded frees this loader without
     * notifying others.
     */
    private var preloadRequested = false//标记预加载,加载结束后释放 loader

    /**
     * Runs before any other call, so callbacks exist and the loader is registered before the first
     * request.
     */
    init {
        initialize()
    }

    /**
     * 创建广告view
     */
    private fun createBannerView() {
        // Custom params are merged and pushed to the SDK for this placement each time a new view
        // is built.
        custom?.run {
            val tempMap = mergeCustomParams(customKeyResponse, customMap)
            ATSDK.setCustomMap(placementId, tempMap)
            LogUtils.d(logTag, "customMap:$tempMap")
        }

        (lifecycleOwner?.toActivity()?.run {
            // Highly adaptive banners take their height from content; otherwise the configured
            // height is used.
            val bannerHeight = if (isHighlyAdaptive) ViewGroup.LayoutParams.WRAP_CONTENT else adViewHeight
            val lp = ViewGroup.LayoutParams(adViewWidth, bannerHeight)
            ATBannerView(this).apply {
                layoutParams = lp
                setPlacementId(placementId)
                setLocalExtra(localExtra)
                setBannerAdListener(this@BannerAdLoader)
            }.also {
                // The previous view loses its listener before it is destroyed, so it cannot call
                // back into this loader. Every request builds a new view.
                bannerView?.run {
                    setBannerAdListener(null)
                    destroy()
                }
                bannerView = it
            }
        })
    }

    private fun initialize() {
        adCallbacks = BannerAdCallbacks().apply(bannerCallback)
        // Fires during construction, before the loader is registered or attached to its container.
        adCallbacks?.onAdStart?.invoke(this)
        lifecycleOwner?.resolveLifecycleOwner()?.lifecycle?.addObserver(this)
        BannerAdManager.addLoader(placementId, weakLoader)
        flAdContainer?.setLoader(this)
    }

    /**
     * 当前是否可以请求广告
     */
    private fun canLoadAd() = when {
        // Each refusal except the ignore-visible case sets pendingRefresh, so resumePendingLoad
        // can retry when the page returns.
        isLoadIgnoreVisible -> true
        !isLayoutVisible() -> {
            pendingRefresh = true
            false
        }
        lifecycleOwner is FlySupportFragment && !(lifecycleOwner as FlySupportFragment).isSupportVisible() -> {
            pendingRefresh = true
            false
        }
        lifecycleOwner is FlySupportActivity && !(lifecycleOwner as FlySupportActivity).isSupportVisible() -> {
            pendingRefresh = true
            false
        }
        else -> true
    }

    private fun isLayoutVisible(): Boolean {
        if (isDestroyed()) return false
        // A container that is missing or is not a BaseAdLayout counts as invisible.
        return (flAdContainer as? BaseAdLayout)?.isLocallyVisible() == true
    }

    /**
     * @param isRetryBySelf 由自己发起的重试
     */
    private fun makeAdRequest(isRetryBySelf: Boolean = false): Boolean {
        // Returns true when a request is issued, deferred or already running, so the caller stops.
        // Returns false only when a ready ad is cached, which lets scheduleRequest report render
        // success.
        if (isDestroyed()) return true

        // 如果正在请求中, 且非重试, 则直接返回
        if (!isRetryBySelf && BannerAdManager.isRequesting(placementId)) {
            return true
        }

        // Trace for a refresh: forceLoadAd sets true, this line makes it null, and requestIfNeeded
        // sets it back to false and calls onAdRequest.
        val isRetry = retryFlag == true
        if (isRetry) {
            retryFlag = null
        }

        createBannerView()

        val requestIfNeeded = {
            if (retryFlag == null) {
                retryFlag = false
                onAdRequest()
            }
        }

        val adStatusInfo = bannerView?.checkAdStatus()
        when {
            // A cached ad is used without a network request.
            adStatusInfo?.isReady == true -> {
                LogUtils.d(logTag, "makeAdRequest --- isReady")
                requestIfNeeded()
                return false
            }

            adStatusInfo?.isLoading == true -> {
                return true
            }

            else -> {
                requestIfNeeded()
                // The shared flag is raised before loadAd, even when the load waits for the
                // network, so other loaders hold back.
                updateRequesting(true)

                // Without a retry time, the request is always issued right away. With one, a false
                // NetworkUtils.isConnected() reposts this call as a self-retry.
                if (retryTime > 0) {
                    if (!NetworkUtils.isConnected()) {
                        postDelayed({
                            makeAdRequest(true)
                        }, retryTime)
                        return true
                    }
                }

                bannerView?.loadAd()
                return true
            }
        }
    }

    private fun onAdRenderSuccess() {
        LogUtils.d(logTag, "onAdRenderSuc")
        adCallbacks?.onAdRenderSuc?.invoke()
        // With preload on, showing this ad asks TopOn.loadBannerAd for another load with the same
        // config.
        if (isPreloadAfterShow) {
            lifecycleOwner?.run {
                TopOn.loadBannerAd(
                    owner = this,
                    config = bannerConfig,
                    isPreload = true
                )
            }
        }
    }

    private fun onAdRequest() {
        LogUtils.d(logTag, "onAdRequest")
        // Clears the failure mark and the shown flag, so the next onBannerShow is reported again.
        adRequestPending = false
        shown = false
        flAdContainer.attachAsOnlyChild(bannerView)
        adCallbacks?.onAdRequest?.invoke()
    }

    private fun hideIfVisible() {
        bannerView?.run {
            // hiddenOnPause is recorded only when this call hid the banner, so restoreVisibility
            // will not show a banner hidden for another reason.
            if (visibility == View.VISIBLE) {
                setBannerVisible(false)
                hiddenOnPause = true
            }
        }
    }

    private fun restoreVisibility() {
        if (hiddenOnPause) {
            setBannerVisible(true)
            hiddenOnPause = false
        }
    }

    /**
     * isUpdate 为 true 时,释放后通知相同广告位的其他loader
     */
    private fun release(isUpdate: Boolean = true) {
        // Only the first call does anything. destroyed is set as well, so isDestroyed
        // short-circuits from here on.
        if (released) return
        released = true
        destroyed = true

        // Drops pending postDelayed retries.
        removeAllCallbacks()
        updateRequesting(false)
        BannerAdManager.removeLoader(placementId, weakLoader)
        detachContainer()

        bannerView?.run {
            // The listener is detached before destroy() so no callback reaches a released loader.
            setBannerAdListener(null)
            destroy()
        }
        bannerView = null

        // getAdViews and preload cleanup pass false, so they do not wake other loaders.
        if (isUpdate) {
            updateLoaders()
        }

        // onAdLoaderDestroy must run before adCallbacks is cleared.
        adCallbacks?.onAdLoaderDestroy?.invoke()
        adCallbacks = null
    }

    private fun detachContainer() {
        flAdContainer.removeAllChildren()
        flAdContainer = null
    }

    private fun setBannerVisible(isVisible: Boolean): BannerAdLoader {
        bannerView?.isVisible = isVisible
        return this
    }

    /**
     * Trace for a refresh: needLoad is set, and if canLoadAd refuses, pendingRefresh waits for
     * resume. Otherwise makeAdRequest returns true and onBannerLoaded later calls back with
     * isLoadSuccess, which skips the request, clears needLoad and reports render success.
     */
    private fun scheduleRequest(isRefresh: Boolean = false, isLoadSuccess: Boolean = false) {
        ThreadUtil.runOnMain {
            if (isDestroyed()) return@runOnMain
            if (isRefresh) {
                retryFlag = true
                needLoad = true
            }

            if (!canLoadAd()) {
                return@runOnMain
            }
            if (!isLoadSuccess) {
                val requestNow = makeAdRequest()
                if (requestNow) return@runOnMain
            }

            if (!canLoadAd()) {
                return@runOnMain
            }
            needLoad = false
            requesting = false
            onAdRenderSuccess()
        }
    }

    private fun updateLoaders(isUpdateSelf: Boolean = false, isAdLoaded: Boolean = false) {
        // Used by resumePendingLoad to retry only this loader.
        if (isUpdateSelf) {
            retryLoadIfNeeded(isAdLoaded)
        } else {
            updatingLoaders = true
            BannerAdManager.getLoaders(placementId)
                .filter {
                    it != weakLoader
                }
                .forEach {
                    if (!updatingLoaders) return@forEach
                    // Inside run, updatingLoaders refers to the other loader. If that loader
                    // scheduled a request and cleared its flag, this loader's flag is cleared too
                    // and the remaining iterations return at once.
                    it.get()?.run {
                        updatingLoaders = true
                        retryLoadIfNeeded(isAdLoaded)
                        if (!updatingLoaders) this@BannerAdLoader.updatingLoaders = false
                    }
                }
        }
    }

    private fun retryLoadIfNeeded(isAdLoaded: Boolean) {
        if (isDestroyed()) return

        // 如果在刷新中不执行
        if (pendingRefresh) return

        // Only loaders with a refresh waiting act here.
        if (needLoad) {
            if (adRequestPending) {
                // A success anywhere on the placement clears the failure mark; otherwise this
                // loader's own view must report a ready ad.
                if (isAdLoaded) {
                    adRequestPending = false
                } else {
                    bannerView?.run {
                        if (checkAdStatus()?.isReady == true) {
                            adRequestPending = false
                        }
                    }
                }
            }

            if (!adRequestPending &&
                canLoadAd()
            ) {
                updatingLoaders = false
                scheduleRequest()
            }
        }
    }

    private fun updateRequesting(isStartRequest: Boolean) {
        if (isStartRequest) {
            requesting = true
            BannerAdManager.setRequesting(placementId, true)
        } else if (requesting) {
            BannerAdManager.setRequesting(placementId, false)
            requesting = false
        }
    }

    /**
     * 刷新广告
     */
    fun forceLoadAd() {
        scheduleRequest(true)
    }

    /**
     * 是否已释放
     */
    fun isDestroyed(): Boolean {
        // Detects a dead page lazily and releases the loader on the spot.
        if (!destroyed) {
            when {
                lifecycleOwner is FlySupportFragment && !(lifecycleOwner as FlySupportFragment).isAdded -> {
                    destroyed = true
                    destroy()
                }
                lifecycleOwner is FlySupportActivity && (lifecycleOwner as FlySupportActivity).isFinishing -> {
                    destroyed = true
                    destroy()
                }
            }
        }
        return destroyed
    }

    // 返回当前可用的广告缓存
    fun getAdViews(): List<ATAdInfo>? {
        // Builds a fresh view to read the valid caches, then releases this loader without
        // notifying others, so the loader cannot be used afterwards.
        createBannerView()
        return bannerView?.checkValidAdCaches().also {
            release(false)
        }
    }

    /**
     * 释放
     */
    fun destroy() {
        release()
    }

    /**
     * 恢复自己的刷新; 回到页面的时候加载之前刷新等待回到页面的广告 ，延时0.3s 如果到时候，广告位请求等待状态，则进行请求
     */
    fun resumePendingLoad() {
        // Runs only when a refresh was deferred and the container is visible again. After 300 ms
        // it retries this loader alone.
        if (pendingRefresh && isLayoutVisible()) {
            pendingRefresh = false
            postDelayed({
                updateLoaders(true)
            }, 300)
        }
    }

    /**
     * 预加载广告
     */
    fun preloadAd() {
        LogUtils.d(logTag, "preloadAd")
        // Marks the loader so it releases itself when the load ends.
        preloadRequested = true
        makeAdRequest()
    }

    private fun releaseIfPreloaded() {
        if (!preloadRequested) {
            return
        }
        release(false)
    }

    override fun onBannerShow(info: ATAdInfo?) {
        ThreadUtil.runOnMain {
            // shown suppresses repeated show events until the next onAdRequest.
            if (!shown && !isDestroyed()) {
                shown = true
                LogUtils.d(logTag, "onAdShow:$info")
                adCallbacks?.onAdShow?.invoke(info)
            }
        }
    }

    override fun onBannerClicked(info: ATAdInfo?) {
        ThreadUtil.runOnMain {
            if (isDestroyed()) return@runOnMain
            LogUtils.d(logTag, "onAdClick:$info")
            adCallbacks?.onAdClick?.invoke(info)
        }
    }

    override fun onBannerClose(info: ATAdInfo?) {
        ThreadUtil.runOnMain {
            if (isDestroyed()) return@runOnMain
            LogUtils.d(logTag, "onAdClose:$info")
            adCallbacks?.onAdClose?.invoke(info)
            // Closing the ad ends this loader.
            destroy()
        }
    }

    override fun onBannerLoaded() {
        ThreadUtil.runOnMain {
            // The shared flag is cleared even for a destroyed loader, so others can request.
            updateRequesting(false)

            if (!isDestroyed()) {
                val adStatusInfo = bannerView?.checkAdStatus()
                // The loaded event arrived but the view reports no ready ad, so the request is
                // issued again.
                if (adStatusInfo == null || !adStatusInfo.isReady) {
                    makeAdRequest()
                    return@runOnMain
                }

                val adValue = adStatusInfo.adInfo
                LogUtils.d(logTag, "onAdLoadSuc:$adValue")
                adCallbacks?.onAdLoadSuc?.invoke(adValue)

                // needLoad means a refresh was waiting on this load.
                if (needLoad) {
                    scheduleRequest(false, true)
                }
            }

            // Other loaders are woken with isAdLoaded true, even when this loader is destroyed.
            updateLoaders(false, true)
            releaseIfPreloaded()
        }
    }

    override fun onBannerFailed(error: AdError?) {
        ThreadUtil.runOnMain {
            adRequestPending = true
            updateRequesting(false)

            if (!isDestroyed()) {
                LogUtils.d(logTag, "onAdLoadFail:${error?.fullErrorInfo}")
                adCallbacks?.onAdLoadFail?.invoke(error)

                // The retry is not a self-retry, so it yields if another loader is requesting by
                // then.
                if (retryTime > 0) {
                    postDelayed({
                        makeAdRequest()
                    }, retryTime)
                }
            }

            //告知其他的有等待的在这次失败后即可加载
            updateLoaders()
            // Runs after other loaders have been notified.
            releaseIfPreloaded()
        }
    }

    override fun onBannerAutoRefreshed(info: ATAdInfo?) {
    }

    override fun onBannerAutoRefreshFail(error: AdError?) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.d(logTag, "onAdLoaderDestroy")
        // The observer is removed before release, and lifecycleOwner is cleared afterwards.
        owner.lifecycle.removeObserver(this)
        destroy()
        lifecycleOwner = null
    }

    override fun onPause(owner: LifecycleOwner) {
        // Paired with onResume, which shows the banner again only when this pause hid it.
        hideIfVisible()
    }

    override fun onResume(owner: LifecycleOwner) {
        restoreVisibility()
        // Restores visibility first, then resumes any refresh deferred while the page was hidden.
        resumePendingLoad()
    }
}
