package app.fly.system

import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import com.blankj.utilcode.util.Utils

/**
 * System services of the app's context; null where the device has none.
 */
object SystemServices {
    fun getActivityManager(): ActivityManager? =
        Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

    fun getLocationManager(): LocationManager? =
        Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
}
