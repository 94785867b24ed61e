package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.location.LocationManager
import app.fly.system.SystemServices
import com.tornebex.common.utils.PermissionHelper
import h.d.a.c.p0
import h.d.a.c.x

object NetworkHelper {
    @SuppressLint("MissingPermission")
    fun getNetworkType(): String? {
        // p0.d() is used only when READ_PHONE_STATE is granted; otherwise x.b() is returned.
        return if (PermissionHelper.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            p0.d()
        } else {
            x.b()
        }
    }

    /**
     * 检测设备的定位模块是否开启
     */
    fun isLocationEnabled(): Boolean {
        // True if either the GPS or network provider is on; a missing LocationManager counts as
        // off.
        val gps = SystemServices.getLocationManager()?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        val network =
            SystemServices.getLocationManager()?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        return gps || network
    }
}
