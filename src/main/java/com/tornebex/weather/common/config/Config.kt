/*
 * Holds app settings as read-only properties computed on first access: the device id from
 * DeviceIdHelper, channel flags derived from channel, and string values looked up through
 * lazyConfiguration under the same keys that Configurator's setters write.
 */
package com.tornebex.weather.common.config

import app.core.DeviceIdHelper
import com.tornebex.weather.common.ext.lazyConfiguration

object Config {

    /**
     * Computed once, on the first read; every later read returns the same string.
     */
    val deviceId: String by lazy {
        DeviceIdHelper.getDeviceId()
    }

    val channel: String by lazyConfiguration("CHANNEL")

    /**
     * Each flag compares channel to a fixed string once and caches the result, so a channel change
     * after the first read is not reflected.
     */
    val isHwChannel: Boolean by lazy {
        channel == "huawei"
    }

    val isVivoChannel: Boolean by lazy {
        channel == "vivo"
    }

    val isYybChannel: Boolean by lazy {
        channel == "yingyongbao"
    }

    /**
     * True when either of the two channel flags above is true; reading it also fixes both of those
     * flags.
     */
    val isAgreement: Boolean by lazy {
        (isVivoChannel || isYybChannel)
    }

    val umAppKey: String by lazyConfiguration("UM_APP_KEY")

    val umPushSecret: String by lazyConfiguration("UM_PUSH_SECRET")

    val pushMiId: String by lazyConfiguration("PUSH_MI_ID")

    val pushMiKey: String by lazyConfiguration("PUSH_MI_KEY")

    val pushOppoKey: String by lazyConfiguration("PUSH_OPPO_KEY")

    val pushOppoSecret: String by lazyConfiguration("PUSH_OPPO_SECRET")

    val wxAppId: String by lazyConfiguration("WX_APP_ID")

    val wxAppSecret: String by lazyConfiguration("WX_APP_SECRET")

    val murphyAppKey: String by lazyConfiguration("MURPHY_APP_KEY")

    val murphyAppSecret: String by lazyConfiguration("MURPHY_APP_SECRET")

    val xfId: String by lazyConfiguration("XF_ID")

    val tpId: String by lazyConfiguration("TP_ID")

    val tpKey: String by lazyConfiguration("TP_KEY")

    val tpInsertId: String by lazyConfiguration("TP_INSERT_ID")

    val tpSmallInsertId: String by lazyConfiguration("TP_SMALL_INSERT_ID")

    val tpBannerId: String by lazyConfiguration("TP_BANNER_ID")

    val tpNativeId: String by lazyConfiguration("TP_NATIVE_ID")

    val tpNewNativeId: String by lazyConfiguration("TP_NEW_NATIVE_ID")

    val tpRewardId: String by lazyConfiguration("TP_REWARD_ID")

    val tpSplashId: String by lazyConfiguration("TP_SPLASH_ID")

}
