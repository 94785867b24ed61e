/*
 * Gives Glide a connectivity monitor whose lifecycle callbacks do nothing, and build never stores
 * or calls the listener it receives. The companion's brand and API-level check is separate from
 * build, which never consults it.
 */
package app.network

import android.content.Context
import android.os.Build
import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.manager.ConnectivityMonitorFactory

/**
 * Factory that always creates a no-op connectivity monitor.
 *
 * 始终创建无操作网络监听器的工厂
 *
 */
class HuaweiConnectivityMonitorFactory : ConnectivityMonitorFactory {
    override fun build(context: Context, listener: ConnectivityMonitor.ConnectivityListener): ConnectivityMonitor {
        return NoOpConnectivityMonitor()
    }


    class NoOpConnectivityMonitor : ConnectivityMonitor {
        override fun onStart() {
            // no-op
        }

        override fun onStop() {
            // no-op
        }

        override fun onDestroy() {
            // no-op
        }
    }


    companion object DeviceCheck {
        private val isHuaweiBrand: Boolean
            /**
             * 判断当前设备是否为华为或荣耀品牌
             */
            get() {
                // Lowercasing makes the match ignore case, so "HUAWEI" and "Honor" both count, as
                // does any brand string that contains either word.
                val manufacturer = Build.BRAND.lowercase()
                return manufacturer.contains("huawei") || manufacturer.contains("honor")
            }
        /**
         * True only when the brand matches and the device runs below API 23; for example, a Honor
         * device on API 22 gives true.
         */
        val isPreMarshmallowHuawei: Boolean
            /**
             * 检查是否为 Android Marshmallow (API 23) 之前的华为或荣耀设备
             */
            get() = isHuaweiBrand && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
    }
}
