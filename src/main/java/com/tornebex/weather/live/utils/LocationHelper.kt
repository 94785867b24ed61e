/*
 * Wraps the AMap location client in a lazily created singleton and sends its results to callbacks
 * keyed by LifecycleOwner. startLocation registers an owner's callback and asks for location
 * permission. When either permission is granted, it restarts the client. onLocationChanged turns
 * each fix into a LocationResponse, caches it in AppPrefs when it gives a nonblank city title,
 * reports to every registered callback, then stops the client. So each start yields one result.
 * unregister with isExitApp destroys the client, and restartLocation rebuilds it on the next
 * start.
 */
package com.tornebex.weather.live.utils

import android.Manifest
import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import app.media.AppPrefs
import app.ui.base.HandlerHost
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.ext.getCityTitle
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

/**
 * <pre>
 *     desc   : 高德定位Helper
 * </pre>
 */
class LocationHelper : AMapLocationListener, HandlerHost {

    /**
     * Null only after an exit unregister; restartLocation rebuilds it before use.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * Holds one callback per owner. An entry stays until unregister removes it, and every entry
     * receives every location result.
     */
    private val callbackMaps: HashMap<LifecycleOwner, LocationCallback> by lazy { HashMap() }

    /**
     * Runs on first access to instance, so listener and options are set before any startLocation.
     */
    init {
        initLocationClient()
    }

    companion object {
        /** 线程安全单例双重校验 */
        val instance: LocationHelper by lazy { LocationHelper() }

        /**
         * Drops only this owner's callback. With isExitApp it also clears every callback and
         * destroys the client. The next start builds a new one.
         */
        fun unregister(lifecycleOwner: LifecycleOwner, isExitApp: Boolean = false) {
            // Accessing instance here creates the singleton, and so a client, if none existed yet.
            instance.run {
                if (callbackMaps.containsKey(lifecycleOwner)) {
                    callbackMaps.remove(lifecycleOwner)
                }
                if (isExitApp) {
                    callbackMaps.clear()
                    removeAllCallbacks()
                    locationClient?.unRegisterLocationListener(this)
                    locationClient?.stopLocation()
                    locationClient?.onDestroy()
                    locationClient = null
                }
            }
        }

        /**
         * Joins the cached province and city, for example "A" and "B" give "AB". The result is
         * empty when no location is cached.
         */
        fun getCurrentAddress(): String =
            AppPrefs.curLocation?.let {
                it.province + it.city
            } ?: ""

        /** 查询定位权限 */
        fun hasLocationPermission(): Boolean = PermissionHelper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || PermissionHelper.isGranted(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Success is called with null when a fix has a blank city title. Error is called with a null
     * code when the fix itself is null.
     */
    interface LocationCallback {
        fun onLocationSuccess(locationResponse: LocationResponse?)

        fun onLocationError(errorCode: Int?)

        fun onPermissionGranted()

        fun onPermissionDenied()
    }

    @SuppressLint("MissingPermission")
    private fun initLocationClient() {
        // 初始化定位
        locationClient = AMapLocationClient(Utils.getApp())

        // 设置定位回调监听
        locationClient?.setLocationListener(this)

        // 设置定位参数
        locationClient?.setLocationOption(AMapLocationClientOption().apply {

            // 设置定位模式 高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；设备定位模式：不支持室内环境的定位，仅使用设备定位。
            locationMode = if (NetworkUtils.isConnected()) {
                // Connectivity is checked only when the client is built, so a running client keeps
                // its mode until it is destroyed and rebuilt.
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            } else {
                AMapLocationClientOption.AMapLocationMode.Device_Sensors
            }

            // 设置是否GPS优先
            isGpsFirst = true

            // 设置是否只定位一次
            isOnceLocation = false

            // 设置是否等待wifi刷新，默认为false, 如果设置为true,会自动变为单次定位，持续定位时不要使用
            isOnceLocationLatest = false

            // 设置定位间隔,单位毫秒
            interval = 2000

            // 设置是否返回地址信息
            isNeedAddress = true

            // 设置网络请求超时时间
            httpTimeOut = 30000

            // 设置是否开启定位缓存机制
            isLocationCacheEnable = true

            // 设置是否使用传感器
            isSensorEnable = true

            // 设置是否开启wifi扫描
            isWifiScan = true
        })
    }

    /** 重启定位 */
    private fun restartLocation() {
        // Stopping first makes an already running client begin a fresh request, which is needed
        // because onLocationChanged stops it after each fix.
        if (locationClient == null) initLocationClient()
        locationClient?.stopLocation()
        locationClient?.startLocation()
    }

    fun startLocation(
        lifecycleOwner: LifecycleOwner,
        isShowDialog: Boolean = false,
        locationCallback: LocationCallback? = null,
    ) {
        // The first callback registered for an owner wins, and later ones passed for that owner
        // are ignored. A null callback for a new owner registers nothing, so that caller hears
        // neither permission results nor locations.
        callbackMaps.let { hashMap ->
            val theCallback: LocationCallback? = if (hashMap.containsKey(lifecycleOwner)) {
                hashMap[lifecycleOwner]
            } else {
                if (locationCallback != null) {
                    hashMap[lifecycleOwner] = locationCallback
                    locationCallback
                } else {
                    null
                }
            }

            // Both reason hooks just return isShowDialog unchanged.
            PermissionHelper.newBuilder(lifecycleOwner)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,)
                .onExplainRequestReason { isShowDialog }
                .onForwardToSettings { isShowDialog }
                .request { grantedList, _, _, _ ->
                    if (grantedList.isNotEmpty()) {
                        // One granted permission is enough, so coarse-only access still restarts
                        // location.
                        restartLocation()
                        theCallback?.onPermissionGranted()
                    } else {
                        theCallback?.onPermissionDenied()
                    }
                }
        }
    }

    fun stopLocation() {
        locationClient?.stopLocation()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Only errorCode 0 counts as a fix; any other code, or a null result, goes to every
        // callback's onLocationError.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            LocationResponse().apply {
                locationType = amapLocation.locationType
                latitude = amapLocation.latitude
                longitude = amapLocation.longitude
                address = amapLocation.address
                city = amapLocation.city
                cityCode = amapLocation.cityCode
                adCode = amapLocation.adCode
                accuracy = amapLocation.accuracy
                district = amapLocation.district
                street = amapLocation.street
                streetNum = amapLocation.streetNum
                province = amapLocation.province
                country = amapLocation.country
                aoiName = amapLocation.aoiName
                location = 0
                // Formats the fix time with TimeUtils' default pattern.
                date = TimeUtils.millis2String(amapLocation.time)
            }.run {
                // A blank city title leaves the previously cached location untouched and reports
                // null to every callback.
                if (getCityTitle().isNotBlank()) {
                    // 保存地址数据到缓存中
                    AppPrefs.curLocation = this

                    //将定位回调到注册的所有地方
                    callbackMaps.forEach {
                        it.value.onLocationSuccess(this)
                    }
                } else {
                    callbackMaps.forEach {
                        it.value.onLocationSuccess(null)
                    }
                }
            }
        } else {
            callbackMaps.forEach {
                it.value.onLocationError(amapLocation?.errorCode)
            }
        }

        // Stopping here makes the 2000 ms interval irrelevant, since no second fix arrives before
        // the next restart. A null client gives null here and does nothing.
        when (locationClient?.isStarted) {
            true -> {
                // 收到定位结果后关闭定位
                locationClient?.stopLocation()
            }

            else -> {}
        }
    }
}
