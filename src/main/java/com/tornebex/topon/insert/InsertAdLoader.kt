/*
 * Drives one interstitial placement for a page. It builds the ATInterstitial request and loads it
 * under a per-placement lock kept in InsertAdManager. It shows the ad once the page is visible,
 * and releases itself after close, after a preload's first result, or when the page ends. Loaders
 * of the same placement are registered in InsertAdManager by weak reference; when one finishes or
 * fails a load it walks the others so one still waiting on loadAd can take over. SDK callbacks are
 * re-posted to the main thread, and a delayed timeout task is cleared by every path that ends a
 * load.
 */
package com.tornebex.topon.insert

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ad.insert.InsertAdCallbacks
import app.ui.base.HandlerHost
import app.fly.core.thread.ThreadUtil
import app.fly.ext.lifecycle.resolveLifecycleOwner
import lib.util.common.log.LogUtils
import com.tornebex.common.ext.toActivity
import com.tornebex.topon.TopOn
import com.tornebex.topon.data.CustomResponse
import com.blankj.utilcode.util.NetworkUtils
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.tiamosu.navigation.page.FlySupportActivity
import com.tiamosu.navigation.page.FlySupportFragment
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import java.lang.ref.WeakReference

/**
 * 插屏广告加载器
 * #类说明：持有ad 广告相关所有信息，处理广告请求;
 */
class InsertAdLoader internal constructor(
    lifecycleOwner: LifecycleOwner?,
    private val insertAdConfig: InsertAdConfig,
    private val insertAdCallback: (InsertAdCallbacks) -> Unit,
) : FlyLifecycleObserver, ATInterstitialListener, HandlerHost {

    /**
     * Nulled only in onDestroy; the activity used to build and show the ad is resolved from it on
     * each use.
     */
    private var lifecycleOwner: LifecycleOwner? = lifecycleOwner

    /**
     * One cached instance is required because addLoader, removeLoader and the self-filter in
     * updateLoaders compare this exact reference; WeakReference does not override equals, so a
     * fresh wrapper would never match.
     */
    private val weakLoader: WeakReference<InsertAdLoader> by lazy {
        WeakReference(this)
    }

    private val logTag: String by lazy {
        javaClass.simpleName
    }

    /**
     * These config values are cached on first read, so reassigning them in insertAdConfig later is
     * not seen here.
     */
    private val placementId: String by lazy {
        insertAdConfig.placementId
    }

    private val loadTimeOut: Long by lazy {
        insertAdConfig.loadTimeOut
    }

    private val localExtra: Map<String, Any> by lazy {
        insertAdConfig.localExtra
    }

    private val customResponse: CustomResponse? by lazy {
        insertAdConfig.custom
    }

    private val preloadAfterClose: Boolean by lazy {
        insertAdConfig.isPreload
    }

    //插屏广告的Request对象
    private var adRequest: ATInterstitial? = null

    /**
     * Filled by the caller's builder in initLoader and set to null in releaseAd, so callbacks
     * arriving after release invoke nothing.
     */
    private var adCallbacks: InsertAdCallbacks? = null

    //广告是否加载失败
    private var waitingAd = false

    //广告Loader是否被销毁
    private var destroyed = false

    //广告Loader是否被销毁，内部实现
    private var released = false

    //广告是否已经显示了
    private var adShown = false

    //是否正在请求广告中
    private var requesting = false

    //是否已标记TopOn的广告状态
    private var topOnActive = false

    //页面不可用时暂缓显示，恢复后重试
    private var pendingResume = false

    //是否正在通知其他Loader
    private var updatingLoaders = false

    //是否执行预加载标记，关闭时需判断
    private var preloadRequested = false

    //是否执行了请求广告操作，重试标记
    private var reloadRequested = false

    //请求广告是否已经完成
    private var loadCompleted = false

    //请求广告的回调状态，为null时需要回调onAdRequest
    private var pendingRetry: Boolean? = false

    init {
        initLoader()
    }

    /**
     * The merged custom map is set on ATSDK for the whole placement before the request object is
     * built.
     */
    private fun createAdManager() {
        customResponse?.let {
            val mergeCustomParams = app.view.util.mergeCustomParams(
                it.customKeyResponse,
                it.customMap
            )
            ATSDK.setCustomMap(placementId, mergeCustomParams)
            LogUtils.d(logTag, "customMap:$mergeCustomParams")
        }

        // Each call that resolves an activity builds a new ATInterstitial and replaces adRequest;
        // without an activity the previous value, possibly null, is kept.
        this.lifecycleOwner?.toActivity()?.let {
            adRequest = ATInterstitial(it, placementId).apply {
                setLocalExtra(localExtra)
                setAdListener(this@InsertAdLoader)
            }
        }
    }

    private fun initLoader() {
        // The caller's lambda fills the callback set first, so the onAdStart it assigned is the
        // one invoked with this loader.
        adCallbacks = InsertAdCallbacks().also {
            insertAdCallback(it)
        }
        adCallbacks?.onAdStart?.invoke(this)

        //处理广告的自动销毁，default
        lifecycleOwner?.resolveLifecycleOwner()?.lifecycle?.addObserver(this)

        //添加Loader
        InsertAdManager.addLoader(placementId, weakLoader)
    }

    /**
     * 检查Activity是否可用
     */
    private fun checkActivityReady(): Boolean {
        if (checkDestroyed()) return false
        (lifecycleOwner?.toActivity() as? FlySupportActivity)
            ?.let {
                // Only a FlySupportActivity can defer the show; pendingResume is later consumed by
                // retryOnResume. Any other owner counts as ready.
                if (!it.isSupportVisible()) {
                    pendingResume = true
                    return false
                }
            }

        return true
    }

    private fun checkDestroyed(): Boolean {
        // Page end is detected lazily: a FlySupportFragment no longer added, or a finishing
        // FlySupportActivity, marks destroyed and releases once; from then on every call returns
        // true.
        if (!this.destroyed) {
            val lifecycle = this.lifecycleOwner
            when {
                lifecycle is FlySupportFragment && !lifecycle.isAdded -> {
                    destroyed = true
                    releaseAdQuietly()
                }

                lifecycle is FlySupportActivity && lifecycle.isFinishing -> {
                    destroyed = true
                    releaseAdQuietly()
                }
            }
        }
        return this.destroyed
    }

    /**
     * Returns false only when adState.isReady is true, which lets requestAd go on to show. True means
     * stop here: destroyed, locked by another loader, isLoading true, or a new request started.
     */
    private fun makeAdRequest(isRetryBySelf: Boolean = false): Boolean {
        if (checkDestroyed()) return true

        //锁机制，同一个广告同一时间只能执行一次
        if (!isRetryBySelf && InsertAdManager.isRequesting(placementId)) return true

        // pendingRetry true from loadAd becomes null once the lock check passes; checkPendingRetry
        // turns null into false and fires onAdRequestStart. Example: loadAd while a load is
        // already running returns at isLoading with null kept, so onAdRequest fires later on the
        // retry that finds a ready ad or starts a load.
        if (pendingRetry == true) pendingRetry = null

        createAdManager()

        fun checkPendingRetry() {
            if (pendingRetry == null) {
                pendingRetry = false
                onAdRequestStart()
            }
        }

        val adState = adRequest?.checkAdStatus()
        if (adState?.isReady == true) {
            LogUtils.d(logTag, "makeAdRequest --- isReady")
            checkPendingRetry()
            return false
        }

        // isLoading means an earlier load is still running; its loaded or fail callback continues
        // the flow.
        if (adState?.isLoading == true) return true
        checkPendingRetry()
        // The lock is taken before loading so other loaders' makeAdRequest returns early until a
        // callback or releaseAd drops it.
        updateRequestState(true)

        // Without network, the load-fail callback runs at once, releasing the lock and notifying other loaders.
        if (!NetworkUtils.isConnected()) {
            onInterstitialAdLoadFail(null)
            return true
        }
        adRequest?.load()
        // Cleared by removeAllCallbacks in the load-fail and loaded callbacks and releaseAd.
        postDelayed({ handleLoadTimeOut() }, loadTimeOut)

        return true
    }

    private fun handleLoadTimeOut() {
        // Reached after loadTimeOut milliseconds unless a load callback or releaseAd cleared the
        // posted task first.
        ThreadUtil.runOnMain {
            if (checkDestroyed()) return@runOnMain
            loadCompleted = true
            LogUtils.d(logTag, "onAdLoadTimeOut")
            onInterstitialAdLoadFail(null)
        }
    }

    private fun showAd() {
        LogUtils.d(
            logTag,
            "onAdRenderSuc"

        )
        // A disabled state skips only the show; the loader is neither released nor reset here.
        if (TopOn.isAdDisabled()) {
            return
        }

        this.lifecycleOwner?.toActivity()?.let {
            adRequest?.show(it)
        }
    }

    private fun onAdRequestStart() {
        LogUtils.d(logTag, "onAdRequest")
        // Resetting these lets onAdShow and the load-fail path fire again for the new request.
        loadCompleted = false
        waitingAd = false
        adShown = false

        //网络请求结果前设置状态为true
        updateTopOnState(true)
        adCallbacks?.onAdRequest?.invoke()
    }

    private fun retryOnResume() {
        if (!pendingResume) return

        pendingResume = false
        // After the 300 ms delay the retry goes through tryRequestIfReady on this loader, which
        // still requires reloadRequested.
        postDelayed({ updateLoaders(true) }, 300L)
    }

    fun preloadAd() {
        LogUtils.d(logTag, "preloadAd")
        // The mark makes the first load result release this loader. Nothing is shown unless loadAd
        // also set reloadRequested.
        preloadRequested = true
        makeAdRequest()
    }

    private fun closePreloadIfRequested() {
        if (!preloadRequested) return

        // Passes false because the load-fail and loaded callbacks have already notified the other loaders.
        releaseAd(false)
    }

    private fun releaseAd(isUpdate: Boolean = true) {
        //是否已经销毁，防止多次调用
        if (released) return
        // released guards the body because destroyed alone can already be set by checkDestroyed
        // just before it calls releaseAd.
        released = true

        destroyed = true
        removeAllCallbacks()
        updateRequestState(false)
        updateTopOnState(false)
        InsertAdManager.removeLoader(placementId, weakLoader)

        // Detaching the listener stops later SDK callbacks from reaching this released loader.
        adRequest?.setAdListener(null)
        adRequest = null

        if (isUpdate) {
            updateLoaders()
        }
        adCallbacks?.onAdLoaderDestroy?.invoke()
        adCallbacks = null
    }

    /**
     * 释放此广告缓存
     */
    fun releaseAdQuietly() {
        releaseAd()
    }

    private fun requestAd(isStartRequest: Boolean = false, isPreload: Boolean = false) {
        ThreadUtil.runOnMain {
            if (checkDestroyed()) return@runOnMain

            //是否执行了请求广告操作，重试标记
            if (isStartRequest) {
                // Setting pendingRetry true here is what later lets makeAdRequest fire onAdRequest
                // once.
                pendingRetry = true
                reloadRequested = true
            }

            // isPreload skips the status check and goes straight to the show. Example: loadAd
            // starts a load and returns here; onInterstitialAdLoaded then calls
            // requestAd(isPreload = true), which passes checkActivityReady and calls showAd.
            if (!isPreload && makeAdRequest()) return@runOnMain
            if (!checkActivityReady()) return@runOnMain

            // Clearing reloadRequested makes tryRequestIfReady ignore this loader after it has
            // shown.
            reloadRequested = false
            requesting = false
            showAd()
        }
    }

    /**
     * 加载+显示+释放广告
     */
    fun loadAd() {
        requestAd(true)
    }

    private fun tryRequestIfReady(isAdLoaded: Boolean) {
        // reloadRequested false means no loadAd is waiting for a show, so notifications are
        // ignored.
        if (checkDestroyed() || pendingResume || !reloadRequested) return

        // A loader whose own load failed waits until a notifier reports a load or its own
        // adState.isReady is true.
        if (waitingAd) {
            if (!isAdLoaded) {
                val adState = adRequest?.checkAdStatus()
                if (adState?.isReady == true) {
                    waitingAd = false
                }
            } else {
                waitingAd = false
            }
        }

        // checkActivityReady may set pendingResume and move the retry to onResume. Clearing
        // updatingLoaders signals the notifying loader to stop its walk.
        if (!waitingAd && checkActivityReady()) {
            updatingLoaders = false
            requestAd()
        }
    }

    private fun updateLoaders(isUpdateSelf: Boolean = false, isAdLoaded: Boolean = false) {
        if (isUpdateSelf) {
            tryRequestIfReady(isAdLoaded)
            return
        }

        // The walk stops at the first loader that goes on to requestAd. Example: loaders A, B, C;
        // A notifies, B has no pending loadAd and is skipped, C requests and clears its flag, so A
        // stops and no later loader is tried.
        updatingLoaders = true
        InsertAdManager.getLoaders(placementId).filter {
            it != weakLoader
        }.forEach {
            if (!updatingLoaders) return
            val loader = it.get() ?: return@forEach
            loader.updatingLoaders = true
            loader.tryRequestIfReady(isAdLoaded)
            if (!loader.updatingLoaders) updatingLoaders = false
        }
    }

    private fun updateTopOnState(isStartRequest: Boolean) {
        // topOnActive pairs each setAdPlaying(true) with at most one setAdPlaying(false); a false
        // call without a prior true does nothing.
        if (isStartRequest) {
            topOnActive = true
            TopOn.setAdPlaying(true)
        } else {
            if (!topOnActive) return
            TopOn.setAdPlaying(false)
            topOnActive = false
        }
    }

    private fun updateRequestState(isStartRequest: Boolean) {
        // Same pairing for the InsertAdManager lock, so only the loader that took it releases it.
        if (isStartRequest) {
            requesting = true
            InsertAdManager.setRequesting(placementId, true)
        } else {
            if (!requesting) return
            InsertAdManager.setRequesting(placementId, false)
            requesting = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @MainThread
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @MainThread
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Only resume and destroy do work here; the other lifecycle methods just forward to super.
     */
    override fun onResume(owner: LifecycleOwner) {
        retryOnResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @MainThread
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @MainThread
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @MainThread
    override fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onLifecycleChanged(owner, event)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.d(logTag, "onAdLoaderDestroy")
        // Releasing with notification lets another loader of the placement take over a pending
        // show.
        owner.lifecycle.removeObserver(this)
        releaseAdQuietly()
        this.lifecycleOwner = null
    }

    override fun onInterstitialAdLoadFail(adError: AdError?) {
        ThreadUtil.runOnMain {
            // The first of timeout, no-network or a load failure wins. Later calls return until
            // onAdRequestStart clears waitingAd.
            if (waitingAd) return@runOnMain
            waitingAd = true

            // Cancels the timeout task so it does not re-enter this method.
            removeAllCallbacks()
            updateRequestState(false)
            updateTopOnState(false)
            if (!checkDestroyed()) {
                LogUtils.d(logTag, "onAdLoadFail:${adError?.fullErrorInfo}")
                adCallbacks?.onAdLoadFail?.invoke(adError)
            }

            // Other loaders are notified first; the preload release then passes false to avoid a
            // second notification.
            updateLoaders()
            closePreloadIfRequested()
        }
    }

    override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
        ThreadUtil.runOnMain {
            // adShown makes onAdShow fire once per request, even if the SDK reports the show
            // again.
            if (adShown) return@runOnMain
            if (checkDestroyed()) return@runOnMain
            adShown = true
            LogUtils.d(logTag, "onAdShow:${adInfo}")

            adCallbacks?.onAdShow?.invoke(adInfo)
        }
    }

    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
        ThreadUtil.runOnMain {
            if (checkDestroyed()) return@runOnMain
            LogUtils.d(logTag, "onAdClose:${adInfo}")
            // The close callback runs before release because releaseAd sets adCallbacks to null.
            adCallbacks?.onAdClose?.invoke(adInfo)
            // ad关闭后直接释放
            releaseAdQuietly()

            if (preloadAfterClose) {
                // 关闭广告后再预加载新的广告
                this.lifecycleOwner?.let {
                    TopOn.loadInsertAd(it, insertAdConfig, true)
                }
            }
        }
    }

    override fun onInterstitialAdLoaded() {
        ThreadUtil.runOnMain {
            // handleLoadTimeOut sets loadCompleted, so a load success arriving after the timeout is
            // ignored.
            if (loadCompleted) return@runOnMain
            removeAllCallbacks()
            updateRequestState(false)

            //当前Activity已经销毁，无需执行操作
            if (checkDestroyed()) {
                // Even with the page gone, the other loaders are still told that a load finished.
                updateLoaders(isAdLoaded = true)
                closePreloadIfRequested()
                return@runOnMain
            }

            val adState = adRequest?.checkAdStatus()
            // A load callback without a ready status starts over through makeAdRequest; the lock
            // was dropped just above, so that call can pass it.
            if (adState == null || !adState.isReady) {
                makeAdRequest()
                return@runOnMain
            }

            val adInfo = adState.adInfo
            LogUtils.d(logTag, "onAdLoadSuc:${adInfo}")
            adCallbacks?.onAdLoadSuc?.invoke(adInfo)
            // The ad is shown only when a loadAd is still waiting; a plain preload only reports
            // success.
            if (reloadRequested) {
                requestAd(isPreload = true)
            }
            updateLoaders(isAdLoaded = true)
            closePreloadIfRequested()
        }

    }

    override fun onInterstitialAdVideoError(adError: AdError?) {
    }

    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
    }

    override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
        ThreadUtil.runOnMain {
            if (checkDestroyed()) return@runOnMain
            LogUtils.d(logTag, "onAdClick:${adInfo}")
            adCallbacks?.onAdClick?.invoke(adInfo)
        }
    }

    /**
     * Builds a fresh request, reads the valid ad caches, then releases without notifying others. The loader is
     * finished afterwards.
     */
    fun takeAdList(): List<ATAdInfo>? {
        createAdManager()
        // The result is null when no request object could be built and none existed from before.
        val adInfoList = adRequest?.checkValidAdCaches()
        releaseAd(false)
        return adInfoList
    }
}
