package com.tornebex.common.app

import android.os.Build

import app.core.CacheStore

import com.tornebex.common.utils.NetUtils

import h.d.a.c.d_2
import h.d.a.c.h0
import h.d.a.c.t0
import h.d.a.c.x

import java.net.URLEncoder
import java.util.TimeZone

/**
 * Each value is computed once on first access and kept for the process lifetime, so later locale,
 * time zone or ad config changes are not seen.
 */
object CommonConfig {
    val versionName by lazy { d_2.C() }
    val versionCode by lazy { d_2.A() }
    val packageName by lazy { d_2.l() }
    val systemVersion by lazy { x.m() }
    /**
     * This is encoded for URL use, e.g. "Pixel 7" becomes "Pixel+7".
     */
    val deviceModel by lazy { URLEncoder.encode(x.k(), "UTF-8") }
    val deviceName by lazy { Build.DEVICE ?: deviceModel }
    val localLanguage by lazy { h0.i().language }
    val localCountry by lazy { h0.i().country }
    /**
     * This gives the standard-time short name, even during daylight saving.
     */
    val timeZone by lazy { TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) }
    val appName by lazy { d_2.j() }
    val androidId by lazy { x.b() }
    val macAddress by lazy { x.d() }
    val isHuaWei by lazy { t0.n() }

    private val tpAdConfig by lazy { CacheStore.getAdCodeResponse() }
    val tpSplashAdCode by lazy { tpAdConfig.splashAdCode.trim() }
    val tpInsertAdCode by lazy { tpAdConfig.insertAdCode.trim() }
    val tpRewardAdCode by lazy { tpAdConfig.rewardAdCode.trim() }
    val tpCoinNativeAdCode by lazy { tpAdConfig.coinNativeAdCode.trim() }
    val tpOtherNativeAdCode by lazy { tpAdConfig.otherNativeAdCode.trim() }
    val tpExitNativeAdCode by lazy { tpAdConfig.exitNativeAdCode.trim() }
    val tpTbCouponRewardAdCode by lazy { tpAdConfig.tbCouponRewardAdCode.trim() }

    /**
     * This is not cached and is queried on each call.
     */
    fun getNetworkType() = NetUtils.getNetworkType()
}
