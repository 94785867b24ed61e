/*
 * Persists app settings and cached locations as key-value entries through MmkvHelper. Each
 * property maps to one fixed string key and reads or writes storage on every access, and this
 * object holds no in-memory state of its own. Booleans, strings and longs go through the typed get
 * and put calls. LocationResponse values and the city history list are written with putObject and
 * read back with fromJson, so both sides must agree on the stored shape. Defaults are applied when
 * a value is read, not written at first launch.
 */
package app.media

import com.tornebex.common.utils.MmkvHelper
import com.tornebex.weather.live.data.bean.LocationResponse

object AppPrefs {
    private const val REQUEST_PERMISSION_KEY = "REQUEST_PERMISSION"
    private const val IS_SHOW_PRIVACY_KEY = "IS_SHOW_PRIVACY"
    private const val LAST_AUDIT_STATUS_KEY = "LAST_AUDIT_STATUS"
    private const val DOWNLOAD_APK_PATH_KEY = "DOWNLOAD_APK_PATH"

    private const val FIRST_LOAD_SPLASH_KEY = "FIRST_LOAD_SPLASH"
    private const val INITIALIZED_UM_KEY = "INITIALIZED_UM"

    private const val CUR_LOCATION_KEY = "CUR_LOCATION"
    private const val WEATHER_CITY_HISTORY_KEY = "WEATHER_CITY_HISTORY"

    private const val LAST_SHOW_AD_KEY = "LAST_SHOW_AD"

    private const val LAST_UPDATE_TIME_KEY = "KEY_LAST_UPDATE_TIME"


    private const val COMPANY_TEM_KEY = "COMPANY_TEM"
    private const val COMPANY_WIND_KEY = "COMPANY_WIND"


    private const val PUSH_SWITCH_KEY = "KEY_PUSH_SWITCH"

    private const val PUSH_AM_SWITCH_KEY = "KEY_PUSH_AM_SWITCH"
    private const val PUSH_PM_SWITCH_KEY = "KEY_PUSH_PM_SWITCH"

    private const val PUSH_AM_TIME_KEY = "KEY_PUSH_AM_TIME"
    private const val PUSH_PM_TIME_KEY = "KEY_PUSH_PM_TIME"

    private const val PUSH_CITY_KEY = "KEY_PUSH_CITY"

    private const val FIRST_ENTER_LUCKY_DRAW_KEY = "FIRST_ENTER_LUCKY_DRAW"

    /**
     * Reads return true until false has been stored, so a fresh install sees this flag, and the
     * other flags below with a true default, as set.
     */
    var isShowPrivacy: Boolean
        get() =
        MmkvHelper.getBoolean(IS_SHOW_PRIVACY_KEY, true)
        set(value) =
        MmkvHelper.putBoolean(IS_SHOW_PRIVACY_KEY, value)

    var isRequestPermission: Boolean
        get() =
        MmkvHelper.getBoolean(REQUEST_PERMISSION_KEY, true)
        set(value) =
        MmkvHelper.putBoolean(REQUEST_PERMISSION_KEY, value)

    var isFirstLoadSplash: Boolean
        get() =
        MmkvHelper.getBoolean(FIRST_LOAD_SPLASH_KEY, true)
        set(value) =
        MmkvHelper.putBoolean(FIRST_LOAD_SPLASH_KEY, value)

    /**
     * No default is passed here, so an unwritten key yields whatever MmkvHelper.getBoolean gives
     * without one. This pair of functions plays the role of a property.
     */
    fun isInitializedUm(): Boolean =
        MmkvHelper.getBoolean(INITIALIZED_UM_KEY)

    fun setInitializedUm(value: Boolean) =
        MmkvHelper.putBoolean(INITIALIZED_UM_KEY, value)

    var isLastAuditStatus: Boolean
        get() =
        MmkvHelper.getBoolean(LAST_AUDIT_STATUS_KEY, true)
        set(value) =
        MmkvHelper.putBoolean(LAST_AUDIT_STATUS_KEY, value)

    var downloadApkPath: String?
        get() =
        MmkvHelper.getString(DOWNLOAD_APK_PATH_KEY)
        set(value) =
        MmkvHelper.putString(DOWNLOAD_APK_PATH_KEY, value)

    /**
     * Stored as JSON under its own key, and each get rebuilds the value from storage.
     */
    var curLocation: LocationResponse?
        get() =
        MmkvHelper.fromJson<LocationResponse>(CUR_LOCATION_KEY)
        set(value) =
        MmkvHelper.putObject(CUR_LOCATION_KEY, value)

    /**
     * Falls back to a new empty ArrayList when nothing is stored. updateCityHistory writes its
     * edited list back with putObject so the change reaches storage.
     */
    val cityHistory: MutableList<LocationResponse>
        get() =
        MmkvHelper.fromJson<MutableList<LocationResponse>>(WEATHER_CITY_HISTORY_KEY)
            ?: arrayListOf()

    /**
     * 添加或移除历史城市
     */
    fun updateCityHistory(locationResponse: LocationResponse, isAdd: Boolean = true) {
        // A location of 0 makes both adding and removing a no-op.
        if (locationResponse.location == 0) {
            return
        }
        if (isAdd) {
            val list = cityHistory
            // Entries are unique by sid, and new ones go to the front. For example, with [A(sid
            // 1), B(sid 2)], adding C(sid 3) gives [C, A, B]. Adding A again leaves the list
            // unchanged and does not move A forward.
            if (list.find { it.sid == locationResponse.sid } == null) {
                list.add(0, locationResponse)
                MmkvHelper.putObject(WEATHER_CITY_HISTORY_KEY, list)
            }
        } else {
            // Drops every entry with the matching sid and rewrites the key even when nothing
            // matched.
            MmkvHelper
                .putObject(WEATHER_CITY_HISTORY_KEY, cityHistory.filter { it.sid != locationResponse.sid })
        }
    }

    /**
     * Unlike most flags here, this one defaults to false.
     */
    var isLastShowAd: Boolean
        set(value) =
        MmkvHelper.putBoolean(LAST_SHOW_AD_KEY, value)
        get() =
        MmkvHelper.getBoolean(LAST_SHOW_AD_KEY, false)

    /**
     * 设置上次更新时间
     */
    var lastUpdateTime: Long
        set(value) =
        MmkvHelper.putLong(LAST_UPDATE_TIME_KEY, value)
        get() = MmkvHelper.getLong(LAST_UPDATE_TIME_KEY)


    /**
     * Unit choices are plain strings. When nothing is stored, reads give TEM_C for this one and
     * WIND_BEAUFORT for companyWind, and setters store the given string unchanged.
     */
    var companyTem: String
        set(value) =
        MmkvHelper.putString(COMPANY_TEM_KEY, value)


        get() = MmkvHelper.getString(COMPANY_TEM_KEY) ?: "TEM_C"

    var companyWind: String
        set(value) = MmkvHelper.putString(COMPANY_WIND_KEY, value)


        get() = MmkvHelper.getString(COMPANY_WIND_KEY) ?: "WIND_BEAUFORT"


    /**
     * All three push toggles default to true, and each is stored independently of the others.
     */
    var isPushSwitch: Boolean
        get() = MmkvHelper.getBoolean(PUSH_SWITCH_KEY, true)

        set(value) = MmkvHelper.putBoolean(PUSH_SWITCH_KEY, value)

    var isPushAmSwitch: Boolean
        get() = MmkvHelper.getBoolean(PUSH_AM_SWITCH_KEY, true)

        set(value) = MmkvHelper.putBoolean(PUSH_AM_SWITCH_KEY, value)

    var isPushPmSwitch: Boolean
        get() = MmkvHelper.getBoolean(PUSH_PM_SWITCH_KEY, true)

        set(value) = MmkvHelper.putBoolean(PUSH_PM_SWITCH_KEY, value)

    /**
     * Times are kept as "HH:mm" text, defaulting to 07:30 and 19:30 for pushPmTime. Nothing here
     * parses or validates them.
     */
    var pushAmTime: String
        get() = MmkvHelper.getString(PUSH_AM_TIME_KEY) ?: "07:30"

        set(value) = MmkvHelper.putString(PUSH_AM_TIME_KEY, value)

    var pushPmTime: String
        get() = MmkvHelper.getString(PUSH_PM_TIME_KEY) ?: "19:30"

        set(value) = MmkvHelper.putString(PUSH_PM_TIME_KEY, value)

    /**
     * Uses the same JSON scheme as curLocation but a separate key, so the push city can differ
     * from the current location.
     */
    var pushCity: LocationResponse?
        get() =
        MmkvHelper.fromJson<LocationResponse>(PUSH_CITY_KEY)

        set(value) = MmkvHelper.putObject(PUSH_CITY_KEY, value)

    /**
     * Defaults to true until setFirstEnterLuckyDraw stores false.
     */
    fun isFirstEnterLuckyDraw() = MmkvHelper.getBoolean(FIRST_ENTER_LUCKY_DRAW_KEY, true)

    fun setFirstEnterLuckyDraw(value: Boolean) =
        MmkvHelper.putBoolean(FIRST_ENTER_LUCKY_DRAW_KEY, value)

}
