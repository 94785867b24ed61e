/*
 * Home screen that runs the app's ad timing, usage tracking and update checks. loadData starts the
 * update check, a periodic native-ad refresh, the interstitial schedule, the small insert ad and a
 * ROM channel event. The app foreground/background listener records stay time, then arms
 * pendingInsertAd either at once or after a countdown. On the next return to the foreground it
 * shows the splash ad dialog if the flag is set. One adTimer is shared by the first-insert and
 * loop schedules, and each ad's close or failure starts the next loop round. onDestroy undoes
 * every registration and timer.
 */
package com.tornebex.weather.live.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.weather.WeatherCache
import app.core.RepeatingTask
import ui.statusbar.StatusBarConfig
import com.tornebex.common.utils.CountDownTimer
import com.tornebex.common.utils.RefreshTaskHelper
import com.tornebex.common.utils.UMConfig
import com.tornebex.weather.live.R
import com.tornebex.weather.live.ui.base.BaseActivity
import com.tornebex.weather.live.utils.AdHelper
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.DialogHelper
import com.tornebex.weather.live.utils.LocationHelper
import com.tornebex.weather.live.utils.UpdateHelper
import com.tornebex.weather.live.utils.shouldShowAd
import com.tornebex.weather.push.jg.JPushActivity
import com.tornebex.weather.xfmsc.TtsHelper
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.util.concurrent.TimeUnit
import lib.ui.core.base.dialog.dismissDialog

/**
 * 描述: 主页
 */
class MainActivity : BaseActivity(), Utils.OnAppStatusChangedListener {
    /**
     * Set by onBackground when an ad should appear on the next return. Cleared only in
     * dismissSplashAd, after the splash ad closes or fails to load.
     */
    private var pendingInsertAd = false
    /**
     * Start of the current foreground stretch. It is set when the activity is constructed and
     * reset in onForeground, so onBackground measures only the latest stretch.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * Single timer shared by both schedules. It is stopped and set to null before each ad, so the
     * next schedule call builds a fresh instance instead of reusing a stopped one.
     */
    private var adTimer: RepeatingTask? = null
    /**
     * Kept so dismissSplashAd can close the dialog that showSplashAd opened.
     */
    private var splashDialog: BaseFlyDialogFragment? = null
    /**
     * Held so onDestroy can remove the same callback object that initEvent added.
     */
    private var activityCallback: Utils.ActivityLifecycleCallbacks? = null

    private val context get() = this

    private val updateHelper by lazy { UpdateHelper(context) }

    /**
     * One timer reused for every trip to the background. onForeground cancels it, so a quick
     * return never sets pendingInsertAd.
     */
    private val countDownTimer by lazy { CountDownTimer() }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_main)

    override fun initEvent() {
        //注册 AppStatusChangedListener
        AppUtils.registerAppStatusChangedListener(this@MainActivity)
        //监听Activity生命周期
        activityCallback = JPushTrackingCallback()
        ActivityUtils.addActivityLifecycleCallbacks(activityCallback)
    }

    /**
     * The native-ad refresh interval comes from appConfig.nativeAdDuringTime, and each tick only
     * sets refreshNativeAd to true.
     */
    override fun loadData() {
        updateHelper.checkUpdate()
        //定时刷新首页原生广告
        RefreshTaskHelper.refreshNativeAdTask(
            this,
            WeatherCache.appConfig.nativeAdDuringTime
        ) {
            sharedViewModel.refreshNativeAd.value = true
        }
        //定时展示插屏广告
        scheduleAds()
        //加载小尺寸插屏广告
        loadSplashAd()
        //用户渠道统计
        trackUserChannel()
    }

    override fun onBackground(activity: Activity?) {
        // getTimeSpan with unit 1000 gives whole seconds between now and startTime. A negative
        // span skips both the tracking and the ad marking.
        val foregroundTime = TimeUtils.getTimeSpan(System.currentTimeMillis(), startTime, 1000)
        if (foregroundTime < 0) return

        //统计在App内停留时间
        AgentEvent.trackEvent10401(foregroundTime)

        val cutBackAdTime = WeatherCache.appConfig.cutBackAdTime
        // With cutBackAdTime of 0 or less the ad is armed at once. With 30, the flag is set only
        // if the app stays in the background for 30 seconds.
        if (cutBackAdTime <= 0) {
            //切到后台立即标记需要展示广告
            pendingInsertAd = true
            return
        }
        //切后台开始倒计时 cutBackAdTime 秒，到时间后标记需要展示广告
        countDownTimer.apply {
            setDurationSeconds(cutBackAdTime.toLong())
            start {
                onFinish {
                    this@apply.cancel()
                    pendingInsertAd = true
                }
            }
        }
    }

    override fun onForeground(activity: Activity?) {
        //切回前台重置切后台时间
        startTime = System.currentTimeMillis()
        countDownTimer.cancel()
        // Showing also needs shouldShowAd to pass at return time. A failed check leaves
        // pendingInsertAd set, so the next return tries again.
        if (pendingInsertAd && shouldShowAd()) {
            //展示全屏广告
            showSplashAd()
        }
    }

    /**
     * Waits firstInsertAdTime seconds, then checks shouldShowAd each further period of the same
     * length. The first passing check stops the timer and loads the interstitial, whose close or
     * load failure hands over to scheduleLoopAd.
     */
    private fun scheduleFirstInsertAd() {
        adTimer = adTimer ?: RepeatingTask()

        val firstInsertAdTime = WeatherCache.appConfig.firstInsertAdTime.toLong()
        adTimer?.schedule({
            //每次时间到时检测条件切换广告或刷新广告
            if (shouldShowAd()) {
                adTimer?.stop()
                adTimer = null

                //加载插屏广告
                loadInsertAd()
            }
        }, firstInsertAdTime, firstInsertAdTime, TimeUnit.SECONDS)
    }

    /**
     * Runs only in immersive status bar mode and when at least one interval is positive. A
     * positive firstInsertAdTime wins: with first 60 and loop 120, the 60-second first ad comes
     * first, and the 120-second loop starts only after that ad.
     */
    private fun scheduleAds() {
        if (!StatusBarConfig.isImmersive) {
            return
        }
        if (WeatherCache.appConfig.firstInsertAdTime <= 0
            && WeatherCache.appConfig.screenDuringTime <= 0
        ) {
            return
        }
        if (WeatherCache.appConfig.firstInsertAdTime > 0) {
            scheduleFirstInsertAd()
        } else {
            scheduleLoopAd()
        }
    }

    /**
     * Both the close and the load-failure callbacks restart the loop, so a failed interstitial
     * does not end the ad cycle.
     */
    private fun loadInsertAd() {
        AdHelper.showInsertAd(this) {
            setOnAdClose {
                scheduleLoopAd()
            }
            setOnAdLoadFail {
                scheduleLoopAd()
            }
        }
    }

    /**
     * Every screenDuringTime seconds, insertAdType picks the ad: 0 loads an interstitial and 1
     * shows the splash dialog in loop mode. Any other value leaves the timer ticking with no
     * effect. A passing shouldShowAd check stops and clears the timer first, so only one ad is
     * pending at a time.
     */
    private fun scheduleLoopAd() {
        adTimer = adTimer ?: RepeatingTask()

        val screenDuringTime = WeatherCache.appConfig.screenDuringTime.toLong()
        adTimer?.schedule({
            //每次时间到时检测条件切换广告或刷新广告
            when (WeatherCache.appConfig.insertAdType) {
                0 -> {
                    if (shouldShowAd()) {
                        adTimer?.stop()
                        adTimer = null

                        //加载插屏广告
                        loadInsertAd()
                    }
                }
                1 -> {
                    if (shouldShowAd()) {
                        adTimer?.stop()
                        adTimer = null
                        //展示开屏广告
                        showSplashAd(isLoopShow = true)
                    }
                }
                else -> Unit
            }
        }, screenDuringTime, screenDuringTime, TimeUnit.SECONDS)
    }

    /**
     * Requests the small insert ad, and only in immersive status bar mode.
     */
    private fun loadSplashAd() {
        if (!StatusBarConfig.isImmersive) {
            return
        }
        AdHelper.showSmallInsertAd(this)
    }

    /**
     * isLoopShow is true only when the loop timer calls this. The foreground path uses false, so
     * closing that splash ad does not restart the loop.
     */
    private fun showSplashAd(isLoopShow: Boolean = false) {
        // The load result can arrive after the activity has finished, hence the alive check before
        // setting splashAdShowing or opening the dialog. A failed load goes straight to
        // dismissSplashAd so the flags are still reset.
        AdHelper.preloadCutBackSplashAd(
            this,
            onSuccess = {
                //广告预加载回调
                if (!ActivityUtils.isActivityAlive(this)) return@preloadCutBackSplashAd

                WeatherCache.splashAdShowing = true
                splashDialog = DialogHelper.showSplashAdDialog(this) {
                    dismissSplashAd(isLoopShow)
                }
            },
            onFailed = {
                dismissSplashAd(isLoopShow)
            }
        )
    }

    /**
     * Shared end point for success and failure. It clears pendingInsertAd and the global
     * splashAdShowing flag, closes any open dialog, and in loop mode schedules the next round.
     */
    private fun dismissSplashAd(isLoopShow: Boolean) {
        //恢复全屏广告展示开关
        pendingInsertAd = false
        WeatherCache.splashAdShowing = false

        dismissDialog(splashDialog)
        splashDialog = null

        if (isLoopShow) {
            scheduleLoopAd()
        }
    }

    /**
     * Sends exactly one channel event: the first matching ROM check wins, and any other ROM falls
     * through to the last event.
     */
    private fun trackUserChannel() {
        when {
            RomUtils.isHuawei() -> {
                AgentEvent.trackEvent10402()
            }
            RomUtils.isXiaomi() -> {
                AgentEvent.trackEvent10403()
            }
            RomUtils.isOppo() -> {
                AgentEvent.trackEvent10404()
            }
            RomUtils.isVivo() -> {
                AgentEvent.trackEvent10405()
            }
            else -> {
                AgentEvent.trackEvent10406()
            }
        }
    }

    /**
     * Results are also passed to UMConfig. Request code 100 triggers another update check with the
     * same lazily created UpdateHelper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMConfig.onActivityResult(context, requestCode, resultCode, data)
        //检查更新后回调
        if (requestCode == 100) {
            updateHelper.checkUpdate()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UMConfig.onSaveInstanceState(context, outState)
    }

    /**
     * Undoes the registrations from initEvent and stops the timers started by loadData and
     * onBackground.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销 AppStatusChangedListener
        AppUtils.unregisterAppStatusChangedListener(this@MainActivity)
        //释放 UMConfig
        UMConfig.release(context)
        //停止定位
        LocationHelper.unregister(this, true)
        //移除Activity生命周期监听
        ActivityUtils.removeActivityLifecycleCallbacks(activityCallback)
        //取消倒计时
        countDownTimer.cancel()
        //销毁广告定时器
        adTimer?.stop()
        //释放语音播报
        TtsHelper.instance.release()
    }

    /**
     * Registered app-wide in initEvent, so it sees every created activity. It records an event
     * only for JPushActivity instances, including subclasses.
     */
    class JPushTrackingCallback : Utils.ActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity) {
            if (activity is JPushActivity) {
                //打开推送页面时统计
                AgentEvent.trackEvent10391()
            }
        }
    }
}
