/*
 * Wraps one ATRewardVideoAd per loader and coordinates loaders of one placement through
 * RewardAdManager. makeAdRequest shows a ready ad, parks the loader as waiting while another
 * loader is requesting, or starts a load with a posted timeout. Whichever comes first of loaded,
 * failed or timed out clears the placement's requesting mark and wakes the waiting loaders through
 * updateLoaders. releaseAd is the one teardown, reached from close, play failure, page
 * destruction, preloading and getAdList, and it leaves the loader destroyed for good.
 */
package com.tornebex.topon.reward

import androidx.lifecycle.LifecycleOwner
import app.common.ad.reward.RewardAdCallbacks
import app.fly.core.thread.ThreadUtil
import app.fly.ext.lifecycle.resolveLifecycleOwner
import app.ui.base.HandlerHost
import app.view.util.mergeCustomParams
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.tiamosu.navigation.page.FlySupportActivity
import com.tiamosu.navigation.page.FlySupportFragment
import com.tornebex.common.ext.toActivity
import lib.util.common.log.LogUtils
import java.lang.ref.WeakReference

/**
 * 激励视频加载器
 *
 * 加载超时按失败处理；同一广告位同一时间只请求一次，其他 loader 等待本次请求结束后再请求
 */
class RewardAdLoader(
    private var lifecycleOwner: LifecycleOwner?,
    private val rewardAdConfig: RewardAdConfig,
    private val rewardAdCallback: RewardAdCallbacks.() -> Unit
) : FlyLifecycleObserver, ATRewardVideoListener, HandlerHost {

    /**
     * One reference object for the loader's lifetime, so the same object is added to and removed
     * from RewardAdManager and skipped in updateLoaders by identity.
     */
    private val weakLoader by lazy { WeakReference(this) }
    private val logTag by lazy { javaClass.simpleName }
    private val placementId by lazy { rewardAdConfig.placementId }

    private var rewardAd: ATRewardVideoAd? = null
    private var adCallbacks: RewardAdCallbacks? = null
    private var destroyed = false//是否已销毁
    private var released = false//是否已释放
    private var requesting = false//是否由本 loader 发起的请求中
    private var waiting = false//同广告位正在请求，等待其结束
    private var preloadRequested = false//预加载，加载结束后释放
    private var showAfterLoaded = false//加载完成后展示
    private var loadFinished = false//本次请求已有结果（成功、失败或超时）
    private var isReward = false//是否已发放奖励

    init {
        adCallbacks = RewardAdCallbacks().apply(rewardAdCallback)
        lifecycleOwner?.resolveLifecycleOwner()?.lifecycle?.addObserver(this)
        RewardAdManager.addLoader(placementId, weakLoader)
    }

    private fun createRewardAd() {
        // At most one ad object per loader; with no activity none is made, and later calls act on
        // null.
        if (rewardAd != null) return
        rewardAdConfig.custom?.run {
            val params = mergeCustomParams(customKeyResponse, customMap)
            ATSDK.setCustomMap(placementId, params)
            LogUtils.d(logTag, "customMap:$params")
        }
        lifecycleOwner?.toActivity()?.let {
            rewardAd = ATRewardVideoAd(it, placementId).apply {
                setLocalExtra(
                    mapOf("user_id" to rewardAdConfig.userId, "user_custom_data" to rewardAdConfig.customData)
                )
                setAdListener(this@RewardAdLoader)
            }
        }
    }

    private fun makeAdRequest() {
        if (isDestroyed()) return
        createRewardAd()
        // A cached ad skips loading; it is shown only when forceLoadAd asked for it.
        if (rewardAd?.isAdReady == true) {
            showIfNeeded()
            return
        }
        // This loader stays parked until the loader that finishes the current request calls
        // updateLoaders.
        if (RewardAdManager.isRequesting(placementId)) {
            waiting = true
            return
        }
        LogUtils.d(logTag, "onAdRequest")
        // Reset before each load so this request's first result is taken.
        loadFinished = false
        adCallbacks?.onAdRequest?.invoke()
        setRequesting(true)
        rewardAd?.load()
        // The timeout reuses the failure path with a null error; loadFinished makes whichever
        // arrives first win.
        postDelayed({ onRewardedVideoAdFailed(null) }, rewardAdConfig.loadTimeOut)
    }

    private fun showIfNeeded() {
        if (!showAfterLoaded || isDestroyed()) return
        val activity = lifecycleOwner?.toActivity() ?: return
        // Cleared before showing so one request shows once; with no activity the flag stays set
        // for a later try.
        showAfterLoaded = false
        rewardAd?.show(activity)
    }

    private fun setRequesting(isStartRequest: Boolean) {
        if (isStartRequest) {
            requesting = true
            RewardAdManager.setRequesting(placementId, true)
        } else if (requesting) {
            RewardAdManager.setRequesting(placementId, false)
            requesting = false
        }
    }

    /**
     * 通知同广告位等待中的 loader 重新请求
     */
    private fun updateLoaders() {
        // Entries whose loader has been collected return null from get() and are skipped.
        RewardAdManager.getLoaders(placementId)
            .filter { it != weakLoader }
            .forEach { it.get()?.retryIfWaiting() }
    }

    private fun retryIfWaiting() {
        if (!waiting) return
        waiting = false
        // Retried loaders go through makeAdRequest in list order, so the first starts a request
        // and the rest go back to waiting.
        makeAdRequest()
    }

    private fun releaseIfPreloaded() {
        // Releases without updateLoaders, since the result handlers have already woken the waiting
        // loaders.
        if (preloadRequested) releaseAd(false)
    }

    private fun releaseAd(isUpdate: Boolean = true) {
        if (released) return
        // released makes repeat calls from several paths harmless; destroyed then stops every
        // later request and callback.
        released = true
        destroyed = true
        removeAllCallbacks()
        setRequesting(false)
        RewardAdManager.removeLoader(placementId, weakLoader)
        rewardAd?.setAdListener(null)
        rewardAd = null
        if (isUpdate) updateLoaders()
        adCallbacks = null
    }

    /**
     * 加载并展示
     */
    fun forceLoadAd() {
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
        createRewardAd()
        return rewardAd?.checkValidAdCaches().also {
            // The caches are read before the release, which skips updateLoaders; afterwards this
            // loader cannot load again.
            releaseAd(false)
        }
    }

    private fun isDestroyed(): Boolean {
        if (!destroyed) {
            val owner = lifecycleOwner
            // Checked on each entry point, so a detached fragment or finishing activity releases
            // the loader even before onDestroy arrives.
            if ((owner is FlySupportFragment && !owner.isAdded) || (owner is FlySupportActivity && owner.isFinishing)) {
                releaseAd()
            }
        }
        return destroyed
    }

    override fun onRewardedVideoAdLoaded() = ThreadUtil.runOnMain {
        if (loadFinished) return@runOnMain
        loadFinished = true
        removeAllCallbacks()
        setRequesting(false)
        // updateLoaders still runs when destroyed, so other loaders waiting on this placement are
        // woken.
        if (!isDestroyed()) {
            val adInfo = rewardAd?.checkAdStatus()?.adInfo
            LogUtils.d(logTag, "onAdLoadSuc:$adInfo")
            adCallbacks?.onAdLoadSuc?.invoke(adInfo)
            showIfNeeded()
        }
        updateLoaders()
        releaseIfPreloaded()
    }

    /**
     * 加载失败与超时（error 为 null）共用；先到者生效
     */
    override fun onRewardedVideoAdFailed(error: AdError?) = ThreadUtil.runOnMain {
        // A timeout after success, or a late failure after a timeout, is ignored here.
        if (loadFinished) return@runOnMain
        loadFinished = true
        removeAllCallbacks()
        setRequesting(false)
        if (!isDestroyed()) {
            LogUtils.d(logTag, "onAdLoadFail:${error?.fullErrorInfo}")
            adCallbacks?.onAdLoadFail?.invoke(error)
        }
        updateLoaders()
        releaseIfPreloaded()
    }

    override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) = ThreadUtil.runOnMain {
        if (isDestroyed()) return@runOnMain
        LogUtils.d(logTag, "onAdShow:$info")
        adCallbacks?.onAdShow?.invoke(info)
    }

    override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) = ThreadUtil.runOnMain {
        if (isDestroyed()) return@runOnMain
        LogUtils.d(logTag, "onAdFinish:$info")
        adCallbacks?.onAdFinish?.invoke()
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) = ThreadUtil.runOnMain {
        if (isDestroyed()) return@runOnMain
        LogUtils.d(logTag, "onAdPlayFail:${error?.fullErrorInfo}")
        // A play failure is reported through the load-failure slot, then the loader is released.
        adCallbacks?.onAdLoadFail?.invoke(error)
        releaseAd()
    }

    override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) = ThreadUtil.runOnMain {
        if (isDestroyed()) return@runOnMain
        LogUtils.d(logTag, "onAdClick:$info")
        adCallbacks?.onAdClick?.invoke(info)
    }

    /**
     * Only sets the flag that onRewardedVideoAdClosed passes on to the caller.
     */
    override fun onReward(info: ATAdInfo?) {
        isReward = true
    }

    override fun onRewardedVideoAdClosed(info: ATAdInfo?) = ThreadUtil.runOnMain {
        if (isDestroyed()) return@runOnMain
        LogUtils.d(logTag, "onAdClose:$info isReward:$isReward")
        adCallbacks?.onAdClose?.invoke(info, isReward)
        releaseAd()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        releaseAd()
        // Drops the page reference after release.
        lifecycleOwner = null
    }
}
