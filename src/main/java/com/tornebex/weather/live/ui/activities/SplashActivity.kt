/*
 * Runs the app's launch screen: it asks once for privacy consent, then starts a startup flow
 * before handing off to MainActivity. The flow goes showPrivacy → showAd, which starts services
 * and the version check. It then asks for permissions, and their callback chains adSwitch →
 * appConfig → showSplashAd and starts location. Leaving the screen needs two separate signals.
 * versionChecked comes from the version-check response, and adFinished comes from the timer, the
 * ad closing or failing, or the ad being switched off. Both paths call tryJumpMain, and
 * mainLaunched makes only the first successful call navigate. State is shared through AppPrefs
 * (persisted flags), StatusBarConfig flags and WeatherCache.
 */
package com.tornebex.weather.live.ui.activities

import app.net.url.ApiUrls
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import cn.jpush.android.api.JPushInterface

import com.anythink.network.toutiao.TTATRequestInfo
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.toActivity
import com.tornebex.common.ext.navigateTo
import com.tornebex.common.ext.requestCallback
import com.tornebex.common.utils.NetUtils
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.common.utils.UMConfig
import com.tornebex.topon.TopOn
import com.tornebex.topon.data.CustomKeyResponse
import com.tornebex.topon.data.CustomResponse
import com.tornebex.topon.data.TpConfig
import com.tornebex.topon.views.SplashAdLayout
import com.tornebex.weather.common.callback.GlobalCallbackManager
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.UMPushResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.tornebex.weather.live.databinding.ActivitySplashBinding
import com.tornebex.weather.live.databinding.LayoutSplashAdBinding
import com.tornebex.weather.live.databinding.LayoutSplashGuideBinding
import com.tornebex.weather.live.ext.openWebPage
import com.tornebex.weather.live.ui.base.BaseActivity
import com.tornebex.weather.live.utils.AdHelper
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.LocationHelper
import com.tornebex.weather.live.utils.PushHelper
import com.tornebex.weather.live.utils.ReportHelper
import com.tornebex.weather.live.utils.showSplashAd
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.huawei.hms.analytics.HiAnalytics
import com.teldalin.murphy.sdk.MurphyNewsMobs
import com.teldalin.murphy.sdk.NewsSdkConfig
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.integration.gson.GsonFactory

import ui.statusbar.StatusBarConfig
import util.ext.getColorRes
import app.weather.WeatherCache
import app.media.AppPrefs
import lib.ui.core.ext.intervalClick
import app.fly.core.helper.TaskRunner
import support.ui.base.widget.loading.timer.SplashTimer
import lib.view.binding.ext.inflateBinding

import com.blankj.utilcode.util.ActivityUtils
import lib.util.common.log.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * 启动页
 */
class SplashActivity : BaseActivity() {
    /**
     * The container splashFlContainer in this layout holds either the privacy guide or the ad
     * layout. Each is swapped in with removeAllViews first, so only one is ever attached.
     */
    private val dataBinding by viewBinding<ActivitySplashBinding>()

    /**
     * Set only by onAdFinished; one of the two conditions tryJumpMain waits for.
     */
    private var adFinished = false
    /**
     * Set when the version-check response arrives, whether it succeeded or failed.
     */
    private var versionChecked = false
    /**
     * Once true, tryJumpMain does nothing more and onResume navigates to main again whenever this
     * screen is resumed.
     */
    private var mainLaunched = false
    /**
     * Guards showAd so services, the version check and the permission flow start only once, even
     * though showAd can be reached both directly and from the agree button.
     */
    private var flowStarted = false

    override fun getDataBindingConfig() =
            DataBindingConfig(R.layout.activity_splash)

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        // The block passed in is not used; dark status-bar font is always applied through the
        // parent.
        super.statusBarConfig { statusBarDarkFont(true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        // The theme is set before super.onCreate so it is in place when the parent sets up the
        // window and content.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        AgentEvent.trackEvent10995()
    }

    override fun initEvent() {
        // Messages under "EVENT_UM_PUSH" that are not UMPushResponse are dropped. postValue is
        // used so the callback may arrive off the main thread.
        GlobalCallbackManager.instance.putCallback("EVENT_UM_PUSH") { msg ->
            (msg as? UMPushResponse)?.let { pushResponse ->
                sharedViewModel.umPushData.postValue(pushResponse)
            }
        }
    }

    override fun initView(rootView: View?) {
        showPrivacy()
    }

    override fun initData(bundle: Bundle?) {
        // A null bundle or a missing key stores null, which clears any earlier push payload.
        val umPushResponse = bundle?.getParcelable<UMPushResponse>(UM_PUSH_MSG_KEY)
        sharedViewModel.umPushData.value = umPushResponse
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A push delivered while this activity already exists replaces the stored payload through
        // the same path as initData.
        initData(intent?.extras)
    }

    override fun onResume() {
        super.onResume()
        // Brings the user back to main if they return here after the hand-off has already
        // happened.
        if (mainLaunched) {
            jumpMain()
        }
    }

    private fun adSwitch(callback: () -> Unit) {
        // The timer starts before the network call, so the splash can still end through
        // onAdFinished when the request is slow.
        SplashTimer.start { onAdFinished() }

        DataRepository.instance.getVersion(Config.channel, requestCallback(false) {
            onResult { result ->
                if (!result.isSuccess) {
                    // On failure, the last persisted "show" decision is reused, so the ad setting
                    // survives an offline launch.
                    StatusBarConfig.isImmersive = AppPrefs.isLastShowAd
                } else {
                    val jsonObj = result.getJSONObj()
                    jsonObj?.let { jsonObj ->
                        val showAd = jsonObj.optInt("show") == 1
                        AppPrefs.isLastShowAd = showAd
                        StatusBarConfig.isImmersive = showAd
                    }
                }

                // When the ad is off, the store-version check runs; showSplashAd will then end the
                // ad phase at once.
                if (!StatusBarConfig.isImmersive) {
                    checkByHwMarket()
                }
                // Runs in every outcome, including a null JSON body, so the chain always goes on
                // to appConfig.
                callback()
            }
        })
    }

    private fun appConfig(callback: () -> Unit) {
        DataRepository.instance.getAppConfig(requestCallback(false) {
            onResult { result ->
                val optJson = result.getJSONObj()
                optJson?.let { jsonObj ->
                    val appConfig = WeatherCache.appConfig
                    // optInt gives 0 for absent keys, so a missing "isPreloadInsertAd" or
                    // "isOpenDirectDownload" reads as disabled later on.
                    appConfig.nativeAdDuringTime = jsonObj.optInt("nativeAdDuringTime")
                    appConfig.cutBackAdTime = jsonObj.optInt("cutBackAdTime")
                    appConfig.firstInsertAdTime = jsonObj.optInt("firstInsertAdTime")
                    appConfig.screenDuringTime = jsonObj.optInt("screenDuringTime")
                    appConfig.insertAdType = jsonObj.optInt("insertAdType")
                    appConfig.isUseMurphyNews = jsonObj.optInt("isUseMurphyNews")
                    appConfig.isOpenDirectDownload = jsonObj.optInt("isOpenDirectDownload")
                    appConfig.isPreloadInsertAd = jsonObj.optInt("isPreloadInsertAd")

                    LogUtils.d("appdev", "appConfig:${WeatherCache.appConfig}")
                }
                // Called even when the body is null, so showSplashAd always runs. It reads these
                // values in initTopOn and preloadAd, which is why this step must finish first.
                callback()
            }
        })
    }

    private fun checkByHwMarket() {
        // Only the Huawei channel compares with its store listing.
        if (!Config.isHwChannel) return
        NetUtils.getAppInfoByHwMarket { updateBean ->
            val appVersionName = CommonConfig.versionName
            val appVerName = updateBean?.appVersionName

            // Reports only when the store's version name equals the installed one.
            if (appVersionName == appVerName) {
                checkHuaweiVersion(appVersionName)
            }
        }
    }

    private fun startVersionCheck() {
        versionCheck()
    }

    private fun initAnalytics() {
        HiAnalytics.getInstance(this.toActivity())
    }

    private fun initJPush() {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(Utils.getApp())
        LogUtils.d("pushdev", "JPush-regId = ${JPushInterface.getRegistrationID(this)}")
    }

    private fun initServices() {
        // UM setup is handed to TaskRunner, while analytics and news init run directly on the
        // calling thread.
        TaskRunner.execute { initUM() }
        initAnalytics()
        initMurphy()
    }

    private fun initMurphy() {
        val config = NewsSdkConfig.Builder().appId(Config.murphyAppKey).appSecret(Config.murphyAppSecret).build()
        MurphyNewsMobs.init(Utils.getApp(), config)
    }

    private fun initTopOn() {
        // The TopOn config carries the channel as global custom data. It reads
        // isOpenDirectDownload from WeatherCache, so it depends on appConfig having run.
        val tpConfig = Config.run {
            val customObj = CustomResponse(
                    customKeyResponse = CustomKeyResponse(
                            channel = channel
                    )
            )

            return@run TpConfig(
                    tpId = tpId,
                    tpKey = tpKey,
                    logEnabled = false,
                    globalCustom = customObj,
                    isOpenDirectDownload = WeatherCache.appConfig.isOpenDirectDownload == 1
            )
        }
        TopOn.initSdk(tpConfig)
    }

    private fun initUM() {
        Config.run {
            UMConfig.init(
                    appKey = umAppKey,
                    channel = channel,
                    pushSecret = umPushSecret,
                    logEnabled = false,
            )
            UMConfig.configurePlatform(
                    appId = wxAppId,
                    appSecret = wxAppSecret
            )

            // Records that UM setup has completed.
            AppPrefs.setInitializedUm(true)

            // The OAID result is requested but the callback does nothing with it.
            UMConfig.getOaid {

            }
            PushHelper.init()
            // Push is initialised after UM setup, inside the same task.
            PushHelper.onAppStart(this@SplashActivity.toActivity())
        }
    }

    private fun jumpMain() {
        navigateTo {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
    }

    private fun tryJumpMain() {
        // Example: the ad closes first, so adFinished is true and versionChecked is false, and
        // nothing happens. When the version response arrives it calls this again and the launch
        // happens. mainLaunched keeps a third call from launching again or tracking the event
        // twice.
        if (versionChecked && adFinished && !mainLaunched) {
            mainLaunched = true
            AgentEvent.trackEvent10996()
            jumpMain()
        }
    }

    private fun onAdFinished() {
        adFinished = true
        // Cancelling stops the timer from firing onAdFinished a second time after an ad close or
        // failure.
        SplashTimer.cancel()
        statusBarConfig()
        tryJumpMain()
    }

    private fun checkHuaweiVersion(maxVer: String) {
        // Reports the matched version under "huawei"; the response is not inspected.
        DataRepository.instance.reportMaxVersion("huawei", maxVer, requestCallback(false))
    }

    private fun requestPermission(callback: () -> Unit = {}) {
        // Permissions are asked at most once across launches, because the flag is cleared before
        // asking. They are never asked on the vivo channel; both skip cases go straight to
        // callback.
        if (AppPrefs.isRequestPermission && !Config.isVivoChannel) {
            AppPrefs.isRequestPermission = false
            PermissionHelper.newBuilder(this)
                    .permission(
                            *Permission.Group.STORAGE,
                            Permission.READ_PHONE_STATE,
                            Permission.ACCESS_COARSE_LOCATION,
                            Permission.ACCESS_FINE_LOCATION,
                    ).request { _, _, _, _ ->
                        callback.invoke()
                        if (PermissionHelper.isGranted(*Permission.Group.STORAGE)) {
                            AgentEvent.trackEvent10071()
                        }
                        if (PermissionHelper.isGranted(Permission.READ_PHONE_STATE)) {
                            AgentEvent.trackEvent10070()
                        }
                    }
            return
        }
        callback.invoke()
    }

    private fun showAd() {
        if (flowStarted) return
        flowStarted = true

        // Services and the version check start before permissions are asked, so the version
        // response can arrive during the dialog.
        initServices()
        startVersionCheck()
        ReportHelper.reportAction("init")
        requestPermission {
            // If inflation yields null, the ad layout, the ad switch, config fetch and location
            // steps are all skipped.
            val binding: LayoutSplashAdBinding = inflateBinding(R.layout.layout_splash_ad) ?: return@requestPermission
            dataBinding.splashFlContainer.run {
                removeAllViews()
                addView(binding.root)
            }
            // Order matters: the ad switch sets StatusBarConfig.isImmersive and appConfig fills
            // WeatherCache before showSplashAd reads them.
            adSwitch {
                appConfig {
                    showSplashAd(binding.splashAdFlAd)
                }
            }
            // Starts right after the requests above are sent and does not wait for their
            // responses.
            startLocation()
        }
    }

    private fun showPrivacy() {
        // Once consent was given on an earlier launch, the guide is skipped entirely.
        if (!AppPrefs.isShowPrivacy) {
            showAd()
            return
        }
        AgentEvent.trackEvent10994()
        val binding: LayoutSplashGuideBinding = inflateBinding(R.layout.layout_splash_guide) ?: return
        dataBinding.splashFlContainer.run {
            removeAllViews()
            addView(binding.root)
        }
        val appName = CommonConfig.appName
        SpanUtils.with(binding.splashGuideTvTitle)
                .append("欢迎使用\n${appName}")
                .create()
        SpanUtils.with(binding.splashGuideTvPrompt)
                .append("感谢您使用${appName}APP！\n")
                .append("为了给您提供精准的天气预报信息与更优质的服务，${appName}将会使用您的以下信息。请在使用前阅读并同意")
                .setLeadingMargin(binding.splashGuideTvPrompt.textSize.toInt() * 2, 0)
                .append("《隐私政策》")
                .setClickSpan(PrivacyPolicySpan())
                .apply {
                    // The user agreement link is added only when Config.isAgreement is set.
                    if (Config.isAgreement) {
                        append("与").append("《用户协议》")
                                .setClickSpan(UserAgreementSpan())
                    }
                }
                .append("，若选择不同意，将无法使用我们的产品与服务。")
                .create()
        binding.splashGuideTvAgree.intervalClick {
            // Consent is persisted before starting the flow, so the next launch goes straight to
            // showAd.
            AppPrefs.isShowPrivacy = false
            showAd()
        }
        binding.splashGuideTvDisAgree.intervalClick {
            // Declining only shows a message and the user stays on the guide.
            showMessage("需要您的同意后才可继续使用$appName")
        }
    }

    private fun showSplashAd(splashAdLayout: SplashAdLayout) {
        // StatusBarConfig.isImmersive here holds the ad switch from adSwitch; when it is off, the
        // ad phase ends immediately.
        if (!StatusBarConfig.isImmersive) {
            onAdFinished()
            return
        }

        // Runs after a render success or a load failure, so push and native or insert ad loading
        // start in both outcomes.
        val preloadAd = {
            initJPush()
            AdHelper.loadNativeAd(this@SplashActivity)

            if (WeatherCache.appConfig.isPreloadInsertAd == 1) {
                AdHelper.preloadInsertAd(this)
            }
        }
        initTopOn()

        // Only the first splash load ever passes request info; the flag is cleared first, so later
        // launches pass null.
        val requestInfo = if (AppPrefs.isFirstLoadSplash) {
            AppPrefs.isFirstLoadSplash = false
            TTATRequestInfo("YOUR_TT_APP_ID", "YOUR_TT_SLOT_ID", true).apply {
                setAdSourceId("YOUR_AD_SOURCE_ID")
            }
        } else null

        splashAdLayout.showSplashAd(this, requestInfo) {
            setOnAdRenderSuc {
                // After a successful render, the timer is cancelled so the splash ends only when
                // the ad closes.
                SplashTimer.cancel()
                statusBarConfig()
                preloadAd()
            }
            setOnAdLoadFail {
                preloadAd()
                onAdFinished()
            }
            setOnAdClose {
                onAdFinished()
            }
        }
    }

    private fun startLocation() {
        // Without location permission, nothing is fetched and no weather is cached here.
        if (!LocationHelper.hasLocationPermission()) return

        LocationHelper.instance.startLocation(this, locationCallback = object : LocationHelper.LocationCallback {
            override fun onLocationSuccess(locationResponse: LocationResponse?) {
                // A null result and every error or permission callback are ignored.
                if (locationResponse != null) {
                    sharedViewModel.locationLiveData.value = locationResponse
                    weatherData(locationResponse)
                }
            }

            override fun onPermissionGranted() {}

            override fun onLocationError(errorCode: Int?) {}

            override fun onPermissionDenied() {}
        })
    }

    private fun versionCheck() {
        DataRepository.instance.checkVersion(requestCallback(false) {
            onResult { result ->
                versionChecked = true
                if (result.exception != null) {
                    // On an exception, the last persisted status is reused.
                    StatusBarConfig.isEnabled = AppPrefs.isLastAuditStatus
                } else {
                    // A negative code gives true: code -1 stores and applies true, and code 0
                    // gives false.
                    val status = result.code < 0
                    AppPrefs.isLastAuditStatus = status
                    StatusBarConfig.isEnabled = status
                }
                tryJumpMain()
            }
        })
    }

    private fun weatherData(response: LocationResponse) {
        DataRepository.instance.getWeatherData(response, 0, requestCallback(false) {
            onResult { result ->
                if (!result.isSuccess) return@onResult

                val data = result.data
                var weatherResponse: WeatherResponse? = null
                if (data != null) {
                    try {
                        val type = object : TypeToken<WeatherResponse>() {}.type
                        weatherResponse = GsonFactory.gson.fromJson(data, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A null body or a parse exception stores null, replacing any earlier cached
                // weather.
                WeatherCache.currentWeather = weatherResponse
            }
        })
    }

    override fun createObserver() {}

    override fun isFullScreen() = true

    override fun loadData() {}

    class PrivacyPolicySpan : ClickableSpan() {
        /**
         * Opens the privacy page, using the link text as the page title.
         */
        override fun onClick(widget: View) {
            openWebPage(ApiUrls.NEW_PRIVATE_HTML_URL, "《隐私政策》")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only the color is set and super is not called, so the link gets no default
            // underline.
            ds.color = getColorRes(R.color.colorPrimary)
        }
    }

    class UserAgreementSpan : ClickableSpan() {
        /**
         * Opens the user agreement page, using the link text as the page title.
         */
        override fun onClick(widget: View) {
            openWebPage(ApiUrls.SERVER_HTML_URL, "《用户协议》")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColorRes(R.color.colorPrimary)
        }
    }

    companion object {
        /**
         * Key under which senders put the push payload in intent extras; initData reads it.
         */
        const val UM_PUSH_MSG_KEY = "UM_PUSH_MSG"
    }
}
