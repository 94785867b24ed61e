/*
 * Drives one ATSplashAd per loader and shows it in a SplashAdLayout, coordinating loaders of one
 * placement through SplashAdManager: a loader that finds the placement requesting waits, and
 * updateLoaders retries it when that load ends. The time limit goes to the ATSplashAd constructor
 * instead of a posted timeout. Showing waits until the loader is not paused and the container is
 * locally visible, and pendingVisible keeps a deferred show until onUpdateAdVisible or onResume
 * retries it. releaseAd empties and drops the container, destroys the ad and fires
 * onAdLoaderDestroy.
 */
package com.tornebex.topon.splash

import androidx.lifecycle.LifecycleOwner
import app.ads.splash.SplashAdCallbacks
import app.fly.core.thread.ThreadUtil
import app.fly.ext.lifecycle.resolveLifecycleOwner
import app.ui.base.HandlerHost
import app.view.util.removeAllChildren
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.tiamosu.navigation.page.FlySupportActivity
import com.tiamosu.navigation.page.FlySupportFragment
import com.tornebex.common.ext.toActivity
import com.tornebex.topon.views.SplashAdLayout
import lib.util.common.log.LogUtils
import java.lang.ref.WeakReference

/**
 * 开屏广告加载器
 *
 * 同一广告位同一时间只请求一次，其他 loader 等待本次请求结束后再请求；广告在容器可见时才展示
 */
class SplashAdLoader(
    private var lifecycleOwner: LifecycleOwner?,
    private var flAdContainer: SplashAdLayout?,
    private val splashAdConfig: SplashAdConfig,
    private val splashAdCallback: (SplashAdCallbacks) -> Unit
) : FlyLifecycleObserver, ATSplashAdListener, HandlerHost {

    private val weakLoader by lazy { WeakReference(this) }
    private val logTag by lazy { javaClass.simpleName }
    private val placementId by lazy { splashAdConfig.placementId }

    private var splashAd: ATSplashAd? = null
    private var adCallbacks: SplashAdCallbacks? = null
    private var destroyed = false//是否已销毁
    private var released = false//是否已释放
    private var requesting = false//是否由本 loader 发起的请求中
    private var waiting = false//同广告位正在请求，等待其结束
    private var preloadRequested = false//预加载，加载结束后释放
    private var showAfterLoaded = false//加载完成后展示
    private var pendingVisible = false//因不可见而等待展示
    private var paused = false

    init {
        // The lambda receives the callbacks object as its argument, and onAdStart fires at once,
        // so it must be set inside that lambda.
        adCallbacks = SplashAdCallbacks().also(splashAdCallback)
        adCallbacks?.onAdStart?.invoke(this)
        lifecycleOwner?.resolveLifecycleOwner()?.lifecycle?.addObserver(this)
        SplashAdManager.addLoader(placementId, weakLoader)
        flAdContainer?.setLoader(this)
    }

    private fun createSplashAd() {
        if (splashAd != null) return
        lifecycleOwner?.toActivity()?.let {
            splashAd = ATSplashAd(
                it, placementId, splashAdConfig.adRequestInfo, this, splashAdConfig.loadTimeOut.toInt()
            )
        }
    }

    private fun makeAdRequest() {
        if (isDestroyed()) return
        createSplashAd()
        if (splashAd?.isAdReady == true) {
            showIfNeeded()
            return
        }
        if (SplashAdManager.isRequesting(placementId)) {
            waiting = true
            return
        }
        LogUtils.d(logTag, "onAdRequest")
        adCallbacks?.onAdRequest?.invoke()
        setRequesting(true)
        splashAd?.loadAd()
    }

    private fun showIfNeeded() {
        if (!showAfterLoaded || isDestroyed()) return
        val container = flAdContainer ?: return
        val activity = lifecycleOwner?.toActivity() ?: return
        // Paused or hidden: remember the show and keep showAfterLoaded set so onUpdateAdVisible
        // can finish it.
        if (paused || !container.isLocallyVisible()) {
            pendingVisible = true
            return
        }
        showAfterLoaded = false
        splashAd?.show(activity, container)
        LogUtils.d(logTag, "onAdRenderSuc")
        // Reported right after the show call, not from an SDK callback.
        adCallbacks?.onAdRenderSuc?.invoke()
    }

    private fun setRequesting(isStartRequest: Boolean) {
        if (isStartRequest) {
            requesting = true
            SplashAdManager.setRequesting(placementId, true)
        } else if (requesting) {
            SplashAdManager.setRequesting(placementId, false)
            requesting = false
        }
    }

    /**
     * 通知同广告位等待中的 loader 重新请求
     */
    private fun updateLoaders() {
        SplashAdManager.getLoaders(placementId)
            .filter { it != weakLoader }
            .forEach { it.get()?.retryIfWaiting() }
    }

    private fun retryIfWaiting() {
        if (!waiting) return
        waiting = false
        makeAdRequest()
    }

    private fun releaseIfPreloaded() {
        if (preloadRequested) releaseAd(false)
    }

    /**
     * Same one-time teardown as the reward loader, plus emptying the container and destroying the
     * ad.
     */
    private fun releaseAd(isUpdate: Boolean = true) {
        if (released) return
        released = true
        destroyed = true
        removeAllCallbacks()
        setRequesting(false)
        SplashAdManager.removeLoader(placementId, weakLoader)
        flAdContainer.removeAllChildren()
        flAdContainer = null
        splashAd?.onDestroy()
        splashAd = null
        if (isUpdate) updateLoaders()
        // Fired before adCallbacks is cleared, including for preload and getAdList releases.
        adCallbacks?.onAdLoaderDestroy?.invoke()
        adCallbacks = null
    }

    /**
     * 加载并在容器可见时展示
     */
    fun forceLoadAd() {
        // The only place that lifts pause.
        paused = false
        showAfterLoaded = true
        makeAdRequest()
    }

    /**
     * 只加载，加载结束后释放
     */
    fun preloadAd() {
        LogUtils.d(logTag, "preloadAd")
        preloadRequested = true
        makeAdRequest()
    }

    /**
     * 当前可用的广告缓存；读取后 loader 即释放
     */
    fun getAdList(): List<ATAdInfo>? {
        createSplashAd()
        return splashAd?.checkValidAdCaches().also {
            releaseAd(false)
        }
    }

    /**
     * 页面已移除或正在关闭时释放
     */
    fun isDestroyed(): Boolean {
        if (!destroyed) {
            val owner = lifecycleOwner
            if ((owner is FlySupportFragment && !owner.isAdded) || (owner is FlySupportActivity && owner.isFinishing)) {
                releaseAd()
            }
        }
        return destroyed
    }

    fun release() {
        // Unlike the preload path, this release wakes waiting loaders.
        releaseAd()
    }

    /**
     * 暂停后不再展示，直到再次 forceLoadAd
     */
    fun pause() {
        paused = true
    }

    /**
     * 容器变为可见时展示等待中的广告
     */
    fun onUpdateAdVisible() {
        // Needs a deferred show, no pause and a locally visible container; otherwise the show
        // stays pending.
        if (!pendingVisible || paused || flAdContainer?.isLocallyVisible() != true) return
        pendingVisible = false
        showIfNeeded()
    }

    override fun onAdLoaded() = ThreadUtil.runOnMain {
        // There is no first-result guard here; each load result the SDK reports runs this handler.
        setRequesting(false)
        if (!isDestroyed()) {
            val adInfo = splashAd?.checkAdStatus()?.adInfo
            LogUtils.d(logTag, "onAdLoadSuc:$adInfo")
            adCallbacks?.onAdLoadSuc?.invoke(adInfo)
            showIfNeeded()
        }
        // Runs even when destroyed, so loaders waiting on this placement are retried.
        updateLoaders()
        releaseIfPreloaded()
    }

    override fun onNoAdError(error: AdError?) = ThreadUtil.runOnMain {
        setRequesting(false)
        if (!isDestroyed()) {
            LogUtils.d(logTag, "onAdLoadFail:${error?.fullErrorInfo}")
            adCallbacks?.onAdLoadFail?.invoke(error)
        }
        updateLoaders()
        releaseIfPreloaded()
    }

    override fun onAdShow(info: ATAdInfo?) = ThreadUtil.runOnMain {
        if (isDestroyed()) return@runOnMain
        LogUtils.d(logTag, "onAdShow:$info")
        adCallbacks?.onAdShow?.invoke(info)
    }

    override fun onAdClick(info: ATAdInfo?) = ThreadUtil.runOnMain {
        if (isDestroyed()) return@runOnMain
        LogUtils.d(logTag, "onAdClick:$info")
        adCallbacks?.onAdClick?.invoke(info)
    }

    override fun onAdDismiss(info: ATAdInfo?) = ThreadUtil.runOnMain {
        if (isDestroyed()) return@runOnMain
        LogUtils.d(logTag, "onAdClose:$info")
        adCallbacks?.onAdClose?.invoke(info)
        releaseAd()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Returning to the page retries a show deferred while hidden.
        onUpdateAdVisible()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        releaseAd()
        lifecycleOwner = null
    }
}
