/*
 * Loads, renders and shows one native ad for one placement, tied to the lifecycle of a page.
 * Construction fills the callbacks, creates the ad view, observes the lifecycle and registers the
 * loader with NativeAdManager under its placement. refreshAd or preloadAd then go through
 * scheduleAdRequest and makeAdRequest to an ATNative request, and its load callbacks either render
 * the ready ad into the container or mark a failure and retry after retryTime. Loaders that share
 * a placement coordinate through NativeAdManager's requesting flag, and updateLoaders wakes a
 * waiting sibling whenever a load finishes or a loader is released. Showing is deferred while the
 * container or page is not visible and resumes through onResume or onUpdateAdVisible. Release
 * happens only once and leaves the loader unusable.
 */
package com.tornebex.topon.nativead

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.ATNativeAdView
import com.tornebex.common.ext.toActivity
import com.tornebex.topon.TopOn
import com.tornebex.topon.data.CustomResponse
import com.tornebex.topon.views.NativeAdLayout
import com.blankj.utilcode.util.NetworkUtils
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.tiamosu.navigation.page.FlySupportActivity
import com.tiamosu.navigation.page.FlySupportFragment
import app.view.util.attachAsOnlyChild
import app.view.util.mergeCustomParams
import app.view.util.removeAllChildren
import app.ads.nativead.NativeAdCallbacks
import app.ads.nativead.NativeAdContainer
import com.anythink.core.api.AdError
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.NativeAd
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNative
import app.ui.base.HandlerHost
import app.fly.core.thread.ThreadUtil.runOnMain
import app.fly.ext.lifecycle.resolveLifecycleOwner
import lib.util.common.log.LogUtils
import java.lang.ref.WeakReference

/**
 * Acts as its own request, event, dislike/status and lifecycle listener, so every SDK callback
 * lands on this instance.
 */
class NativeAdLoader(
    private var lifecycleOwner: LifecycleOwner?,
    private var flAdContainer: NativeAdLayout?,
    private val nativeAdConfig: NativeAdConfig,
    private val nativeAdRender: NativeAdContainer = DefaultNativeAdRender(),
    private val nativeAdCallback: (NativeAdCallbacks) -> Unit,
) : ATNativeDislikeListener(),
    ATNativeNetworkListener,
    ATNativeEventExListener,
    FlyLifecycleObserver,
    HandlerHost {

    /**
     * Created once so that the same reference object is used for adding, removing and comparing in
     * NativeAdManager; the sibling filter in updateLoaders compares by reference identity.
     */
    private val weakLoader by lazy { WeakReference(this) }

    private val logTag: String by lazy { this.javaClass.simpleName }
    private val placementId: String by lazy { nativeAdConfig.placementId }
    private val adViewWidth: Int by lazy { nativeAdConfig.width }
    private val adViewHeight: Int by lazy { nativeAdConfig.height }
    private val isHighlyAdaptive: Boolean by lazy { nativeAdConfig.isHighlyAdaptive }
    private val backgroundColor: Int? by lazy { nativeAdConfig.backgroundColor }
    private val isCustomRender: Boolean by lazy { nativeAdConfig.isCustomRender }
    private val custom: CustomResponse? by lazy { nativeAdConfig.custom }
    private val isPreloadAfterShow: Boolean by lazy { nativeAdConfig.isPreload }
    private val retryTime: Long by lazy { nativeAdConfig.retryTime }
    private val isLoadIgnoreVisible: Boolean by lazy { nativeAdConfig.isLoadIgnoreVisible }

    /**
     * 额外的参数，控制原生广告的显示（宽度、高度等）
     */
    private val localExtraMap: Map<String, Any> by lazy {
        // Passed to every ATNative through setExtraMap; the two extra image-height entries are
        // added only when isHighlyAdaptive is set.
        mutableMapOf<String, Any>().apply {
            put("key_width", adViewWidth)
            put("key_height", adViewHeight)
            if (isHighlyAdaptive) {
                put("tt_image_height", 0)
                put("gdtad_height", -2)
            }
        }
    }

    /**
     * 是否销毁
     */
    private var isDestroyed = false

    /**
     * 加载完成后是否展示广告
     */
    private var isShowAfterLoaded = false

    /**
     * 正在请求刷新广告
     */
    private var isRequesting = false

    /**
     * 是否正在更新广告
     */
    private var isUpdatePending = false

    /**
     * 广告因不可见而等待展示
     */
    private var isPendingVisible = false

    /**
     * 刷新广告请求的标记
     */
    private var shouldRetry: Boolean? = false

    /**
     * 广告是否加载失败
     */
    private var isAdLoadFailed = false

    /**
     * 广告是否已渲染
     */
    private var isAdRendered = false

    /**
     * 广告是否展示了
     */
    private var isAdShown = false

    /**
     * 广告是否被释放
     */
    private var isReleased = false

    /**
     * Set only by preloadAd; it makes the loader release itself after its first load result.
     */
    private var isPreload = false

    private var adInfo: NativeAd? = null

    /**
     * 请求类
     */
    private var adRequest: ATNative? = null

    /**
     * 原生广告的的视图
     */
    private var adView: ATNativeAdView? = null

    /**
     * 广告回调
     */
    private var adCallbacks: NativeAdCallbacks? = null

    /**
     * 关闭按钮
     */
    private var closeView: View? = null

    init {
        initAd()
    }

    private fun initAd() {
        // The caller's lambda fills the callbacks first, and onAdStart fires before the ad view
        // exists or the loader is registered.
        NativeAdCallbacks().apply {
            nativeAdCallback(this)
            adCallbacks = this
            this.onAdStart?.invoke(this@NativeAdLoader)
        }

        // The ad view exists only when the owner resolves to an activity; with a null adView,
        // rendering skips attaching and isAdRendered stays false.
        val mContext = lifecycleOwner?.toActivity()
        if (mContext != null) {
            adView = ATNativeAdView(mContext)
        }

        lifecycleOwner?.resolveLifecycleOwner()?.lifecycle?.addObserver(this)

        NativeAdManager.addLoader(placementId, weakLoader)

        // The background colour only applies to the default renderer; custom renderers ignore it.
        if (nativeAdRender is DefaultNativeAdRender) {
            backgroundColor?.let { nativeAdRender.setBackgroundColor(it) }
        }

        // 广告容器与 Loader 绑定
        flAdContainer?.setLoader(this)
    }

    /**
     * Width is always the configured width, and the configured height is used only for custom
     * rendering. For example, width 300, height 200 and isCustomRender false give (300,
     * MATCH_PARENT).
     */
    private fun createLayoutParams(): ViewGroup.LayoutParams {
        val adHeight = if (isCustomRender) {
            adViewHeight
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        return ViewGroup.LayoutParams(adViewWidth, adHeight)
    }

    /**
     * Sets the placement's custom map, when config has one, and then builds a fresh ATNative that
     * replaces adRequest on every call; without an activity the previous request is kept.
     */
    private fun prepareRequest() {
        val response = custom
        if (response != null) {
            // 设置广告位的自定义参数
            val customParams =
                mergeCustomParams(response.customKeyResponse, response.customMap)
            ATSDK.setCustomMap(placementId, customParams)
            LogUtils.d(logTag, "customMap:${customParams}")
        }

        lifecycleOwner?.toActivity()?.let { mContext ->
            adRequest = ATNative(mContext, placementId, this).apply {
                setExtraMap(localExtraMap)
            }
        }
    }

    /**
     * Stops when the loader is destroyed, already waiting for visibility, or was never asked to
     * show. A failure flag is cleared when the caller reports a load or when the request already
     * reports ready. Reaching scheduleAdRequest clears isUpdatePending, and updateLoaders reads
     * that flag to know a loader took over.
     */
    private fun startUpdate(isAdLoaded: Boolean) {
        if (isDestroyed() || isPendingVisible || !isShowAfterLoaded) {
            LogUtils.d(logTag, "startUpdate --- ZZ")
            return
        }

        if (isAdLoadFailed) {
            // 加载失败后，若广告已加载或已就绪则清除失败标记
            if (!isAdLoaded && adRequest?.status?.isReady == true) {
                isAdLoadFailed = false
            } else if (isAdLoaded) {
                isAdLoadFailed = false
            }
        }

        if (isAdLoadFailed || !canShowAd()) {
            LogUtils.d(logTag, "startUpdate --- isAdLoadFailed or isAdViewVisible")
            return
        }

        LogUtils.d(logTag, "startUpdate --- showAd")
        isUpdatePending = false
        scheduleAdRequest()
    }

    /**
     * With isUpdateSelf, only this loader restarts. Otherwise it copies the other loaders of the
     * placement and walks them, so removals during the walk don't disturb it. Inside run,
     * isUpdatePending is the sibling's field; when a sibling clears it, this loader's flag is
     * cleared and the next iteration returns, so at most one sibling proceeds per call.
     */
    private fun updateLoaders(isUpdateSelf: Boolean = false, isAdLoaded: Boolean = false) {
        if (isUpdateSelf) {
            startUpdate(isAdLoaded)
            return
        }

        isUpdatePending = true

        val mLoaders = mutableListOf<WeakReference<NativeAdLoader>>()

        NativeAdManager.getLoaders(placementId).forEach { loaderItem ->
            if (loaderItem != weakLoader) {
                mLoaders.add(loaderItem)
            }
        }

        mLoaders.forEach { loaderItem ->
            if (!isUpdatePending) return

            loaderItem.get()?.run {
                isUpdatePending = true
                startUpdate(isAdLoaded)
                if (!isUpdatePending) this@NativeAdLoader.isUpdatePending = false
            }
        }
    }

    /**
     * Stopping clears the shared manager flag only if this loader set it, so a loader that never
     * requested can't cancel a sibling's in-flight state.
     */
    private fun setRequesting(isStartRequest: Boolean) {
        if (isStartRequest) {
            isRequesting = true
            NativeAdManager.setRequesting(placementId, true)
        } else { // stop request
            if (!isRequesting) return

            NativeAdManager.setRequesting(placementId, false)
            isRequesting = false
        }
    }

    /**
     * Returns false only when the ad is already ready and the caller may render now; true means
     * wait, whether the loader is destroyed, another loader is requesting, a load is running, or a
     * request was started or scheduled. isRetryBySelf skips the manager check because this loader
     * set that flag before scheduling its own retry.
     */
    private fun makeAdRequest(isRetryBySelf: Boolean = false): Boolean {
        if (isDestroyed()) return true

        if (!isRetryBySelf && NativeAdManager.isRequesting(placementId)) {
            LogUtils.d(logTag, "makeAdRequest --- isRequesting")
            return true
        }

        // shouldRetry is three-state: refreshAd sets true, which becomes null here so onRefresh
        // fires onAdRequest once and resets it to false. For example, refreshAd gives true, then
        // null, then onRefresh gives false, and the per-ad flags are reset. A non-refresh call
        // leaves false and fires nothing.
        if (shouldRetry == true) shouldRetry = null

        prepareRequest()

        fun onRefresh() {
            if (shouldRetry == null) {
                shouldRetry = false
                onAdRequest()
            }
        }

        val status = adRequest?.status
        if (status?.isReady == true) {
            onRefresh()
            LogUtils.d(logTag, "makeAdRequest --- isReady")
            return false
        }

        if (status?.isLoading == true) {
            LogUtils.d(logTag, "makeAdRequest --- isLoading")
            return true
        }

        onRefresh()
        setRequesting(true)

        // Without a network, the requesting flag stays set and the same loader retries after
        // retryTime, bypassing the manager check.
        if (retryTime > 0 && !NetworkUtils.isConnected()) {
            postDelayed({
                LogUtils.d(logTag, "makeAdRequest --- noNetRetry")
                makeAdRequest(true)
            }, retryTime)
            return true
        }

        adRequest?.startRequest()
        LogUtils.d(logTag, "makeAdRequest --- startRequest")
        return true
    }

    /**
     * Takes the ready item from the request and registers this loader for its events. The close
     * view is handed to the default renderer before rendering, and the view is attached as the
     * container's only child. With isPreloadAfterShow, a new preload loader is started for the
     * same config, and it releases itself after loading.
     */
    private fun onAdRenderSuccess() {
        val item = adRequest?.adItem
        if (item != null) {
            adInfo = item
            LogUtils.d(logTag, "onAdRenderSuc --- adInfo:${item.info}")
            item.setEventListener(this)
            item.setStatusListener(this)
            (nativeAdRender as? DefaultNativeAdRender)?.let {
                it.setCloseView(closeView)
            }
            adView?.let { mAdView ->
                item.renderAd(mAdView, nativeAdRender)
                item.bindAdViews(mAdView, nativeAdRender.adViews, null)
                flAdContainer.attachAsOnlyChild(mAdView, createLayoutParams())
                adCallbacks?.onAdRenderSuc?.invoke()
                isAdRendered = true
            }

            if (isPreloadAfterShow) {
                // 在开始展示上一条广告后，自动预加载下一条广告
                lifecycleOwner?.let {
                    TopOn.loadNativeAd(it, nativeAdConfig, isPreload = true)
                }
            }
        }
    }

    /**
     * Resets the per-ad flags so that onAdShow fires again and reRenderAd refuses until the new ad
     * renders.
     */
    private fun onAdRequest() {
        LogUtils.d(logTag, "onAdRequest")
        isAdLoadFailed = false
        isAdShown = false
        isAdRendered = false
        this.adCallbacks?.onAdRequest?.invoke()
    }

    /**
     * Releases without waking siblings, because callers have just called updateLoaders themselves.
     */
    private fun releaseIfPreloadedNow() {
        if (!isPreload) {
            return
        }
        releaseAd(false)
    }

    /**
     * The isReleased guard makes this one-shot, and setting isDestroyed makes later callbacks and
     * isDestroyed checks bail out. The shared requesting flag is dropped before unregistering, so
     * the sibling woken by updateLoaders can request. onAdLoaderDestroy fires before the callbacks
     * are cleared.
     */
    private fun releaseAd(isUpdate: Boolean = true) {
        if (isReleased) return
        isReleased = true
        isDestroyed = true
        isAdRendered = false
        LogUtils.d(logTag, "onAdRelease")
        removeAllCallbacks()
        setRequesting(false)
        NativeAdManager.removeLoader(placementId, weakLoader)
        releaseAdLayout()
        (nativeAdRender as? DefaultNativeAdRender)?.release()
        adInfo?.destroy()
        adInfo = null
        adRequest = null
        adView?.destroy()
        adView = null
        if (isUpdate) updateLoaders()
        adCallbacks?.onAdLoaderDestroy?.invoke()
        adCallbacks = null
    }

    private fun releaseAdLayout() {
        flAdContainer.removeAllChildren()
        flAdContainer = null
    }

    /**
     * False once destroyed or after the container was released.
     */
    private fun isAdLayoutVisible(): Boolean {
        if (isDestroyed()) return false
        return flAdContainer?.isLocallyVisible() ?: false
    }

    /**
     * isLoadIgnoreVisible bypasses every check. Owners that are not a Fly fragment or activity
     * count as visible because the null comparison is "!= false". A false result records
     * isPendingVisible so that onUpdateAdVisible can resume later.
     */
    private fun canShowAd(): Boolean {
        if (isLoadIgnoreVisible) return true
        if (isAdLayoutVisible() && (lifecycleOwner as? FlySupportFragment)?.isSupportVisible() != false && (lifecycleOwner as? FlySupportActivity)?.isSupportVisible() != false) {
            return true
        } else {
            isPendingVisible = true
            return false
        }
    }

    /**
     * 检查页面状态，页面已移除或正在关闭时释放广告
     */
    fun isDestroyed(): Boolean {
        // This has a side effect: a Fly fragment that is no longer added, or a finishing Fly
        // activity, triggers release here. Other owners never trigger it.
        if (!isDestroyed) {
            val fragment = lifecycleOwner as? FlySupportFragment
            if (fragment == null || fragment.isAdded) {
                val activity = lifecycleOwner as? FlySupportActivity
                if (activity != null && activity.isFinishing) {
                    isDestroyed = true
                    release()
                }
            } else {
                isDestroyed = true
                release()
            }
        }
        return isDestroyed
    }

    /**
     * Always runs its body on the main thread. A refresh marks the request as a refresh and asks
     * for the ad to be shown after loading. Visibility is checked again right before rendering,
     * and isShowAfterLoaded is cleared so later loads don't render a second time.
     */
    private fun scheduleAdRequest(
        isRefresh: Boolean = false,
        skipRequest: Boolean = false,
    ) = runOnMain {
        if (isDestroyed()) return@runOnMain

        if (isRefresh) {
            shouldRetry = true
            isShowAfterLoaded = true
        }

        if (!canShowAd()) return@runOnMain

        if (!skipRequest) {
            if (makeAdRequest()) {
                return@runOnMain
            }
        }

        if (!canShowAd()) return@runOnMain

        isShowAfterLoaded = false
        isRequesting = false
        onAdRenderSuccess()
    }

    fun refreshAd() {
        scheduleAdRequest(isRefresh = true)
    }

    fun getAdInfo(): NativeAd? = adInfo

    /**
     * Builds a request only to read its ad infos and then releases the loader without waking
     * siblings, so the loader can't be used afterwards.
     */
    fun getAdList(): List<ATAdInfo>? {
        prepareRequest()
        val adList = adRequest?.adInfos
        releaseAd(false)
        return adList
    }

    /**
     * Clears the shared requesting flag first so other loaders may request. If the current request
     * isn't ready, it asks again instead of rendering. Siblings are woken with isAdLoaded true
     * even when this loader is destroyed, which clears their failure flags.
     */
    override fun onNativeAdLoaded() = runOnMain {
        setRequesting(false)
        // 避免异常情况导致的被销毁之后还在加载成功回调和加载失败回调
        if (!isDestroyed()) {
            val status = adRequest?.status
            if (status == null || !status.isReady) {
                LogUtils.d(logTag, "onNativeAdLoaded --- makeAdRequest")
                makeAdRequest()
                return@runOnMain
            }

            val info = status.adInfo
            LogUtils.d(logTag, "onNativeAdLoaded --- onAdLoadSuc:$info")
            this.adCallbacks?.onAdLoadSuc?.invoke(info)

            if (isShowAfterLoaded) {
                LogUtils.d(logTag, "onNativeAdLoaded --- isShowAfterLoaded")
                scheduleAdRequest(skipRequest = true)
            }
        }

        updateLoaders(isAdLoaded = true)
        releaseIfPreloadedNow()
    }

    /**
     * The failure flag blocks startUpdate in this loader until a load succeeds or the request
     * reports ready. Siblings are still woken, and they clear their own failure only if their
     * request is ready.
     */
    override fun onNativeAdLoadFail(adError: AdError?) = runOnMain {
        isAdLoadFailed = true
        setRequesting(false)

        // 避免异常情况导致的被销毁之后还在加载成功回调和加载失败回调
        if (!isDestroyed()) {
            LogUtils.d(logTag, "onAdLoadFail:${adError?.fullErrorInfo}")
            this.adCallbacks?.onAdLoadFail?.invoke(adError)

            if (retryTime > 0) {
                postDelayed({ makeAdRequest() }, retryTime)
            }
        }

        updateLoaders(isAdLoaded = false)
        releaseIfPreloadedNow()
    }

    /**
     * Reported once per ad, since isAdShown is reset only in onAdRequest.
     */
    override fun onAdShow(view: ATNativeAdView?, info: ATAdInfo?) = runOnMain {
        if (!isAdShown && !isDestroyed()) {
            isAdShown = true
            LogUtils.d(logTag, "onAdShow:$info")
            this.adCallbacks?.onAdShow?.invoke(info)
        }
    }

    override fun onAdClick(view: ATNativeAdView?, info: ATAdInfo?) = runOnMain {
        if (isDestroyed()) return@runOnMain

        LogUtils.d(logTag, "onAdClick:$info")
        this.adCallbacks?.onAdClick?.invoke(info)
    }

    /**
     * Closing the ad releases the whole loader and wakes a sibling of the placement.
     */
    override fun onAdClose(view: ATNativeAdView?, info: ATAdInfo?) = runOnMain {
        if (isDestroyed()) return@runOnMain

        LogUtils.d(logTag, "onAdClose:$info")
        adCallbacks?.onAdClose?.invoke(info)
        release()
    }

    /**
     * Video progress, start and end events are ignored.
     */
    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}

    override fun onAdVideoStart(view: ATNativeAdView?) {}

    override fun onAdVideoEnd(view: ATNativeAdView?) {}

    fun release() {
        releaseAd()
    }

    /**
     * The observer is removed before release, and the owner is dropped afterwards so later
     * isDestroyed checks no longer look at the page.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.d(logTag, "onAdLoaderDestroy")

        owner.lifecycle.removeObserver(this)

        release()

        lifecycleOwner = null
    }

    override fun onResume(owner: LifecycleOwner) {
        onUpdateAdVisible()
    }

    /**
     * Acts only when a show was deferred and the container is now visible; it restarts just this
     * loader after a delay of 300.
     */
    fun onUpdateAdVisible() {
        if (!isPendingVisible || !isAdLayoutVisible()) return
        isPendingVisible = false
        LogUtils.d(logTag, "onUpdateAdVisible")
        postDelayed(
            {
                updateLoaders(isUpdateSelf = true)
            },
            300
        )
    }

    /**
     * Requests without setting isShowAfterLoaded, so nothing is rendered and the loader releases
     * itself after the first load result.
     */
    fun preloadAd() {
        LogUtils.d(logTag, "preloadAd")
        isPreload = true
        makeAdRequest()
    }

    /**
     * Re-attaches the existing ad view without a new request; the callback gets false when no ad
     * has been rendered or after release.
     */
    fun reRenderAd(reRenderCallback: (isSuc: Boolean) -> Unit = {}) {
        if (!isAdRendered) {
            reRenderCallback(false)
            return
        }
        flAdContainer.attachAsOnlyChild(adView, createLayoutParams())
        reRenderCallback(true)
    }

    /**
     * Read only when an ad is rendered, so it must be set before rendering to take effect.
     */
    fun setCloseView(closeView: View?) {
        this.closeView = closeView
    }
}
