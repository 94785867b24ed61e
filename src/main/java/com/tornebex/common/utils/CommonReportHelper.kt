/*
 * Sends three kinds of reports over HTTP through FlyHttp: a one-time device activation upload, ad
 * action events tagged with a running count, and free-form action plus ext events. The device
 * upload is gated by the CacheStore.isUploadEquip flag. That flag is cleared only after a
 * successful response, so later calls upload again until one succeeds. Action reports bump a
 * per-action counter held in CacheStore before the request is sent. Every request is built with no
 * retries and reports back through an onResult callback set inside requestCallback.
 */
package com.tornebex.common.utils

import com.tornebex.common.app.CommonConfig
import com.tornebex.common.data.bean.ResultResponse
import com.tornebex.common.ext.requestCallback
import com.tiamosu.fly.http.FlyHttp
import app.core.CacheStore
import app.core.NetworkHelper
import lib.util.common.log.LogUtils

/**
 * @Desc 上报工具类
 */
object CommonReportHelper {

    /**
     * 上报激活设备数据
     */
    fun uploadEquip(
        url: String,
        isPrintEnable: Boolean = false,
        onResult: ((result: ResultResponse) -> Unit) = {}
    ) {
        // When the flag is already cleared, no request is made and the caller gets a result with
        // code 200, so "already uploaded" looks the same as a fresh success.
        if (!CacheStore.isUploadEquip) {
            onResult(ResultResponse(code = 200))
            return
        }

        // The request is built only inside the OAID callback, so it goes out once UMConfig.getOaid
        // supplies a value, which is sent under both the OAID and oaid keys.
        UMConfig.getOaid {
            FlyHttp.post(url)
                .params("ANDROIDID", CommonConfig.androidId)
                .params("IMEI", NetworkHelper.getNetworkType())
                .params("OAID", it)
                .params("androidid", CommonConfig.androidId)
                .params("imei", NetworkHelper.getNetworkType())
                .params("oaid", it)
                .params("mac", CommonConfig.macAddress)
                .retryCount(0)
                .setPrintEnable(isPrintEnable)
                .build()
                .execute(requestCallback(false) {
                    // A failed response returns before the caller's callback, so onResult runs
                    // only on success; on failure the flag stays set and the caller gets no call
                    // at all.
                    this.onResult = onResult@{ result ->
                        if (!result.isSuccess) return@onResult
                        // 更新是否上传设备信息标识位为 false
                        CacheStore.isUploadEquip = false
                        // The flag is cleared before this call, so calling uploadEquip again from
                        // inside the callback returns at once with code 200.
                        onResult(result)
                    }
                })
        }
    }

    /**
     * 上报行为数据
     */
    fun reportAction(
        url: String,
        action: String,
        isPrintEnable: Boolean = false,
        onResult: ((result: ResultResponse) -> Unit)
    ) {
        // 返回获取自增参数
        val number = getActionNumber(action)
        // The counter has already been incremented at this point, whatever the outcome of the
        // request below, so a failed report still uses up a number.
        LogUtils.d("ReportAction", "action:$action   number:$number")

        // Sends action and number as query parameters of a GET; the result is forwarded to the
        // caller unchanged, whether or not it succeeded.
        FlyHttp.get(url)
            .params("action", action)
            .params("number", number.toString())
            .retryCount(0)
            .setPrintEnable(isPrintEnable)
            .build()
            .execute(requestCallback(false) {
                this.onResult = { onResult(it) }
            })
    }

    /**
     * 上报ext数据
     */
    fun tmpStatic(
        url: String,
        action: String,
        ext: String,
        isPrintEnable: Boolean = false,
        onResult: ((result: ResultResponse) -> Unit)
    ) {
        // Same request shape as reportAction, but it sends the caller's ext string instead of a
        // counter and reads or writes no CacheStore state.
        FlyHttp.get(url)
            .params("action", action)
            .params("ext", ext)
            .retryCount(0)
            .setPrintEnable(isPrintEnable)
            .build()
            .execute(requestCallback(false) {
                this.onResult = { onResult(it) }
            })
    }

    /**
     * 返回获取自增参数
     */
    private fun getActionNumber(action: String): Int {
        // Each ad action adds one to its own stored counter and returns the value read back from
        // CacheStore. For example, a rewardShowCount of 4 becomes 5, and number=5 is sent.
        // ACTION_INIT returns daysSinceFirstOpen without changing anything, and any other action
        // string returns 0.
        return when (action) {
            ACTION_REWARD_REQUEST -> {
                val number = CacheStore.rewardRequestCount + 1
                CacheStore.rewardRequestCount = number
                CacheStore.rewardRequestCount
            }
            ACTION_REWARD_SHOW -> {
                val number = CacheStore.rewardShowCount + 1
                CacheStore.rewardShowCount = number
                CacheStore.rewardShowCount
            }
            ACTION_REWARD_CLICK -> {
                val number = CacheStore.rewardClickCount + 1
                CacheStore.rewardClickCount = number
                CacheStore.rewardClickCount
            }
            ACTION_SPLASH_REQUEST -> {
                val number = CacheStore.splashRequestCount + 1
                CacheStore.splashRequestCount = number
                CacheStore.splashRequestCount
            }
            ACTION_SPLASH_SHOW -> {
                val number = CacheStore.splashShowCount + 1
                CacheStore.splashShowCount = number
                CacheStore.splashShowCount
            }
            ACTION_SPLASH_CLICK -> {
                val number = CacheStore.splashClickCount + 1
                CacheStore.splashClickCount = number
                CacheStore.splashClickCount
            }
            ACTION_INSERT_REQUEST -> {
                val number = CacheStore.insertRequestCount + 1
                CacheStore.insertRequestCount = number
                CacheStore.insertRequestCount
            }
            ACTION_INSERT_SHOW -> {
                val number = CacheStore.insertShowCount + 1
                CacheStore.insertShowCount = number
                CacheStore.insertShowCount
            }
            ACTION_INSERT_CLICK -> {
                val number = CacheStore.insertClickCount + 1
                CacheStore.insertClickCount = number
                CacheStore.insertClickCount
            }
            ACTION_NATIVE_REQUEST -> {
                val number = CacheStore.nativeRequestCount + 1
                CacheStore.nativeRequestCount = number
                CacheStore.nativeRequestCount
            }
            ACTION_NATIVE_SHOW -> {
                val number = CacheStore.nativeShowCount + 1
                CacheStore.nativeShowCount = number
                CacheStore.nativeShowCount
            }
            ACTION_NATIVE_CLICK -> {
                val number = CacheStore.nativeClickCount + 1
                CacheStore.nativeClickCount = number
                CacheStore.nativeClickCount
            }
            ACTION_BANNER_REQUEST -> {
                val number = CacheStore.bannerRequestCount + 1
                CacheStore.bannerRequestCount = number
                CacheStore.bannerRequestCount
            }
            ACTION_BANNER_SHOW -> {
                val number = CacheStore.bannerShowCount + 1
                CacheStore.bannerShowCount = number
                CacheStore.bannerShowCount
            }
            ACTION_BANNER_CLICK -> {
                val number = CacheStore.bannerClickCount + 1
                CacheStore.bannerClickCount = number
                CacheStore.bannerClickCount
            }
            ACTION_INIT -> {
                CacheStore.daysSinceFirstOpen
            }
            else -> {
                0
            }
        }
    }

    /**
     * Action names matched by getActionNumber, three per ad format (request, show, click), each
     * tied to its own counter; a new action needs its own branch there, or it reports 0.
     */
    const val ACTION_REWARD_REQUEST = "reward_request"
    const val ACTION_REWARD_SHOW = "reward_show"
    const val ACTION_REWARD_CLICK = "reward_click"

    const val ACTION_SPLASH_REQUEST = "splash_request"
    const val ACTION_SPLASH_SHOW = "splash_show"
    const val ACTION_SPLASH_CLICK = "splash_click"

    const val ACTION_INSERT_REQUEST = "insert_request"
    const val ACTION_INSERT_SHOW = "insert_show"
    const val ACTION_INSERT_CLICK = "insert_click"

    const val ACTION_NATIVE_REQUEST = "native_request"
    const val ACTION_NATIVE_SHOW = "native_show"
    const val ACTION_NATIVE_CLICK = "native_click"

    const val ACTION_BANNER_REQUEST = "banner_request"
    const val ACTION_BANNER_SHOW = "banner_show"
    const val ACTION_BANNER_CLICK = "banner_click"

    /**
     * Maps to daysSinceFirstOpen instead of an incrementing counter.
     */
    const val ACTION_INIT = "init"
}
