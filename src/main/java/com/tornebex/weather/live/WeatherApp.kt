/*
 * Sets up the app's configuration when modules start: initModules reads each config_ string
 * resource through the Application's getString and hands it to the matching setter on the shared
 * Configurator instance in one chain, ending with markReady. Values built with lazyConfiguration
 * are read only on first access, so they see what this chain set as long as that access comes
 * after initModules.
 */
package com.tornebex.weather.live

import com.tornebex.common.app.CommonApp
import com.tornebex.weather.common.config.Configurator

/**
 * The Application: fills the Configurator from the settings in res/values/config.xml.
 */
class WeatherApp : CommonApp() {

    /**
     * Every setter returns the Configurator for the chain, and markReady must stay last so it
     * follows all the values.
     */
    override fun initModules() {
        Configurator.instance
            .setServerUrl(getString(R.string.config_server_url))
            .setChannel(getString(R.string.config_channel))
            .setUmAppKey(getString(R.string.config_um_app_key))
            .setUmPushSecret(getString(R.string.config_um_push_secret))
            .setPushMiId(getString(R.string.config_push_mi_id))
            .setPushMiKey(getString(R.string.config_push_mi_key))
            .setPushOppoKey(getString(R.string.config_push_oppo_key))
            .setPushOppoSecret(getString(R.string.config_push_oppo_secret))
            .setWxAppId(getString(R.string.config_wx_app_id))
            .setWxAppSecret(getString(R.string.config_wx_app_secret))
            .setMurphyAppKey(getString(R.string.config_murphy_app_key))
            .setMurphyAppSecret(getString(R.string.config_murphy_app_secret))
            .setXfId(getString(R.string.config_xf_id))
            .setTpId(getString(R.string.config_tp_id))
            .setTpKey(getString(R.string.config_tp_key))
            .setTpInsertId(getString(R.string.config_tp_insert_id))
            .setTpSmallInsertId(getString(R.string.config_tp_small_insert_id))
            .setTpBannerId(getString(R.string.config_tp_banner_id))
            .setTpNativeId(getString(R.string.config_tp_native_id))
            .setTpNewNativeId(getString(R.string.config_tp_new_native_id))
            .setTpRewardId(getString(R.string.config_tp_reward_id))
            .setTpSplashId(getString(R.string.config_tp_splash_id))
            .markReady()
    }
}
