/*
 * Keeps the app's persisted settings and counters as properties of one object, each reading from
 * or writing to MmkvHelper under its own fixed key on every access, so nothing is held in memory
 * here. The stored values are an ad configuration object, device identifiers, two upload flags,
 * the last version name, and request, show and click counters for splash, insert, native, banner
 * and reward ads. Reading daysSinceFirstOpen also writes: the first read records the current time
 * as the first-open moment.
 */
package app.core

import com.tornebex.common.data.bean.AdCodeResponse
import com.tornebex.common.utils.MmkvHelper
import com.blankj.utilcode.util.TimeUtils
import kotlin.math.max

object CacheStore {
    private const val appFirstOpenKey = "APP_FIRST_OPEN"
    private const val adConfigKey = "TP_AD_CONFIG"

    /**
     * Never null: when getObject returns null, a freshly built AdCodeResponse is returned instead,
     * and nothing is written back.
     */
    var adCodeResponse: AdCodeResponse
        get() = MmkvHelper.getObject(adConfigKey, AdCodeResponse::class.java) ?: AdCodeResponse()
        set(value) {
            MmkvHelper.putObject(adConfigKey, value)
        }

    private const val deviceIdKey = "KEY_CAL_DEVICE_ID"
    private const val umOaidKey = "UM_OAID"
    /**
     * A missing value reads as an empty string, unlike deviceId below.
     */
    var umOaid: String
        get() = MmkvHelper.getString(umOaidKey) ?: ""
        set(value) {
            MmkvHelper.putString(umOaidKey, value)
        }

    /**
     * Nullable with no default; DeviceIdHelper treats null and blank the same and fills this in
     * itself.
     */
    var deviceId: String?
        get() = MmkvHelper.getString(deviceIdKey)
        set(value) {
            MmkvHelper.putString(deviceIdKey, value)
        }

    private const val uploadEquipKey = "UPLOAD_EQUIP"
    /**
     * Until written, this reads as true because true is passed as the default.
     */
    var isUploadEquip: Boolean
        get() = MmkvHelper.getBoolean(uploadEquipKey, true)
        set(value) {
            MmkvHelper.putBoolean(uploadEquipKey, value)
        }

    val daysSinceFirstOpen: Int
        get() {
            // A stored 0 is the same as no first-open time yet, so the first read takes the branch
            // below.
            val firstTime = MmkvHelper.getLong(appFirstOpenKey)
            if (firstTime == 0L) {
                // The first-open time is set lazily here rather than at install, so it is the time
                // of the first read of this property. That read returns 1.
                MmkvHelper.putLong(appFirstOpenKey, System.currentTimeMillis())
                return 1
            }
            // A thrown exception yields 0, which otherwise cannot occur because the clamp and
            // shift make 1 the lowest result; for example, a span of 2 days gives 3.
            return runCatching {
                // The getTimeSpan result with a one-day unit of 86400000 ms is clamped at 0 and shifted
                // by one, so the count starts at 1.
                max(TimeUtils.getTimeSpan(System.currentTimeMillis(), firstTime, 86400000).toInt(), 0) + 1
            }.getOrDefault(0)
        }

    private const val tmpStaticUploadUserKey = "TMP_STATIC_UPLOAD_USER"
    /**
     * Like isUploadEquip, this reads as true until something stores false.
     */
    var isTmpStaticUploadUser: Boolean
        get() = MmkvHelper.getBoolean(tmpStaticUploadUserKey, true)
        set(value) {
            MmkvHelper.putBoolean(tmpStaticUploadUserKey, value)
        }

    private const val splashRequestCountKey = "SPLASH_REQUEST_COUNT"
    /**
     * Each counter is a plain stored Int; raising one means a read through the getter followed by
     * a write through the setter, with no bounds or reset applied here.
     */
    var splashRequestCount: Int
        get() = MmkvHelper.getInt(splashRequestCountKey)
        set(value) {
            MmkvHelper.putInt(splashRequestCountKey, value)
        }
    private const val splashShowCountKey = "SPLASH_SHOW_COUNT"
    var splashShowCount: Int
        get() = MmkvHelper.getInt(splashShowCountKey)
        set(value) {
            MmkvHelper.putInt(splashShowCountKey, value)
        }
    private const val splashClickCountKey = "SPLASH_CLICK_COUNT"
    var splashClickCount: Int
        get() = MmkvHelper.getInt(splashClickCountKey)
        set(value) {
            MmkvHelper.putInt(splashClickCountKey, value)
        }

    private const val insertRequestCountKey = "INSERT_REQUEST_COUNT"
    var insertRequestCount: Int
        get() = MmkvHelper.getInt(insertRequestCountKey)
        set(value) {
            MmkvHelper.putInt(insertRequestCountKey, value)
        }
    private const val insertShowCountKey = "INSERT_SHOW_COUNT"
    var insertShowCount: Int
        get() = MmkvHelper.getInt(insertShowCountKey)
        set(value) {
            MmkvHelper.putInt(insertShowCountKey, value)
        }
    private const val insertClickCountKey = "INSERT_CLICK_COUNT"
    var insertClickCount: Int
        get() = MmkvHelper.getInt(insertClickCountKey)
        set(value) {
            MmkvHelper.putInt(insertClickCountKey, value)
        }

    private const val nativeRequestCountKey = "NATIVE_REQUEST_COUNT"
    var nativeRequestCount: Int
        get() = MmkvHelper.getInt(nativeRequestCountKey)
        set(value) {
            MmkvHelper.putInt(nativeRequestCountKey, value)
        }
    private const val nativeShowCountKey = "NATIVE_SHOW_COUNT"
    var nativeShowCount: Int
        get() = MmkvHelper.getInt(nativeShowCountKey)
        set(value) {
            MmkvHelper.putInt(nativeShowCountKey, value)
        }
    private const val nativeClickCountKey = "NATIVE_CLICK_COUNT"
    var nativeClickCount: Int
        get() = MmkvHelper.getInt(nativeClickCountKey)
        set(value) {
            MmkvHelper.putInt(nativeClickCountKey, value)
        }

    private const val bannerRequestCountKey = "BANNER_REQUEST_COUNT"
    var bannerRequestCount: Int
        get() = MmkvHelper.getInt(bannerRequestCountKey)
        set(value) {
            MmkvHelper.putInt(bannerRequestCountKey, value)
        }
    private const val bannerShowCountKey = "BANNER_SHOW_COUNT"
    var bannerShowCount: Int
        get() = MmkvHelper.getInt(bannerShowCountKey)
        set(value) {
            MmkvHelper.putInt(bannerShowCountKey, value)
        }
    private const val bannerClickCountKey = "BANNER_CLICK_COUNT"
    var bannerClickCount: Int
        get() = MmkvHelper.getInt(bannerClickCountKey)
        set(value) {
            MmkvHelper.putInt(bannerClickCountKey, value)
        }

    private const val rewardRequestCountKey = "REWARD_REQUEST_COUNT"
    var rewardRequestCount: Int
        get() = MmkvHelper.getInt(rewardRequestCountKey)
        set(value) {
            MmkvHelper.putInt(rewardRequestCountKey, value)
        }
    private const val rewardShowCountKey = "REWARD_SHOW_COUNT"
    var rewardShowCount: Int
        get() = MmkvHelper.getInt(rewardShowCountKey)
        set(value) {
            MmkvHelper.putInt(rewardShowCountKey, value)
        }
    private const val rewardClickCountKey = "REWARD_CLICK_COUNT"
    var rewardClickCount: Int
        get() = MmkvHelper.getInt(rewardClickCountKey)
        set(value) {
            MmkvHelper.putInt(rewardClickCountKey, value)
        }


    private const val lastVersionNameKey = "LAST_VERSION_NAME"
    /**
     * A missing value reads as an empty string.
     */
    var lastVersionName: String
        get() = MmkvHelper.getString(lastVersionNameKey) ?: ""
        set(value) {
            MmkvHelper.putString(lastVersionNameKey, value)
        }
}
