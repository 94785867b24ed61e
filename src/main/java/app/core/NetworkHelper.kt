/*
 * Answers two device questions. One returns a device identifier, chosen by the phone-state
 * permission. The other reports whether location is on through either the GPS or the network
 * provider.
 */
package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.location.LocationManager
import app.fly.system.SystemServices
import com.tornebex.common.utils.PermissionHelper
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils

object NetworkHelper {
    @SuppressLint("MissingPermission")
    fun getNetworkType(): String? {
        // The IMEI is used only when READ_PHONE_STATE is granted; otherwise the Android ID is returned.
        return if (PermissionHelper.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            PhoneUtils.getIMEI()
        } else {
            DeviceUtils.getAndroidID()
        }
    }

    /**
     * 检测设备的定位模块是否开启
     */
    fun isLocationEnabled(): Boolean {
        // A null LocationManager counts as disabled for both providers, so the result is then
        // false.
        val gps = SystemServices.getLocationManager()?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        val network =
            SystemServices.getLocationManager()?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        return gps || network
    }
}
