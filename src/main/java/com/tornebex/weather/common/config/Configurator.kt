/*
 * Collects settings through chained setters into one string-keyed map shared by the companion, and
 * opens them for reading once markReady sets the readiness flag. The setup order is to set the
 * values, call markReady last (it returns Unit, so it ends a chain), then read with
 * Configurator.get. Setters never check readiness, so a value can still be replaced after
 * markReady, and a repeated setter overwrites the earlier value.
 */
package com.tornebex.weather.common.config

import com.teldalin.murphy.sdk.NewsSdkConfig
import java.util.HashMap

class Configurator {

    companion object {

        val instance: Configurator by lazy {
            Configurator()
        }

        /**
         * Lives in the companion, so every Configurator instance reads and writes this same map.
         */
        private val values: HashMap<Any, Any> = HashMap()

        operator fun <T> get(key: Any): T {
            // Fails when markReady() has not been called yet
            instance.checkReady()
            // The cast to the erased T never fails here, so a wrong T throws ClassCastException at
            // the caller instead. A missing key throws: for example, get<String>("TP_ID") before
            // setTpId gives "TP_ID IS NULL".
            return values[key] as? T ?: throw NullPointerException("$key IS NULL")
        }

        /**
         * The server setting of setServerUrl, readable before markReady (Fly's modules read the
         * hosts first); empty until it is set.
         */
        val serverUrl: String
            get() = values["SERVER_URL"] as? String ?: ""
    }

    /**
     * Runs on every construction, so creating another Configurator resets readiness to false even
     * after markReady. The first get also constructs instance, so reading before any setup throws.
     */
    init {
        values["CONFIG_READY"] = false
    }

    fun markReady() {
        values["CONFIG_READY"] = true
    }

    /**
     * Each setter stores its value under a fixed key and returns this for chaining.
     */
    fun setChannel(channel: String): Configurator {
        values["CHANNEL"] = channel
        return this
    }

    fun setMurphyAppKey(murphyAppKey: String): Configurator {
        values["MURPHY_APP_KEY"] = murphyAppKey
        return this
    }

    fun setMurphyAppSecret(murphyAppSecret: String): Configurator {
        values["MURPHY_APP_SECRET"] = murphyAppSecret
        return this
    }

    fun setPushMiId(id: String): Configurator {
        values["PUSH_MI_ID"] = id
        return this
    }

    fun setPushMiKey(key: String): Configurator {
        values["PUSH_MI_KEY"] = key
        return this
    }

    fun setPushOppoKey(key: String): Configurator {
        values["PUSH_OPPO_KEY"] = key
        return this
    }

    fun setPushOppoSecret(secret: String): Configurator {
        values["PUSH_OPPO_SECRET"] = secret
        return this
    }

    fun setTpSmallInsertId(smallInsertId: String): Configurator {
        values["TP_SMALL_INSERT_ID"] = smallInsertId
        return this
    }

    fun setTpBannerId(bannerId: String): Configurator {
        values["TP_BANNER_ID"] = bannerId
        return this
    }

    fun setTpId(topOnId: String): Configurator {
        values["TP_ID"] = topOnId
        return this
    }

    fun setTpInsertId(insertId: String): Configurator {
        values["TP_INSERT_ID"] = insertId
        return this
    }

    fun setTpKey(topOnKey: String): Configurator {
        values["TP_KEY"] = topOnKey
        return this
    }

    fun setTpNativeId(coinNativeId: String): Configurator {
        values["TP_NATIVE_ID"] = coinNativeId
        return this
    }

    fun setTpNewNativeId(coinNativeId: String): Configurator {
        values["TP_NEW_NATIVE_ID"] = coinNativeId
        return this
    }

    fun setTpRewardId(rewardId: String): Configurator {
        values["TP_REWARD_ID"] = rewardId
        return this
    }

    fun setTpSplashId(splashId: String): Configurator {
        values["TP_SPLASH_ID"] = splashId
        return this
    }

    fun setUmAppKey(umAppKey: String): Configurator {
        values["UM_APP_KEY"] = umAppKey
        return this
    }

    fun setUmPushSecret(umPushSecret: String): Configurator {
        values["UM_PUSH_SECRET"] = umPushSecret
        return this
    }

    fun setWxAppId(wxAppId: String): Configurator {
        values["WX_APP_ID"] = wxAppId
        return this
    }

    fun setWxAppSecret(wxAppSecret: String): Configurator {
        values["WX_APP_SECRET"] = wxAppSecret
        return this
    }

    fun setXfId(id: String): Configurator {
        values["XF_ID"] = id
        return this
    }

    /**
     * The one server setting: when not empty, every host of HostUrls (HostUrls.resolve) and the
     * Murphy SDK's host answer on this base URL; empty keeps the hosts as written.
     */
    fun setServerUrl(serverUrl: String): Configurator {
        values["SERVER_URL"] = serverUrl
        // An empty URL leaves NewsSdkConfig.baseUrl untouched. If a URL is set and then an empty
        // string, serverUrl reads empty while the SDK keeps the earlier base URL.
        if (serverUrl.isNotEmpty()) {
            NewsSdkConfig.baseUrl = serverUrl
        }
        return this
    }

    private fun checkReady() {
        // Only an explicit false throws; a missing or non-Boolean value passes, although init
        // always stores a Boolean first.
        val isReady: Boolean? = values["CONFIG_READY"] as? Boolean
        if (isReady == false) {
            throw RuntimeException(
                "Configuration is not ready，call configure"
            )
        }
    }
}
