/*
 * Wraps the Umeng analytics and share SDKs in one singleton. init starts analytics and sets a
 * shared initialized flag. Every other entry point checks that flag first, so platform keys,
 * OAuth, lifecycle forwarding and page tracking only take effect after init. OAuth events flow
 * from the SDK listener into an AuthCallbacks holder that the caller fills through a builder
 * lambda. OAID lookups go through CacheStore, so the SDK is queried only while no non-blank value
 * is cached.
 */
package com.tornebex.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.core.CacheStore
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.utils.umeng.UMPlatform
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject

@Suppress("unused")
object UMConfig {

    /**
     * Set by init and never cleared; every other method reads it as a gate.
     */
    private var initialized = false

    /** 检查友盟API是否可用 */
    private fun checkInit(): Boolean = initialized.also {
        // Returns the flag itself so callers can write if (!checkInit()) return; the error is
        // logged only when the flag is false.
        if (!it) LogUtils.e("UMConfig", "Config is not init，u should call init first!")
    }

    /** 初始化友盟 */
    fun init(
        appKey: String,
        channel: String,
        pushSecret: String? = null,
        logEnabled: Boolean = false
    ) {
        initialized = true

        // Always registers as a phone device; pushSecret defaults to null and is passed through
        // unchanged.
        UMConfigure.init(Utils.getApp(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret)
        //页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        //是否打印友盟sdk的详细日志
        UMConfigure.setLogEnabled(logEnabled)
    }

    /**
     * 配置各平台相关Key
     *
     * @param platform 当前配置的平台
     * @param appId 平台的ID，例如微信的为AppId
     * @param appSecret 平台的Secret
     */
    fun configurePlatform(
        platform: UMPlatform = UMPlatform.WECHAT,
        appId: String,
        appSecret: String
    ) {
        if (!checkInit()) return
        // Only the two WeChat variants set keys; any other platform falls through to a no-op, and
        // its appId and appSecret are dropped.
        when (platform) {
            UMPlatform.WECHAT, UMPlatform.CIRCLE -> {
                PlatformConfig.setWeixin(appId, appSecret)
                // The authority is the app package name plus .utilcode.provider, e.g.
                // com.example.app becomes com.example.app.utilcode.provider.
                PlatformConfig.setWXFileProvider(CommonConfig.packageName + ".utilcode.provider")
            }
            else -> {}
        }
    }

    /**
     * 返回由Mac地址和设备ID组成的JSON业务参数设备信息
     */
    fun getDeviceInfo(): String {
        var deviceID: String? = null
        var macAddr: String? = null
        // Either lookup may throw; failures are swallowed and the value stays null.
        try {
            deviceID = DeviceConfig.getDeviceIdForGeneral(Utils.getApp())
            macAddr = DeviceConfig.getMac(Utils.getApp())
        } catch (e: Exception) {
        }

        val json = JSONObject()
        // org.json removes a key whose value is null, so if both lookups fail the result is {}
        // rather than two null fields.
        json.put("device_id", deviceID)
        json.put("mac", macAddr)
        return json.toString()
    }

    //是否安装应用
    fun isAppInstalled(platform: UMPlatform = UMPlatform.WECHAT): Boolean {
        // Looks up the package named by the platform enum; a NameNotFoundException is printed and
        // reported as not installed.
        return try {
            AppUtils.isAppInstalled(platform.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 友盟-授权
     * @param activity Context
     * @param isAuthByEveryTime Boolean   强制每次进行授权认证
     */
    fun doOauthVerify(
        activity: Activity,
        platform: UMPlatform = UMPlatform.WECHAT,
        isAuthByEveryTime: Boolean = false,
        onAuthCallback: AuthCallbacks.() -> Unit = {}
    ) {
        if (!checkInit()) return

        val authCallbacks = AuthCallbacks().also(onAuthCallback)

        // Forcing re-auth first clears any stored authorization. It then blocks the calling thread
        // for 200 ms before requesting user info with authorization required.
        if (isAuthByEveryTime) {
            // 清除缓存
            UMShareAPI.get(activity).deleteOauth(activity, platform.thirdParty, null)
            Thread.sleep(200)
            // 强制每次进行授权认证
            val shareConfig = UMShareConfig()
            shareConfig.isNeedAuthOnGetUserInfo(true)
            // The config is set on the UMShareAPI instance rather than passed to the
            // getPlatformInfo call below.
            UMShareAPI.get(activity).shareConfig = shareConfig
        }

        //获取用户信息
        UMShareAPI.get(activity).getPlatformInfo(activity, platform.thirdParty, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA?) {
                authCallbacks.onStart?.invoke(share_media)
            }

            override fun onComplete(share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>?) {
                authCallbacks.onComplete?.invoke(share_media, i, map)
            }

            override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                authCallbacks.onError?.invoke(share_media, i, throwable)
            }

            override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                authCallbacks.onCancel?.invoke(share_media, i)
            }
        })
    }

    /** 检查当前平台是否授权了 */
    fun isAuthorized(activity: Activity, platform: UMPlatform = UMPlatform.WECHAT): Boolean {
        // Unlike checkInit, this returns false without logging when init has not run.
        if (!initialized) return false
        return UMShareAPI.get(activity).isAuthorize(activity, platform.thirdParty)
    }

    /**
     * This and the two forwarders below only relay host lifecycle calls to UMShareAPI, and do
     * nothing silently before init.
     */
    fun release(context: Context) {
        if (initialized) UMShareAPI.get(context).release()
    }

    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        if (initialized) UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    fun onSaveInstanceState(context: Context, outState: Bundle) {
        if (initialized) UMShareAPI.get(context).onSaveInstanceState(outState)
    }

    // Fragment的页面时长统计
    fun trackPageEnd(fragmentTag: String) {
        // Pair with trackPageStart using the same tag; neither records anything before init.
        if (initialized) MobclickAgent.onPageEnd(fragmentTag)
    }

    fun trackPageStart(fragmentTag: String) {
        if (initialized) MobclickAgent.onPageStart(fragmentTag)
    }

    /*********************回调函数方式************************/

    //获取OAID
    fun getOaid(block: (String) -> Unit) {
        // A non-blank cached OAID answers synchronously without touching the SDK.
        val uioaid = CacheStore.umOaid
        if (uioaid.isNotBlank()) {
            block(uioaid)
            return
        }
        try {
            UMConfigure.getOaid(Utils.getApp(), object : OnGetOaidListener {
                override fun onGetOaid(oaid: String?) {
                    // A null OAID is cached as an empty string, which is blank, so the next call
                    // asks the SDK again.
                    val oa = oaid ?: ""
                    CacheStore.umOaid = oa
                    block(oa)
                }
            })
        } catch (e: Throwable) {
            // If starting the lookup throws, the caller still gets one callback with an empty
            // string, and nothing is cached.
            block("")
        }

    }

    /**
     * 友盟-授权回调
     * @constructor
     */
    class AuthCallbacks {
        /**
         * Each handler stays null until set; the same-named functions below let a builder lambda
         * write onComplete { media, code, data -> ... }.
         */
        var onStart: ((share_media: SHARE_MEDIA?) -> Unit)? = null
        var onComplete: ((share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>?) -> Unit)? = null
        var onError: ((share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) -> Unit)? = null
        var onCancel: ((share_media: SHARE_MEDIA?, i: Int) -> Unit)? = null

        fun onCancel(onCancel: (share_media: SHARE_MEDIA?, i: Int) -> Unit) {
            this.onCancel = onCancel
        }

        fun onComplete(onComplete: (share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>?) -> Unit) {
            this.onComplete = onComplete
        }

        fun onError(onError: (share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) -> Unit) {
            this.onError = onError
        }

        fun onStart(onStart: (share_media: SHARE_MEDIA?) -> Unit) {
            this.onStart = onStart
        }
    }

}
