/*
 * Wraps the TopOn splash, banner and native ad layouts so that loads made through these functions
 * add analytics events and third-party media reports around the caller's own callbacks. Each
 * private loader, and the splash wrapper, builds a standalone callbacks object from the caller's
 * block. It then reassigns the lifecycle handlers on the object the layout uses, so each handler
 * forwards to that copy and also fires AgentEvent, ReportHelper and MediaReport calls. The public
 * show functions take placement ids from Config, fix view sizes and hand off to the loaders, while
 * shouldShowAd is a separate gate a caller can check.
 */
package com.tornebex.weather.live.utils

import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.dp
import com.tornebex.topon.TopOn
import com.tornebex.topon.banner.BannerAdConfig
import com.tornebex.topon.nativead.NativeAdConfig
import com.tornebex.topon.splash.SplashAdConfig
import com.tornebex.topon.views.BannerAdLayout
import com.tornebex.topon.views.NativeAdLayout
import com.tornebex.topon.views.SplashAdLayout
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AdReportResponse
import com.anythink.core.api.ATMediationRequestInfo
import com.tornebex.topon.banner.BannerAdCallbacks
import app.ads.nativead.NativeAdCallbacks
import app.ads.splash.SplashAdCallbacks
import util.ext.getColorRes
import ui.statusbar.StatusBarConfig
import app.media.MediaReport

/**
 * 全局开屏分发逻辑
 */
internal fun globalSplashAdCallback(
    placementId: String,
    isCutBackSplash: Boolean = false,
    splashAdCallback: SplashAdCallbacks.() -> Unit = {}
): SplashAdCallbacks.() -> Unit = {
    // 处理globalSplashAdCallbacks的回调
    splashAdCallback.invoke(this)

    // 单独保存调用方设置的回调，下方的包装回调再转发给它
    val callback = SplashAdCallbacks().apply {
        // The caller's block runs a second time here, against a fresh object, so its handlers
        // survive the reassignments below; without this copy the wrappers would overwrite them and
        // the caller would receive no lifecycle events.
        splashAdCallback.invoke(this)
    }

    var requestTime = System.currentTimeMillis()

    onAdRequest = {
        callback.onAdRequest?.invoke()

        requestTime = System.currentTimeMillis()

        AgentEvent.trackEvent10300(placementId)
        AgentEvent.trackEvent10002()

        if (isCutBackSplash) {
            // Cut-back splashes add their own request event on top of the normal ones, and the
            // same flag adds matching events on load failure and on render.
            AgentEvent.trackEvent10414()
        }

        ReportHelper.reportAction("splash_request")
    }

    onAdLoadSuc = {
        callback.onAdLoadSuc?.invoke(it)
    }

    onAdLoadFail = {
        callback.onAdLoadFail?.invoke(it)

        AgentEvent.trackEvent10305(placementId)

        if (isCutBackSplash) {
            AgentEvent.trackEvent10416()
        }
    }

    onAdRenderSuc = {
        callback.onAdRenderSuc?.invoke()

        AgentEvent.trackEvent10304(placementId)
        AgentEvent.trackEvent10003(
            ((System.currentTimeMillis() - requestTime) / 1000).toString(),
            placementId
        )

        if (isCutBackSplash) {
            // The render time above is whole seconds since the most recent onAdRequest, because
            // requestTime is reset there on each request; integer division truncates, so 3,900 ms
            // elapsed is sent as "3".
            AgentEvent.trackEvent10415()
        }
    }

    onAdShow = { adInfo ->
        callback.onAdShow?.invoke(adInfo)

        adInfo.let {
            // 第三方广告Id上报
            AdHelper.run {
                // Splash media reports use ad_type "1001" and MediaReport's show id; the click and
                // close handlers below send the same fields with the click id and the finish id,
                // all read from the ad info passed to the handler.
                MediaReport.report(
                    adv_res = AdReportResponse(
                        adv_event = "adv_show",
                        ad_media_type = getAdPlatformName(it),
                        ad_type = "1001",
                        ad_object_id = getAdSourceId(it),
                        ad_object_type = getAdPlatformCode(it),
                        app_id = MediaReport.getMediaAppId(),
                        advertisemann_id = MediaReport.getShowId()
                    )
                )
            }

            // Sent after the caller's onAdShow and the media report, so an exception thrown from
            // the caller's handler stops this action report from being sent.
            ReportHelper.reportAction("splash_show")
        }
    }

    onAdClick = {
        callback.onAdClick?.invoke(it)

        it.let {
            // 第三方广告Id上报
            AdHelper.run {
                MediaReport.report(
                    adv_res = AdReportResponse(
                        adv_event = "adv_click",
                        ad_media_type = getAdPlatformName(it),
                        ad_type = "1001",
                        ad_object_id = getAdSourceId(it),
                        ad_object_type = getAdPlatformCode(it),
                        app_id = MediaReport.getMediaAppId(),
                        advertisemann_id = MediaReport.getClickId()
                    )
                )
            }

            // The click event carries the platform name that AdHelper resolves from the ad info,
            // together with the placement id.
            AgentEvent.trackEvent10004(AdHelper.getAdPlatformName(it), placementId)

            ReportHelper.reportAction("splash_click")
        }
    }

    onAdClose = {
        // 第三方广告Id上报
        AdHelper.run {
            // Unlike the other splash handlers, close sends its media report and tracking events
            // before forwarding, so the caller's onAdClose runs last, after these reports have
            // gone out.
            MediaReport.report(
                adv_res = AdReportResponse(
                    adv_event = "adv_finish",
                    ad_media_type = getAdPlatformName(it),
                    ad_type = "1001",
                    ad_object_id = getAdSourceId(it),
                    ad_object_type = getAdPlatformCode(it),
                    app_id = MediaReport.getMediaAppId(),
                    advertisemann_id = MediaReport.getFinishId()
                )
            )
        }

        AgentEvent.trackEvent10303(placementId)
        AgentEvent.trackEvent10001()

        callback.onAdClose?.invoke(it)
    }
}

/**
 * 获取并展示banner广告
 */
private fun BannerAdLayout.loadBannerAd(
    owner: LifecycleOwner,
    bannerAdConfig: BannerAdConfig,
    bannerCallback: BannerAdCallbacks.() -> Unit = {}
) {
    // Copy of the caller's handlers, built before loadAd so the wrappers below can forward to them
    // after they reassign the same properties on the layout's callbacks object.
    val callback = BannerAdCallbacks().apply {
        bannerCallback.invoke(this)
    }

    // The block passed here first applies the caller's settings and then replaces each lifecycle
    // handler; request, render, click and close send an AgentEvent before forwarding, while show
    // forwards first and reports afterwards.
    loadAd(
        owner = owner,
        bannerConfig = bannerAdConfig,
        bannerCallback = {
            bannerCallback.invoke(this)

            onAdRequest = {
                AgentEvent.trackEvent10010()

                callback.onAdRequest?.invoke()

                ReportHelper.reportAction("banner_request")
            }

            onAdLoadFail = {
                callback.onAdLoadFail?.invoke(it)
            }

            onAdLoadSuc = {
                callback.onAdLoadSuc?.invoke(it)
            }

            onAdRenderSuc = {
                AgentEvent.trackEvent10361()
                AgentEvent.trackEvent10011()

                callback.onAdRenderSuc?.invoke()
            }

            onAdShow = { adInfo ->
                callback.onAdShow?.invoke(adInfo)

                adInfo.let {
                    // 第三方广告Id上报
                    AdHelper.run {
                        // Banner media reports use ad_type "1003"; the click handler below sends
                        // the same shape with the click id instead of the show id.
                        MediaReport.report(
                            adv_res = AdReportResponse(
                                adv_event = "adv_show",
                                ad_media_type = getAdPlatformName(it),
                                ad_type = "1003",
                                ad_object_id = getAdSourceId(it),
                                ad_object_type = getAdPlatformCode(it),
                                app_id = MediaReport.getMediaAppId(),
                                advertisemann_id = MediaReport.getShowId()
                            )
                        )
                    }

                    ReportHelper.reportAction("banner_show")
                }
            }

            onAdClick = {
                AgentEvent.trackEvent10012()

                callback.onAdClick?.invoke(it)

                it.let {
                    // 第三方广告Id上报
                    AdHelper.run {
                        MediaReport.report(
                            adv_res = AdReportResponse(
                                adv_event = "adv_click",
                                ad_media_type = getAdPlatformName(it),
                                ad_type = "1003",
                                ad_object_id = getAdSourceId(it),
                                ad_object_type = getAdPlatformCode(it),
                                app_id = MediaReport.getMediaAppId(),
                                advertisemann_id = MediaReport.getClickId()
                            )
                        )
                    }

                    ReportHelper.reportAction("banner_click")
                }
            }

            onAdClose = {
                AgentEvent.trackEvent10009()

                callback.onAdClose?.invoke(it)
            }
        }
    )
}

/**
 * 获取并展示原生广告
 */
private fun NativeAdLayout.loadNativeAd(
    owner: LifecycleOwner,
    isDialogShow: Boolean = false,
    nativeAdConfig: NativeAdConfig,
    nativeAdCallback: NativeAdCallbacks.() -> Unit = {}
) {
    // Taken once when loadNativeAd runs and never reset, so every elapsed time below is measured
    // from this call rather than from the latest onAdRequest, unlike the splash wrapper.
    val requestTime = System.currentTimeMillis()

    // Standalone copy of the caller's handlers; the reassigned handlers below forward to it, so
    // the caller's code still runs.
    val callback = NativeAdCallbacks().apply {
        nativeAdCallback.invoke(this)
    }

    loadAd(
        owner = owner,
        nativeAdConfig = nativeAdConfig,
        nativeAdCallback = {
            nativeAdCallback.invoke(this)

            onAdRequest = {
                callback.onAdRequest?.invoke()

                // 弹框广告
                if (isDialogShow) {
                    // Of the callers shown, only showExitNativeAd sets isDialogShow, which adds
                    // dialog-specific events on request, render and click.
                    AgentEvent.trackEvent10103()
                }

                AgentEvent.trackEvent10006(nativeAdConfig.placementId)

                ReportHelper.reportAction("native_request")
            }

            onAdLoadSuc = {
                callback.onAdLoadSuc?.invoke(it)
            }

            onAdLoadFail = {
                callback.onAdLoadFail?.invoke(it)

                AgentEvent.trackEvent10212(
                    adSdk = "",
                    adType = "1006",
                    errorTime = ((System.currentTimeMillis() - requestTime) * 1000).toString()
                )
                AgentEvent.trackEvent10213(
                    adSdk = "",
                    adType = "1006",
                    errorTime = ((System.currentTimeMillis() - requestTime) * 1000).toString()
                )
                AgentEvent.trackEvent10310(nativeAdConfig.placementId)
            }

            onAdRenderSuc = {
                callback.onAdRenderSuc?.invoke()

                if (isDialogShow) {
                    AgentEvent.trackEvent10104()
                }

                AgentEvent.trackEvent10309(nativeAdConfig.placementId)
                AgentEvent.trackEvent10007(
                    ((System.currentTimeMillis() - requestTime) * 1000).toString(),
                    nativeAdConfig.placementId
                )
            }

            onAdShow = { adInfo ->
                callback.onAdShow?.invoke(adInfo)

                adInfo.let {
                    // 第三方广告Id上报
                    AdHelper.run {
                        // Native media reports use ad_type "1009", with the show and click ids
                        // taken from MediaReport.
                        MediaReport.report(
                            adv_res = AdReportResponse(
                                adv_event = "adv_show",
                                ad_media_type = getAdPlatformName(it),
                                ad_type = "1009",
                                ad_object_id = getAdSourceId(it),
                                ad_object_type = getAdPlatformCode(it),
                                app_id = MediaReport.getMediaAppId(),
                                advertisemann_id = MediaReport.getShowId()
                            )
                        )
                    }

                    ReportHelper.reportAction("native_show")
                }
            }

            onAdClick = {
                callback.onAdClick?.invoke(it)

                it.let {
                    // 弹框广告
                    if (isDialogShow) {
                        // The dialog click event gets only the platform name; the general click
                        // event below also gets the placement id.
                        AgentEvent.trackEvent10105(AdHelper.getAdPlatformName(it))
                    }

                    AgentEvent.trackEvent10008(
                        AdHelper.getAdPlatformName(it),
                        nativeAdConfig.placementId
                    )

                    // 第三方广告Id上报
                    AdHelper.run {
                        MediaReport.report(
                            adv_res = AdReportResponse(
                                adv_event = "adv_click",
                                ad_media_type = getAdPlatformName(it),
                                ad_type = "1009",
                                ad_object_id = getAdSourceId(it),
                                ad_object_type = getAdPlatformCode(it),
                                app_id = MediaReport.getMediaAppId(),
                                advertisemann_id = MediaReport.getClickId()
                            )
                        )
                    }

                    // Sent last, after the caller's onAdClick, both AgentEvents and the media
                    // report have run.
                    ReportHelper.reportAction("native_click")
                }
            }

            onAdClose = {
                AgentEvent.trackEvent10005()

                callback.onAdClose?.invoke(it)
            }
        }
    )
}

/**
 * 展示Banner广告
 */
fun BannerAdLayout.showBannerAd(
    owner: LifecycleOwner,
    width: Int = 375.dp,
    bannerCallback: BannerAdCallbacks.() -> Unit = {}
) {
    // Banner height is fixed at 75 dp, while width defaults to 375 dp and can be changed by the
    // caller; the placement comes from Config.tpBannerId.
    loadBannerAd(
        owner = owner,
        bannerAdConfig = BannerAdConfig(
            placementId = Config.tpBannerId,
            adViewWidth = width,
            adViewHeight = 75.dp
        ),
        bannerCallback = bannerCallback
    )
}

/**
 * Loads a cut-back splash on Config.tpSplashId; unlike showSplashAd, the caller's callback block
 * is required and has no default.
 */
fun SplashAdLayout.showCutBackSplashAd(
    owner: LifecycleOwner,
    splashAdCallback: SplashAdCallbacks.() -> Unit
) {
    val placementId = Config.tpSplashId

    // isCutBackSplash is set true both in SplashAdConfig and in the callback wrapper, and only the
    // wrapper's flag decides whether the cut-back analytics events fire, so the two values must
    // stay in step.
    loadAd(
        owner = owner,
        splashAdConfig = SplashAdConfig(
            placementId = placementId,
            isCutBackSplash = true
        ),
        splashAdCallback = globalSplashAdCallback(
            placementId = placementId,
            isCutBackSplash = true,
            splashAdCallback = splashAdCallback
        )
    )
}

/**
 * Dialog native ad at 300 by 200 dp; passing isDialogShow true turns on the dialog events inside
 * loadNativeAd.
 */
fun NativeAdLayout.showExitNativeAd(
    owner: LifecycleOwner,
    nativeAdCallback: NativeAdCallbacks.() -> Unit = {}
) {
    loadNativeAd(
        owner = owner,
        isDialogShow = true,
        nativeAdConfig = NativeAdConfig(
            placementId = Config.tpNativeId,
            width = 300.dp,
            height = 200.dp
        ),
        nativeAdCallback = nativeAdCallback
    )
}

/**
 * The default background is resolved from R.color.white on each call; this variant is 335 by 260
 * dp and sets isShouldCallbackPreparedListener, which the exit variant leaves at its default.
 */
fun NativeAdLayout.showOtherNativeAd(
    owner: LifecycleOwner,
    backgroundColor: Int = getColorRes(R.color.white),
    nativeAdCallback: NativeAdCallbacks.() -> Unit = {},
) {
    loadNativeAd(
        owner = owner,
        nativeAdConfig = NativeAdConfig(
            placementId = Config.tpNativeId,
            width = 335.dp,
            height = 260.dp,
            isShouldCallbackPreparedListener = true,
            backgroundColor = backgroundColor
        ),
        nativeAdCallback = nativeAdCallback
    )
}

/**
 * requestInfo may be null, in which case SplashAdConfig receives a null adRequestInfo; the wrapper
 * runs with isCutBackSplash false, so no cut-back events fire.
 */
fun SplashAdLayout.showSplashAd(
    owner: LifecycleOwner,
    requestInfo: ATMediationRequestInfo? = null,
    splashAdCallback: SplashAdCallbacks.() -> Unit = {}
) {
    val placementId = Config.tpSplashId

    loadAd(
        owner = owner,
        splashAdConfig = SplashAdConfig(
            placementId = placementId,
            adRequestInfo = requestInfo
        ),
        splashAdCallback = globalSplashAdCallback(
            placementId = placementId,
            splashAdCallback = splashAdCallback
        )
    )
}

/**
 * True only when StatusBarConfig.isImmersive holds and TopOn reports ads as not blocked; &&
 * short-circuits, so isAdBlocked is not called when isImmersive is false.
 */
fun shouldShowAd(): Boolean = StatusBarConfig.isImmersive && !TopOn.isAdBlocked()
