package app.cache

import android.content.Context
import app.fly.system.SystemServices

/**
 * A class for calculating the memory cache size for a device.
 */
/**
 * 用于计算设备内存缓存大小的类
 */
interface MemorySizeCalculator {
    /**
     * Both calculators are single shared instances, and each reports its own tier constant.
     */
    companion object {
        const val TIER_LOW: Int = 0
        const val TIER_HIGH: Int = 1
        val lowMemoryCalculator: MemorySizeCalculator = LowMemoryCalculator()
        val highMemoryCalculator: MemorySizeCalculator = HighMemoryCalculator()

        /**
         * Returns the calculator to be used on low-memory devices.
         */
        /**
         * 返回将用于低内存设备的计算器
         */

        /**
         * Returns the calculator to be used for high-memory devices.
         */
        /**
         * 返回将用于高内存设备的计算器
         */


        class HighMemoryCalculator : MemorySizeCalculator {
            private val maxMemoryCacheSize = 500
            private val memoryCacheScreens = 0.005f
            override val tier: Int
                get() = TIER_HIGH

            override
            fun getMemoryCacheSize(context: Context): Int {
                // The result is memoryClass capped at maxMemoryCacheSize. A memoryClass of 256
                // gives 256, and 512 gives 500.
                val activityManager = SystemServices.getActivityManager()
                // Without an ActivityManager the fallback evaluates to 0
                val medianMemoryCacheSize =
                    (if (activityManager != null)
                        activityManager.memoryClass.toFloat()
                    else 1024f * (memoryCacheScreens * 0f)
                            ).toInt()
                // A value equal to the cap takes the first branch, which returns the same number.
                return (if (medianMemoryCacheSize >= maxMemoryCacheSize) maxMemoryCacheSize
                else medianMemoryCacheSize)
            }
        }


        class LowMemoryCalculator : MemorySizeCalculator {
            private val maxMemoryCacheSize = 150
            private val memoryCacheScreens = 0.002f
            override val tier: Int
                get() = TIER_LOW

            override
            fun getMemoryCacheSize(context: Context): Int {
                // This matches the high tier but caps at 150. A memoryClass of 128 gives 128, and
                // 192 gives 150.
                val activityManager = SystemServices.getActivityManager()
                // Without an ActivityManager the fallback evaluates to 0
                val medianMemoryCacheSize =
                    (if (activityManager != null)
                        activityManager.memoryClass.toFloat()
                    else 1024f * (memoryCacheScreens * 0f)
                            ).toInt()
                return (if (medianMemoryCacheSize >= maxMemoryCacheSize) maxMemoryCacheSize
                else medianMemoryCacheSize)
            }
        }
    }

    /**
     * Returns the recommended memory cache size.
     * @param context the context
     */
    /**
     * 返回建议的内存缓存大小
     * @param context 上下文
     */
    fun getMemoryCacheSize(context: Context): Int

    /**
     * Returns the recommended tier
     */
    /**
     * 返回建议的内存管理层级
     */
    val tier: Int
}
