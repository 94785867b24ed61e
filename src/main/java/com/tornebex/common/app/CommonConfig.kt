/*
 * Holds app, device, locale and ad-code values, each computed on first read and then cached for
 * the life of the process. The ad codes all come from one cached response and are trimmed of
 * surrounding whitespace.
 */
package com.tornebex.common.app

import android.os.Build

import app.core.CacheStore

import com.tornebex.common.utils.NetUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.RomUtils

import java.net.URLEncoder
import java.util.TimeZone

object CommonConfig {
    val versionName by lazy { AppUtils.getAppVersionName() }
    val versionCode by lazy { AppUtils.getAppVersionCode() }
    val packageName by lazy { AppUtils.getAppPackageName() }
    val systemVersion by lazy { DeviceUtils.getSDKVersionName() }
    /**
     * URL-encoded as UTF-8, so a model such as "Model X 7" becomes "Model+X+7".
     */
    val deviceModel by lazy { URLEncoder.encode(DeviceUtils.getModel(), "UTF-8") }
    /**
     * Falls back to the encoded model only if Build.DEVICE is null.
     */
    val deviceName by lazy { Build.DEVICE ?: deviceModel }
    val localLanguage by lazy { LanguageUtils.getSystemLanguage().language }
    val localCountry by lazy { LanguageUtils.getSystemLanguage().country }
    /**
     * Short standard-time name, so daylight time is never shown; the text depends on the default
     * locale.
     */
    val timeZone by lazy { TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) }
    val appName by lazy { AppUtils.getAppName() }
    val androidId by lazy { DeviceUtils.getAndroidID() }
    val macAddress by lazy { DeviceUtils.getMacAddress() }
    val isHuaWei by lazy { RomUtils.isHuawei() }

    /**
     * Read from CacheStore once, on the first ad-code access; no ad code sees later updates to it.
     */
    private val tpAdConfig by lazy { CacheStore.adCodeResponse }
    val tpSplashAdCode by lazy { tpAdConfig.splashAdCode.trim() }
    val tpInsertAdCode by lazy { tpAdConfig.insertAdCode.trim() }
    val tpRewardAdCode by lazy { tpAdConfig.rewardAdCode.trim() }
    val tpCoinNativeAdCode by lazy { tpAdConfig.coinNativeAdCode.trim() }
    val tpOtherNativeAdCode by lazy { tpAdConfig.otherNativeAdCode.trim() }
    val tpExitNativeAdCode by lazy { tpAdConfig.exitNativeAdCode.trim() }
    val tpTbCouponRewardAdCode by lazy { tpAdConfig.tbCouponRewardAdCode.trim() }

    /**
     * Unlike the lazy values, evaluated again on every call.
     */
    fun getNetworkType() = NetUtils.networkType
}
