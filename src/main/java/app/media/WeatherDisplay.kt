/*
 * Turns raw weather readings and condition codes into what the screen shows: resolved strings,
 * resolved colors, and drawable or color resource ids. Every function is a stateless top-level
 * helper, and most are extensions on Double for numeric readings or on String? for codes. Each is
 * built around one when that picks a resource id and then either returns it or passes it to
 * getStringRes or getColorRes. The only outside state read is AppPrefs.companyTem and
 * AppPrefs.companyWind, which pick the temperature and wind units at call time, with cTof and the
 * kmTo* converters at the end doing the arithmetic. Unknown codes and out-of-range or NaN readings
 * in the lookups fall to an else branch, while the temperature formatters rely on roundToInt,
 * which throws on NaN.
 */
package app.media

import com.swx.weather.xkvivo.R
import kotlin.math.floor
import kotlin.math.roundToInt
import util.ext.formatNumber
import util.ext.getColorRes
import util.ext.getStringRes

/**
 * Rates a PM2.5 reading on a five-step scale with upper bounds 75, 115, 150 and 250, and
 * getStringRes resolves the chosen id after the when. The first branch has no lower bound, so zero
 * and negative readings get the best step. Only NaN, which fails every comparison, reaches EMPTY2.
 * For example, 120.0 fails <= 115 and passes <= 150, so it gets aqi_detail_detailmoderate. These
 * bounds are the upper bands of getPM25Color.
 */
fun Double.getPM25Pollution(): String {
    return when {
        this <= 75 -> R.string.aqi_detail_detailexcellent
        this > 75 && this <= 115 -> R.string.aqi_detail_detailmild
        this > 115 && this <= 150 -> R.string.aqi_detail_detailmoderate
        this > 150 && this <= 250 -> R.string.aqi_detail_detailsevere
        this > 250 -> R.string.aqi_detail_detailserious
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Three-step SO2 rating with bounds 150 and 500, the same bounds as the first two colors of
 * getSO2Color. Negatives and NaN fail every branch and resolve EMPTY2, unlike getSO2Pollution,
 * which puts negatives in its lowest step. Example: 150.0 is still good because the first range is
 * closed at 150, while 150.1 is normal.
 */
fun Double.getSO2Appraisal(): String {
    return when {
        this >= 0 && this <= 150 -> R.string.weather_good
        this > 150 && this <= 500 -> R.string.weather_normal
        this > 500 -> R.string.weather_bad
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Picks one of six color resources and returns what getColorRes yields for it, not the id itself.
 * The first two bounds match getSO2Appraisal and the upper four match getSO2Pollution. Negatives
 * and NaN fall to the else branch, which reuses the lowest-band color, so they look like a clean
 * reading. Example: 700.0 lies in (650, 800] and picks color_dd584d.
 */
fun Double.getSO2Color(): Int {
    val resId = when {
        this >= 0 && this <= 150 -> R.color.color_2fe1cf
        this > 150 && this <= 500 -> R.color.color_f9c944
        this > 500 && this <= 650 -> R.color.color_ff9c51
        this > 650 && this <= 800 -> R.color.color_dd584d
        this > 800 && this <= 1600 -> R.color.color_ff305c
        this > 1600 -> R.color.color_bf0000
        else -> R.color.color_2fe1cf
    }
    return getColorRes(resId)
}

/**
 * Five-step SO2 scale whose lowest step covers everything up to 500, which spans both the good and
 * normal ratings of getSO2Appraisal. Example: 1000.0 fails <= 800 and passes <= 1600, giving
 * aqi_detail_detailsevere. Only NaN reaches EMPTY2.
 */
fun Double.getSO2Pollution(): String {
    return when {
        this <= 500 -> R.string.aqi_detail_detailexcellent
        this > 500 && this <= 650 -> R.string.aqi_detail_detailmild
        this > 650 && this <= 800 -> R.string.aqi_detail_detailmoderate
        this > 800 && this <= 1600 -> R.string.aqi_detail_detailsevere
        this > 1600 -> R.string.aqi_detail_detailserious
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Formats a Celsius reading with a bare degree sign, converting it to Fahrenheit first when the
 * preference is TEM_F. TEM_C and any other value round the Celsius value as is. roundToInt rounds
 * ties toward positive infinity, so 22.5 gives 23° and -0.5 gives 0°, and it throws
 * IllegalArgumentException on NaN. Example under TEM_F: 21.3 becomes 70.34 and prints 70°.
 */
fun Double.getTemWithCelsius(): String {
    return when (AppPrefs.companyTem) {
        "TEM_F" -> "${this.cTof().roundToInt()}°"
        "TEM_C" -> "${this.roundToInt()}°"
        else -> "${this.roundToInt()}°"
    }
}

/**
 * Same conversion and rounding as getTemWithCelsius, but with no symbol at all; 0.0 gives 32 under
 * TEM_F and 0 otherwise.
 */
fun Double.getTemWithNoUnit(): String {
    return when (AppPrefs.companyTem) {
        "TEM_F" -> "${this.cTof().roundToInt()}"
        "TEM_C" -> this.roundToInt().toString()
        else -> this.roundToInt().toString()
    }
}

/**
 * Same rounding again, with ℃ or ℉ appended to match the branch taken. The else branch uses ℃
 * because it leaves the value in Celsius. Example under TEM_F: -3.6 converts to 25.52 and prints
 * 26℉.
 */
fun Double.getTemWithUnit(): String {
    return when (AppPrefs.companyTem) {
        "TEM_F" -> "${this.cTof().roundToInt()}℉"
        "TEM_C" -> "${this.roundToInt()}℃"
        else -> "${this.roundToInt()}℃"
    }
}

/**
 * Exact-match lookup for a two-character warning type code, with one drawable for each of "01" to
 * "16". Null, unknown codes and longer codes such as "0203" all fall back to the "01" icon, so
 * some icon is always returned.
 */
fun String?.getWarningIcon(): Int {
    return when (this) {
        "01" -> R.drawable.weather_warning_01_w
        "02" -> R.drawable.weather_warning_02_w
        "03" -> R.drawable.weather_warning_03_w
        "04" -> R.drawable.weather_warning_04_w
        "05" -> R.drawable.weather_warning_05_w
        "06" -> R.drawable.weather_warning_06_w
        "07" -> R.drawable.weather_warning_07_w
        "08" -> R.drawable.weather_warning_08_w
        "09" -> R.drawable.weather_warning_09_w
        "10" -> R.drawable.weather_warning_10_w
        "11" -> R.drawable.weather_warning_11_w
        "12" -> R.drawable.weather_warning_12_w
        "13" -> R.drawable.weather_warning_13_w
        "14" -> R.drawable.weather_warning_14_w
        "15" -> R.drawable.weather_warning_15_w
        "16" -> R.drawable.weather_warning_16_w
        else -> R.drawable.weather_warning_01_w
    }
}

/**
 * Exact-match lookup for four-character codes: the first two characters run from 01 to 16 and the
 * last two from 01 to 04, giving 64 distinct keys, so entry order has no effect. Null and any
 * other string, including a bare two-character code, return the 0101 drawable.
 */
fun String?.getWarningIcon2(): Int {
    return when (this) {
        "0101" -> R.drawable.weather_warn_0101
        "0102" -> R.drawable.weather_warn_0102
        "0103" -> R.drawable.weather_warn_0103
        "0104" -> R.drawable.weather_warn_0104
        "1101" -> R.drawable.weather_warn_1101
        "1102" -> R.drawable.weather_warn_1102
        "1103" -> R.drawable.weather_warn_1103
        "1104" -> R.drawable.weather_warn_1104
        "1201" -> R.drawable.weather_warn_1201
        "1202" -> R.drawable.weather_warn_1202
        "1203" -> R.drawable.weather_warn_1203
        "1204" -> R.drawable.weather_warn_1204
        "1301" -> R.drawable.weather_warn_1301
        "1302" -> R.drawable.weather_warn_1302
        "1303" -> R.drawable.weather_warn_1303
        "1304" -> R.drawable.weather_warn_1304
        "1401" -> R.drawable.weather_warn_1401
        "1402" -> R.drawable.weather_warn_1402
        "1403" -> R.drawable.weather_warn_1403
        "1404" -> R.drawable.weather_warn_1404
        "1501" -> R.drawable.weather_warn_1501
        "1502" -> R.drawable.weather_warn_1502
        "1503" -> R.drawable.weather_warn_1503
        "1504" -> R.drawable.weather_warn_1504
        "1601" -> R.drawable.weather_warn_1601
        "1602" -> R.drawable.weather_warn_1602
        "1603" -> R.drawable.weather_warn_1603
        "1604" -> R.drawable.weather_warn_1604
        "0201" -> R.drawable.weather_warn_0201
        "0202" -> R.drawable.weather_warn_0202
        "0203" -> R.drawable.weather_warn_0203
        "0204" -> R.drawable.weather_warn_0204
        "0301" -> R.drawable.weather_warn_0301
        "0302" -> R.drawable.weather_warn_0302
        "0303" -> R.drawable.weather_warn_0303
        "0304" -> R.drawable.weather_warn_0304
        "0401" -> R.drawable.weather_warn_0401
        "0402" -> R.drawable.weather_warn_0402
        "0403" -> R.drawable.weather_warn_0403
        "0404" -> R.drawable.weather_warn_0404
        "0501" -> R.drawable.weather_warn_0501
        "0502" -> R.drawable.weather_warn_0502
        "0503" -> R.drawable.weather_warn_0503
        "0504" -> R.drawable.weather_warn_0504
        "0601" -> R.drawable.weather_warn_0601
        "0602" -> R.drawable.weather_warn_0602
        "0603" -> R.drawable.weather_warn_0603
        "0604" -> R.drawable.weather_warn_0604
        "0701" -> R.drawable.weather_warn_0701
        "0702" -> R.drawable.weather_warn_0702
        "0703" -> R.drawable.weather_warn_0703
        "0704" -> R.drawable.weather_warn_0704
        "0801" -> R.drawable.weather_warn_0801
        "0802" -> R.drawable.weather_warn_0802
        "0803" -> R.drawable.weather_warn_0803
        "0804" -> R.drawable.weather_warn_0804
        "0901" -> R.drawable.weather_warn_0901
        "0902" -> R.drawable.weather_warn_0902
        "0903" -> R.drawable.weather_warn_0903
        "0904" -> R.drawable.weather_warn_0904
        "1001" -> R.drawable.weather_warn_1001
        "1002" -> R.drawable.weather_warn_1002
        "1003" -> R.drawable.weather_warn_1003
        "1004" -> R.drawable.weather_warn_1004
        else -> R.drawable.weather_warn_0101
    }
}

/**
 * Maps the level codes "01" to "04" to circular background shapes, and null and every other value
 * reuse the "01" shape. The match is exact, so a four-character code such as "0203" gets that
 * default shape.
 */
fun String?.getWarningIconBg(): Int {
    return when (this) {
        "01" -> R.drawable.shape_circular_4292ff
        "02" -> R.drawable.shape_circular_ffc041
        "03" -> R.drawable.shape_circular_ff8a34
        "04" -> R.drawable.shape_circular_ff4242
        else -> R.drawable.shape_circular_4292ff
    }
}

/**
 * Names a warning from the first two characters of its code, so "02" and "0203" give the same
 * name, unlike the exact-match icon lookups above. The names are hard-coded literals, not string
 * resources passed through getStringRes. Null, and codes whose first two characters are outside 01
 * to 16, get the generic name in the else branch.
 */
fun String?.getWarningName(): String {
    // Checking null first lets the else branch smart-cast this to String for the startsWith calls.
    return if (this == null) "预警信息"
    else {
        when {
            // The prefixes are all two characters long and distinct, so at most one branch can
            // match and their order has no effect. Example: "1502" matches only the "15" branch.
            this.startsWith("01") -> "台风预警"
            this.startsWith("02") -> "暴雨预警"
            this.startsWith("03") -> "暴雪预警"
            this.startsWith("04") -> "寒潮预警"
            this.startsWith("05") -> "大风预警"
            this.startsWith("06") -> "沙尘暴预警"
            this.startsWith("07") -> "高温预警"
            this.startsWith("08") -> "干旱预警"
            this.startsWith("09") -> "雷电预警"
            this.startsWith("10") -> "冰雹预警"
            this.startsWith("11") -> "霜冻预警"
            this.startsWith("12") -> "大雾预警"
            this.startsWith("13") -> "雾霾预警"
            this.startsWith("14") -> "道路结冰"
            this.startsWith("15") -> "森林火灾"
            this.startsWith("16") -> "雷雨大风"
            else -> "预警信息"
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "clear_day" or a code with extra spaces reaches the
 * else branch. Night codes share the color of their day or plain form, except CLEAR_NIGHT and
 * PARTLY_CLOUDY_NIGHT. The else branch returns the CLEAR_DAY color, so unknown or null codes look
 * like a clear day here, while getWeatherIcon and getWeatherTip show unknown for the same input.
 */
fun String?.getWeatherBgColor(): Int {
    // The keys here are the same as in getWeatherBgPic, getWeatherIcon and getWeatherTip. A new
    // condition code needs an entry in all four for the background, icon and text to agree.
    val resId = when (this) {
        "FREEZING_DRIZZLE" -> R.color.color_7ea0cd
        "SNOW_L_NIGHT" -> R.color.color_8baabf
        "ISOLATED_THUNDERSTORMS_DAY" -> R.color.color_7ea0cd
        "RAIN_H" -> R.color.color_7ea0cd
        "RAIN_L" -> R.color.color_7ea0cd
        "RAIN_M" -> R.color.color_7ea0cd
        "WINTRY_MIX_SNOW_WITH_SLEET" -> R.color.color_7ea0cd
        "SCATTERED_SHOWERS" -> R.color.color_7ea0cd
        "SNOW_H" -> R.color.color_8baabf
        "SNOW_L" -> R.color.color_8baabf
        "SNOW_M" -> R.color.color_8baabf
        "PARTLY_SUNNY_W_WITH_SHOWERS_DAY" -> R.color.color_7ea0cd
        "SLEET_DAY" -> R.color.color_7ea0cd
        "SHOWERS" -> R.color.color_7ea0cd
        "WIND_NIGHT" -> R.color.color_959799
        "RAIN_WITH_SLEET" -> R.color.color_7ea0cd
        "ISOLATED_THUNDERSTORMS_NIGHT" -> R.color.color_7ea0cd
        "PARTLY_CLOUDY_W_WITH_SHOWERS" -> R.color.color_7ea0cd
        "SNOW_H_NIGHT" -> R.color.color_8baabf
        "SNOW_M_NIGHT" -> R.color.color_8baabf
        "SLEET_NIGHT" -> R.color.color_7ea0cd
        "HAZE_NIGHT" -> R.color.color_a99682
        "PARTLY_SUNNY_W_WITH_SHOWERS_NIGHT" -> R.color.color_7ea0cd
        "FOG_NIGHT" -> R.color.color_959799
        "WIND_DAY" -> R.color.color_959799
        "FOG" -> R.color.color_959799
        "HAIL" -> R.color.color_8baabf
        "HAZE" -> R.color.color_a99682
        "RAIN" -> R.color.color_7ea0cd
        "SNOW" -> R.color.color_8baabf
        "WIND" -> R.color.color_959799
        "FOG_DAY" -> R.color.color_959799
        "RAIN_L_NIGHT" -> R.color.color_7ea0cd
        "MOSTLY_CLOUDY_W_WITH_SHOWERS" -> R.color.color_7ea0cd
        "FREEZING_RAIN" -> R.color.color_7ea0cd
        "SLEET" -> R.color.color_7ea0cd
        "CLOUDY_DAY" -> R.color.color_7ea0cd
        "SNOW_H_DAY" -> R.color.color_8baabf
        "SNOW_L_DAY" -> R.color.color_8baabf
        "SNOW_M_DAY" -> R.color.color_8baabf
        "SNOW_NIGHT" -> R.color.color_8baabf
        "STRONG_STORMS" -> R.color.color_959799
        "MOSTLY_CLOUDY_W_WITH_T-STORMS" -> R.color.color_959799
        "PARTLY_CLOUDY_DAY" -> R.color.color_64a6d6
        "RAIN_H_NIGHT" -> R.color.color_7ea0cd
        "PARTLY_SUNNY_W_WITH_T-STORMS_NIGHT" -> R.color.color_959799
        "THUNDERSTORMS" -> R.color.color_7ea0cd
        "PARTLY_CLOUDY_NIGHT" -> R.color.color_234871
        "RAIN_DAY" -> R.color.color_7ea0cd
        "RAIN_M_NIGHT" -> R.color.color_7ea0cd
        "RAIN_AND_SNOW" -> R.color.color_7ea0cd
        "PARTLY_CLOUDY_W_WITH_T-STORMS" -> R.color.color_959799
        "HAZE_DAY" -> R.color.color_a99682
        "RAIN_TO_SNOW_SHOWERS" -> R.color.color_7ea0cd
        "RAIN_H_DAY" -> R.color.color_7ea0cd
        "RAIN_L_DAY" -> R.color.color_7ea0cd
        "RAIN_M_DAY" -> R.color.color_7ea0cd
        "RAIN_NIGHT" -> R.color.color_7ea0cd
        "SNOW_DAY" -> R.color.color_8baabf
        "CLEAR_DAY" -> R.color.color_30a5fe
        "MIXED_RAIN_AND_HAIL" -> R.color.color_7ea0cd
        "THUNDER_AND_HAIL" -> R.color.color_8baabf
        "PARTLY_SUNNY_W_WITH_T-STORMS_DAY" -> R.color.color_959799
        "CLEAR_NIGHT" -> R.color.color_5867a2
        "SCATTERED_THUNDERSTORMS" -> R.color.color_7ea0cd
        "CLOUDY" -> R.color.color_7ea0cd
        "CLOUDY_NIGHT" -> R.color.color_7ea0cd
        else -> R.color.color_30a5fe
    }
    // Returns the color resource id itself, not a resolved color
    return resId
}

/**
 * Uses the same matching and clear-day fallback as getWeatherBgColor, but returns a background
 * drawable id. Night codes use the same picture as their day or plain form, except CLEAR_NIGHT and
 * PARTLY_CLOUDY_NIGHT, which have their own. RAIN_M and its day and night forms share the
 * heavy-rain picture, so only two rain intensities are shown.
 */
fun String?.getWeatherBgPic(): Int {
    val resId = when (this) {
        "FREEZING_DRIZZLE" -> R.drawable.weather_bg_sleet_day
        "SNOW_L_NIGHT" -> R.drawable.weather_bg_snow_l_day
        "ISOLATED_THUNDERSTORMS_DAY" -> R.drawable.weather_bg_rain_with_thunderstorms
        "RAIN_H" -> R.drawable.weather_bg_rain_h_day
        "RAIN_L" -> R.drawable.weather_bg_rain_l_day
        "RAIN_M" -> R.drawable.weather_bg_rain_h_day
        "WINTRY_MIX_SNOW_WITH_SLEET" -> R.drawable.weather_bg_sleet_day
        "SCATTERED_SHOWERS" -> R.drawable.weather_bg_rain_l_day
        "SNOW_H" -> R.drawable.weather_bg_snow_h_day
        "SNOW_L" -> R.drawable.weather_bg_snow_l_day
        "SNOW_M" -> R.drawable.weather_bg_snow_m_day
        "PARTLY_SUNNY_W_WITH_SHOWERS_DAY" -> R.drawable.weather_bg_rain_l_day
        "SLEET_DAY" -> R.drawable.weather_bg_sleet_day
        "SHOWERS" -> R.drawable.weather_bg_rain_l_day
        "WIND_NIGHT" -> R.drawable.weather_bg_wind_day
        "RAIN_WITH_SLEET" -> R.drawable.weather_bg_sleet_day
        "ISOLATED_THUNDERSTORMS_NIGHT" -> R.drawable.weather_bg_rain_with_thunderstorms
        "PARTLY_CLOUDY_W_WITH_SHOWERS" -> R.drawable.weather_bg_rain_l_day
        "SNOW_H_NIGHT" -> R.drawable.weather_bg_snow_h_day
        "SNOW_M_NIGHT" -> R.drawable.weather_bg_snow_m_day
        "SLEET_NIGHT" -> R.drawable.weather_bg_sleet_day
        "HAZE_NIGHT" -> R.drawable.weather_bg_fog_day
        "PARTLY_SUNNY_W_WITH_SHOWERS_NIGHT" -> R.drawable.weather_bg_rain_l_day
        "FOG_NIGHT" -> R.drawable.weather_bg_fog_day
        "WIND_DAY" -> R.drawable.weather_bg_wind_day
        "FOG" -> R.drawable.weather_bg_fog_day
        "HAIL" -> R.drawable.weather_bg_hail
        "HAZE" -> R.drawable.weather_bg_fog_day
        "RAIN" -> R.drawable.weather_bg_rain_l_day
        "SNOW" -> R.drawable.weather_bg_snow_l_day
        "WIND" -> R.drawable.weather_bg_wind_day
        "FOG_DAY" -> R.drawable.weather_bg_fog_day
        "RAIN_L_NIGHT" -> R.drawable.weather_bg_rain_l_day
        "MOSTLY_CLOUDY_W_WITH_SHOWERS" -> R.drawable.weather_bg_rain_l_day
        "FREEZING_RAIN" -> R.drawable.weather_bg_sleet_day
        "SLEET" -> R.drawable.weather_bg_sleet_day
        "CLOUDY_DAY" -> R.drawable.weather_bg_cloudy_day
        "SNOW_H_DAY" -> R.drawable.weather_bg_snow_h_day
        "SNOW_L_DAY" -> R.drawable.weather_bg_snow_l_day
        "SNOW_M_DAY" -> R.drawable.weather_bg_snow_m_day
        "SNOW_NIGHT" -> R.drawable.weather_bg_snow_l_day
        "STRONG_STORMS" -> R.drawable.weather_bg_stroms
        "MOSTLY_CLOUDY_W_WITH_T-STORMS" -> R.drawable.weather_bg_stroms
        "PARTLY_CLOUDY_DAY" -> R.drawable.weather_bg_partly_cloudy_day
        "RAIN_H_NIGHT" -> R.drawable.weather_bg_rain_h_day
        "PARTLY_SUNNY_W_WITH_T-STORMS_NIGHT" -> R.drawable.weather_bg_stroms
        "THUNDERSTORMS" -> R.drawable.weather_bg_rain_with_thunderstorms
        "PARTLY_CLOUDY_NIGHT" -> R.drawable.weather_bg_partly_cloudy_night
        "RAIN_DAY" -> R.drawable.weather_bg_rain_l_day
        "RAIN_M_NIGHT" -> R.drawable.weather_bg_rain_h_day
        "RAIN_AND_SNOW" -> R.drawable.weather_bg_sleet_day
        "PARTLY_CLOUDY_W_WITH_T-STORMS" -> R.drawable.weather_bg_stroms
        "HAZE_DAY" -> R.drawable.weather_bg_fog_day
        "RAIN_TO_SNOW_SHOWERS" -> R.drawable.weather_bg_sleet_day
        "RAIN_H_DAY" -> R.drawable.weather_bg_rain_h_day
        "RAIN_L_DAY" -> R.drawable.weather_bg_rain_l_day
        "RAIN_M_DAY" -> R.drawable.weather_bg_rain_h_day
        "RAIN_NIGHT" -> R.drawable.weather_bg_rain_l_day
        "SNOW_DAY" -> R.drawable.weather_bg_snow_l_day
        "CLEAR_DAY" -> R.drawable.weather_bg_clear_day
        "MIXED_RAIN_AND_HAIL" -> R.drawable.weather_bg_sleet_day
        "THUNDER_AND_HAIL" -> R.drawable.weather_bg_hail
        "PARTLY_SUNNY_W_WITH_T-STORMS_DAY" -> R.drawable.weather_bg_stroms
        "CLEAR_NIGHT" -> R.drawable.weather_bg_clear_night
        "SCATTERED_THUNDERSTORMS" -> R.drawable.weather_bg_rain_with_thunderstorms
        "CLOUDY" -> R.drawable.weather_bg_cloudy_day
        "CLOUDY_NIGHT" -> R.drawable.weather_bg_cloudy_day
        else -> R.drawable.weather_bg_clear_day
    }
    return resId
}

/**
 * Picks the small condition icon and has a separate moderate-rain drawable, whereas
 * getWeatherBgPic reuses its heavy-rain picture for moderate rain. Example: "RAIN_M_NIGHT" gives
 * weather_hourly_rain_m here. Null and unknown codes get weather_hourly_unknown rather than the
 * clear-day default used by the background helpers.
 */
fun String?.getWeatherIcon(): Int {
    val resId = when (this) {
        "FREEZING_DRIZZLE" -> R.drawable.weather_hourly_sleet
        "SNOW_L_NIGHT" -> R.drawable.weather_hourly_snow_l
        "ISOLATED_THUNDERSTORMS_DAY" -> R.drawable.weather_hourly_rain_with_thunderstorms
        "RAIN_H" -> R.drawable.weather_hourly_rain_h
        "RAIN_L" -> R.drawable.weather_hourly_rain_l
        "RAIN_M" -> R.drawable.weather_hourly_rain_m
        "WINTRY_MIX_SNOW_WITH_SLEET" -> R.drawable.weather_hourly_sleet
        "SCATTERED_SHOWERS" -> R.drawable.weather_hourly_rain_h
        "SNOW_H" -> R.drawable.weather_hourly_snow_h
        "SNOW_L" -> R.drawable.weather_hourly_snow_l
        "SNOW_M" -> R.drawable.weather_hourly_snow_m
        "PARTLY_SUNNY_W_WITH_SHOWERS_DAY" -> R.drawable.weather_hourly_rain_h
        "SLEET_DAY" -> R.drawable.weather_hourly_sleet
        "SHOWERS" -> R.drawable.weather_hourly_rain_h
        "WIND_NIGHT" -> R.drawable.weather_hourly_wind
        "RAIN_WITH_SLEET" -> R.drawable.weather_hourly_sleet
        "ISOLATED_THUNDERSTORMS_NIGHT" -> R.drawable.weather_hourly_rain_with_thunderstorms
        "PARTLY_CLOUDY_W_WITH_SHOWERS" -> R.drawable.weather_hourly_rain_h
        "SNOW_H_NIGHT" -> R.drawable.weather_hourly_snow_h
        "SNOW_M_NIGHT" -> R.drawable.weather_hourly_snow_m
        "SLEET_NIGHT" -> R.drawable.weather_hourly_sleet
        "HAZE_NIGHT" -> R.drawable.weather_hourly_haze
        "PARTLY_SUNNY_W_WITH_SHOWERS_NIGHT" -> R.drawable.weather_hourly_rain_h
        "FOG_NIGHT" -> R.drawable.weather_hourly_fog
        "WIND_DAY" -> R.drawable.weather_hourly_wind
        "FOG" -> R.drawable.weather_hourly_fog
        "HAIL" -> R.drawable.weather_hourly_hail
        "HAZE" -> R.drawable.weather_hourly_haze
        "RAIN" -> R.drawable.weather_hourly_rain_l
        "SNOW" -> R.drawable.weather_hourly_snow_l
        "WIND" -> R.drawable.weather_hourly_wind
        "FOG_DAY" -> R.drawable.weather_hourly_fog
        "RAIN_L_NIGHT" -> R.drawable.weather_hourly_rain_l
        "MOSTLY_CLOUDY_W_WITH_SHOWERS" -> R.drawable.weather_hourly_rain_h
        "FREEZING_RAIN" -> R.drawable.weather_hourly_sleet
        "SLEET" -> R.drawable.weather_hourly_sleet
        "CLOUDY_DAY" -> R.drawable.weather_hourly_cloudy
        "SNOW_H_DAY" -> R.drawable.weather_hourly_snow_h
        "SNOW_L_DAY" -> R.drawable.weather_hourly_snow_l
        "SNOW_M_DAY" -> R.drawable.weather_hourly_snow_m
        "SNOW_NIGHT" -> R.drawable.weather_hourly_snow_l
        "STRONG_STORMS" -> R.drawable.weather_hourly_stroms
        "MOSTLY_CLOUDY_W_WITH_T-STORMS" -> R.drawable.weather_hourly_stroms
        "PARTLY_CLOUDY_DAY" -> R.drawable.weather_hourly_partly_cloud_day
        "RAIN_H_NIGHT" -> R.drawable.weather_hourly_rain_h
        "PARTLY_SUNNY_W_WITH_T-STORMS_NIGHT" -> R.drawable.weather_hourly_stroms
        "THUNDERSTORMS" -> R.drawable.weather_hourly_rain_with_thunderstorms
        "PARTLY_CLOUDY_NIGHT" -> R.drawable.weather_hourly_partly_cloud_night
        "RAIN_DAY" -> R.drawable.weather_hourly_rain_l
        "RAIN_M_NIGHT" -> R.drawable.weather_hourly_rain_m
        "RAIN_AND_SNOW" -> R.drawable.weather_hourly_sleet
        "PARTLY_CLOUDY_W_WITH_T-STORMS" -> R.drawable.weather_hourly_stroms
        "HAZE_DAY" -> R.drawable.weather_hourly_haze
        "RAIN_TO_SNOW_SHOWERS" -> R.drawable.weather_hourly_sleet
        "RAIN_H_DAY" -> R.drawable.weather_hourly_rain_h
        "RAIN_L_DAY" -> R.drawable.weather_hourly_rain_l
        "RAIN_M_DAY" -> R.drawable.weather_hourly_rain_m
        "RAIN_NIGHT" -> R.drawable.weather_hourly_rain_l
        "SNOW_DAY" -> R.drawable.weather_hourly_snow_l
        "CLEAR_DAY" -> R.drawable.weather_hourly_clear_day
        "MIXED_RAIN_AND_HAIL" -> R.drawable.weather_hourly_sleet
        "THUNDER_AND_HAIL" -> R.drawable.weather_hourly_hail
        "PARTLY_SUNNY_W_WITH_T-STORMS_DAY" -> R.drawable.weather_hourly_stroms
        "CLEAR_NIGHT" -> R.drawable.weather_hourly_clear_night
        "SCATTERED_THUNDERSTORMS" -> R.drawable.weather_hourly_rain_with_thunderstorms
        "CLOUDY" -> R.drawable.weather_hourly_cloudy
        "CLOUDY_NIGHT" -> R.drawable.weather_hourly_cloudy
        else -> R.drawable.weather_hourly_unknown
    }
    return resId
}

/**
 * getStringRes resolves the id the when picks. Many codes share one text: FREEZING_RAIN,
 * RAIN_AND_SNOW and MIXED_RAIN_AND_HAIL all use weather_sleet. The T-STORMS variants use
 * weather_strong_storms, while THUNDERSTORMS and its ISOLATED and SCATTERED forms use
 * weather_thunderstorms. Null and unknown codes resolve UNKNOWN.
 */
fun String?.getWeatherTip(): String {
    val resId = when (this) {
        "FREEZING_DRIZZLE" -> R.string.weather_sleet
        "SNOW_L_NIGHT" -> R.string.weather_snow_l
        "ISOLATED_THUNDERSTORMS_DAY" -> R.string.weather_thunderstorms
        "RAIN_H" -> R.string.weather_rain_h
        "RAIN_L" -> R.string.weather_rain_l
        "RAIN_M" -> R.string.weather_rain_m
        "WINTRY_MIX_SNOW_WITH_SLEET" -> R.string.weather_sleet
        "SCATTERED_SHOWERS" -> R.string.weather_showers
        "SNOW_H" -> R.string.weather_snow_h
        "SNOW_L" -> R.string.weather_snow_l
        "SNOW_M" -> R.string.weather_snow_m
        "PARTLY_SUNNY_W_WITH_SHOWERS_DAY" -> R.string.weather_showers
        "SLEET_DAY" -> R.string.weather_sleet
        "SHOWERS" -> R.string.weather_showers
        "WIND_NIGHT" -> R.string.weather_wind
        "RAIN_WITH_SLEET" -> R.string.weather_sleet
        "ISOLATED_THUNDERSTORMS_NIGHT" -> R.string.weather_thunderstorms
        "PARTLY_CLOUDY_W_WITH_SHOWERS" -> R.string.weather_showers
        "SNOW_H_NIGHT" -> R.string.weather_snow_h
        "SNOW_M_NIGHT" -> R.string.weather_snow_m
        "SLEET_NIGHT" -> R.string.weather_sleet
        "HAZE_NIGHT" -> R.string.weather_haze
        "PARTLY_SUNNY_W_WITH_SHOWERS_NIGHT" -> R.string.weather_showers
        "FOG_NIGHT" -> R.string.weather_fog
        "WIND_DAY" -> R.string.weather_wind
        "FOG" -> R.string.weather_fog
        "HAIL" -> R.string.weather_hail
        "HAZE" -> R.string.weather_haze
        "RAIN" -> R.string.weather_rain
        "SNOW" -> R.string.weather_snow
        "WIND" -> R.string.weather_wind
        "FOG_DAY" -> R.string.weather_fog
        "RAIN_L_NIGHT" -> R.string.weather_rain_l
        "MOSTLY_CLOUDY_W_WITH_SHOWERS" -> R.string.weather_showers
        "FREEZING_RAIN" -> R.string.weather_sleet
        "SLEET" -> R.string.weather_sleet
        "CLOUDY_DAY" -> R.string.weather_cloudy
        "SNOW_H_DAY" -> R.string.weather_snow_h
        "SNOW_L_DAY" -> R.string.weather_snow_l
        "SNOW_M_DAY" -> R.string.weather_snow_m
        "SNOW_NIGHT" -> R.string.weather_snow
        "STRONG_STORMS" -> R.string.weather_strong_storms
        "MOSTLY_CLOUDY_W_WITH_T-STORMS" -> R.string.weather_strong_storms
        "PARTLY_CLOUDY_DAY" -> R.string.weather_partly
        "RAIN_H_NIGHT" -> R.string.weather_rain_h
        "PARTLY_SUNNY_W_WITH_T-STORMS_NIGHT" -> R.string.weather_strong_storms
        "THUNDERSTORMS" -> R.string.weather_thunderstorms
        "PARTLY_CLOUDY_NIGHT" -> R.string.weather_partly
        "RAIN_DAY" -> R.string.weather_rain
        "RAIN_M_NIGHT" -> R.string.weather_rain_m
        "RAIN_AND_SNOW" -> R.string.weather_sleet
        "PARTLY_CLOUDY_W_WITH_T-STORMS" -> R.string.weather_strong_storms
        "HAZE_DAY" -> R.string.weather_haze
        "RAIN_TO_SNOW_SHOWERS" -> R.string.weather_sleet
        "RAIN_H_DAY" -> R.string.weather_rain_h
        "RAIN_L_DAY" -> R.string.weather_rain_l
        "RAIN_M_DAY" -> R.string.weather_rain_m
        "RAIN_NIGHT" -> R.string.weather_rain
        "SNOW_DAY" -> R.string.weather_snow
        "CLEAR_DAY" -> R.string.weather_clear
        "MIXED_RAIN_AND_HAIL" -> R.string.weather_sleet
        "THUNDER_AND_HAIL" -> R.string.weather_hail
        "PARTLY_SUNNY_W_WITH_T-STORMS_DAY" -> R.string.weather_strong_storms
        "CLEAR_NIGHT" -> R.string.weather_clear
        "SCATTERED_THUNDERSTORMS" -> R.string.weather_thunderstorms
        "CLOUDY" -> R.string.weather_cloudy
        "CLOUDY_NIGHT" -> R.string.weather_cloudy
        else -> R.string.UNKNOWN
    }
    return resId.getStringRes()
}

/**
 * Gives one of eight direction strings for a bearing in degrees. Only the exact values 0, 90, 180,
 * 270 and 360 give a cardinal direction, so 89.9 reads as northeast and 90.0 as east, and both 0
 * and 360 give north. Bearings below 0 or above 360 are not wrapped: they and NaN match nothing
 * and resolve UNKNOWN.
 */
fun Double.getWindDirection(): String {
    return when {
        this == 0.0 || this == 360.0 -> R.string.weather_north
        this == 90.0 -> R.string.weather_east
        this == 180.0 -> R.string.weather_south
        this == 270.0 -> R.string.weather_west
        // These quadrant checks use open intervals, so they never overlap the exact cardinal
        // values tested above, and branch order changes no result.
        this > 0 && this < 90 -> R.string.weather_northeast
        this > 90 && this < 180 -> R.string.weather_southeast
        this > 180 && this < 270 -> R.string.weather_southwest
        this > 270 && this < 360 -> R.string.weather_northwest
        else -> R.string.UNKNOWN
    }.getStringRes()
}

/**
 * Formats a speed taken as km/h as a bare number in the unit set by AppPrefs.companyWind. The m/s,
 * mph and knot values go through the matching kmTo* factor and then formatNumber with isCutZero =
 * true. km/h is formatted as given, and Beaufort is the whole-number level from kmToBeaufort. Any
 * unrecognized preference falls back to Beaufort. Example: 15.0 under WIND_BEAUFORT rounds to 15,
 * lies in 12..19 and gives "3".
 */
fun Double.getWindNoUnit(): String {
    return when (AppPrefs.companyWind) {
        "WIND_M" -> this.kmTom().formatNumber(isCutZero = true)
        "WIND_MILE" -> this.kmToMile().formatNumber(isCutZero = true)
        "WIND_BEAUFORT" -> this.kmToBeaufort().toString()
        "WIND_KM" -> this.formatNumber(isCutZero = true)
        "WIND_KT" -> this.kmToKt().formatNumber(isCutZero = true)
        else -> "${this.kmToBeaufort()}"
    }
}

/**
 * Uses the same per-unit conversion as getWindNoUnit and appends the suffix from getWindUnit.
 * getWindUnit switches on the same keys and also defaults to the Beaufort text, so number and
 * suffix come from matching branches. Example: 36.0 under WIND_KT converts to 19.4384448 before
 * formatNumber and gets "kt".
 */
fun Double.getWindSpeedWithUnit(): String {
    return when (AppPrefs.companyWind) {
        "WIND_M" -> "${this.kmTom().formatNumber(isCutZero = true)}${getWindUnit()}"
        "WIND_MILE" -> "${this.kmToMile().formatNumber(isCutZero = true)}${getWindUnit()}"
        "WIND_BEAUFORT" -> "${this.kmToBeaufort()}${getWindUnit()}"
        "WIND_KM" -> "${this.formatNumber(isCutZero = true)}${getWindUnit()}"
        "WIND_KT" -> "${this.kmToKt().formatNumber(isCutZero = true)}${getWindUnit()}"
        else -> "${this.kmToBeaufort()}${getWindUnit()}"
    }
}

/**
 * The fixed units are plain literals. Beaufort, which is also the default for unknown preference
 * values, uses the wind_size_unit string resource.
 */
fun getWindUnit(): String {
    return when (AppPrefs.companyWind) {
        "WIND_M" -> "m/s"
        "WIND_MILE" -> "mph"
        "WIND_BEAUFORT" -> R.string.wind_size_unit.getStringRes()
        "WIND_KM" -> "km/h"
        "WIND_KT" -> "kt"
        else -> R.string.wind_size_unit.getStringRes()
    }
}

/**
 * Three-step AQI rating with bands 0..50, 51..100 and above 100. The second band starts at 51, so
 * a reading strictly between 50 and 51, such as 50.5, matches no branch and resolves EMPTY2, as do
 * negatives and NaN. The same 50/51/100 bands recur in getAqiColor and the AQI drawable helpers at
 * the end.
 */
fun Double.getAqiAppraisal(): String {
    return when {
        this >= 0 && this <= 50 -> R.string.weather_good
        this >= 51 && this <= 100 -> R.string.weather_normal
        this > 100 -> R.string.weather_bad
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Uses the same three bands as getAqiAppraisal and resolves the color through getColorRes.
 * Readings between 50 and 51, negatives and NaN take the else branch and get the good-band color.
 * So 50.5 is colored good while getAqiAppraisal resolves EMPTY2 for it.
 */
fun Double.getAqiColor(): Int {
    val resId = when {
        this >= 0 && this <= 50 -> R.color.color_2fe1cf
        this >= 51 && this <= 100 -> R.color.color_f9c944
        this > 100 -> R.color.color_ff4d4d
        else -> R.color.color_2fe1cf
    }
    return getColorRes(resId)
}

/**
 * CO rating with bounds 5 and 10, the first two bands of getCOColor; negatives and NaN resolve
 * EMPTY2. Example: 7.2 is above 5 and at most 10, so it is rated weather_normal.
 */
fun Double.getCOAppraisal(): String {
    return when {
        this >= 0 && this <= 5 -> R.string.weather_good
        this > 5 && this <= 10 -> R.string.weather_normal
        this > 10 -> R.string.weather_bad
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Six-band CO color with bounds 5, 10, 35, 60 and 90, resolved through getColorRes. The first two
 * bounds are the appraisal bounds and the rest are those of getCOPollution, so the three CO
 * helpers change at the same points. Negatives and NaN reuse the lowest-band color.
 */
fun Double.getCOColor(): Int {
    val resId = when {
        this >= 0 && this <= 5 -> R.color.color_2fe1cf
        this > 5 && this <= 10 -> R.color.color_f9c944
        this > 10 && this <= 35 -> R.color.color_ff9c51
        this > 35 && this <= 60 -> R.color.color_dd584d
        this > 60 && this <= 90 -> R.color.color_ff305c
        this > 90 -> R.color.color_bf0000
        else -> R.color.color_2fe1cf
    }
    return getColorRes(resId)
}

/**
 * Five-step CO scale whose lowest step takes everything up to 10, so negatives count as excellent
 * and only NaN reaches EMPTY2. Example: 35.0 is in (10, 35] and gives aqi_detail_detailmild, while
 * 35.01 moves to moderate.
 */
fun Double.getCOPollution(): String {
    return when {
        this <= 10 -> R.string.aqi_detail_detailexcellent
        this > 10 && this <= 35 -> R.string.aqi_detail_detailmild
        this > 35 && this <= 60 -> R.string.aqi_detail_detailmoderate
        this > 60 && this <= 90 -> R.string.aqi_detail_detailsevere
        this > 90 -> R.string.aqi_detail_detailserious
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Looks up the advice text for a life-index code. The 27 keys are the same as in getChannelTip,
 * and each maps to the resource of the same name with a _TIP suffix. Example: "UV_WEAK" resolves
 * UV_WEAK_TIP here and UV_WEAK there. Matching is exact and case-sensitive, and null or unknown
 * codes resolve EMPTY.
 */
fun String?.getChannelContent(): String {
    val resId = when (this) {
        "CD_M_SUSC" -> R.string.CD_M_SUSC_TIP
        "CW_L_SUBITABLE" -> R.string.CW_L_SUBITABLE_TIP
        "DR_COMF" -> R.string.DR_COMF_TIP
        "DR_HOT1" -> R.string.DR_HOT1_TIP
        "DR_HOT2" -> R.string.DR_HOT2_TIP
        "DR_WARM" -> R.string.DR_WARM_TIP
        "UV_V_STRONG" -> R.string.UV_V_STRONG_TIP
        "OD_N_SUBITABLE1" -> R.string.OD_N_SUBITABLE1_TIP
        "OD_N_SUBITABLE2" -> R.string.OD_N_SUBITABLE2_TIP
        "CW_N_SUBITABLE" -> R.string.CW_N_SUBITABLE_TIP
        "CW_SUITABLE" -> R.string.CW_SUITABLE_TIP
        "FH_M_SUBITABLE" -> R.string.FH_M_SUBITABLE_TIP
        "CD_EASY1" -> R.string.CD_EASY1_TIP
        "CD_EASY2" -> R.string.CD_EASY2_TIP
        "FH_N_SUBITABLE1" -> R.string.FH_N_SUBITABLE1_TIP
        "FH_N_SUBITABLE2" -> R.string.FH_N_SUBITABLE2_TIP
        "UV_WEAK" -> R.string.UV_WEAK_TIP
        "CW_M_SUBITABLE" -> R.string.CW_M_SUBITABLE_TIP
        "DR_COLD1" -> R.string.DR_COLD1_TIP
        "DR_COLD2" -> R.string.DR_COLD2_TIP
        "DR_COOL1" -> R.string.DR_COOL1_TIP
        "DR_COOL2" -> R.string.DR_COOL2_TIP
        "OD_SUBITABLE" -> R.string.OD_SUBITABLE_TIP
        "UV_MEDIUM" -> R.string.UV_MEDIUM_TIP
        "CD_LESS" -> R.string.CD_LESS_TIP
        "UV_STRONG" -> R.string.UV_STRONG_TIP
        "FH_SUBITABLE" -> R.string.FH_SUBITABLE_TIP
        else -> R.string.EMPTY
    }
    return resId.getStringRes()
}

/**
 * Keys the icon by channel name rather than by code. The six names are mixed-case phrases with
 * spaces, such as "Car Wash" and "cold risk", matched exactly, so any change in case or spacing
 * gives weather_life_default.
 */
fun String?.getChannelIcon(): Int {
    val resId = when (this) {
        "fishing" -> R.drawable.weather_life_fishing
        "Dressing index" -> R.drawable.weather_life_dressing
        "Car Wash" -> R.drawable.weather_life_carwash
        "Outdoor sports" -> R.drawable.weather_life_outdoor
        "cold risk" -> R.drawable.weather_life_coldrisk
        "UV index" -> R.drawable.weather_life_uv
        else -> R.drawable.weather_life_default
    }
    return resId
}

/**
 * Short label for the same codes as getChannelContent, resolved through getStringRes; null and
 * unknown codes resolve EMPTY.
 */
fun String?.getChannelTip(): String {
    val resId = when (this) {
        "CD_M_SUSC" -> R.string.CD_M_SUSC
        "CW_L_SUBITABLE" -> R.string.CW_L_SUBITABLE
        "DR_COMF" -> R.string.DR_COMF
        "DR_HOT1" -> R.string.DR_HOT1
        "DR_HOT2" -> R.string.DR_HOT2
        "DR_WARM" -> R.string.DR_WARM
        "UV_V_STRONG" -> R.string.UV_V_STRONG
        "OD_N_SUBITABLE1" -> R.string.OD_N_SUBITABLE1
        "OD_N_SUBITABLE2" -> R.string.OD_N_SUBITABLE2
        "CW_N_SUBITABLE" -> R.string.CW_N_SUBITABLE
        "CW_SUITABLE" -> R.string.CW_SUITABLE
        "FH_M_SUBITABLE" -> R.string.FH_M_SUBITABLE
        "CD_EASY1" -> R.string.CD_EASY1
        "CD_EASY2" -> R.string.CD_EASY2
        "FH_N_SUBITABLE1" -> R.string.FH_N_SUBITABLE1
        "FH_N_SUBITABLE2" -> R.string.FH_N_SUBITABLE2
        "UV_WEAK" -> R.string.UV_WEAK
        "CW_M_SUBITABLE" -> R.string.CW_M_SUBITABLE
        "DR_COLD1" -> R.string.DR_COLD1
        "DR_COLD2" -> R.string.DR_COLD2
        "DR_COOL1" -> R.string.DR_COOL1
        "DR_COOL2" -> R.string.DR_COOL2
        "OD_SUBITABLE" -> R.string.OD_SUBITABLE
        "UV_MEDIUM" -> R.string.UV_MEDIUM
        "CD_LESS" -> R.string.CD_LESS
        "UV_STRONG" -> R.string.UV_STRONG
        "FH_SUBITABLE" -> R.string.FH_SUBITABLE
        else -> R.string.EMPTY
    }
    return resId.getStringRes()
}

/**
 * Keyed by the same six names as getChannelIcon. An unknown name resolves EMPTY here, while the
 * icon helper still returns its default drawable.
 */
fun String?.getChannelTitle(): String {
    val resId = when (this) {
        "fishing" -> R.string.fishing
        "Dressing index" -> R.string.dressing_index
        "Car Wash" -> R.string.car_wash
        "Outdoor sports" -> R.string.outdoor_sports
        "cold risk" -> R.string.cold_risk
        "UV index" -> R.string.uv_index
        else -> R.string.EMPTY
    }
    return resId.getStringRes()
}

/**
 * NO2 rating with bounds 100 and 200; negatives and NaN resolve EMPTY2. Example: 200.0 is normal
 * and 200.5 is bad.
 */
fun Double.getNO2Appraisal(): String {
    return when {
        this >= 0 && this <= 100 -> R.string.weather_good
        this > 100 && this <= 200 -> R.string.weather_normal
        this > 200 -> R.string.weather_bad
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Six-band NO2 color with bounds 100, 200, 700, 1200 and 2340. It shares its first two bounds with
 * getNO2Appraisal and the rest with getNO2Pollution. Negatives and NaN reuse the lowest-band
 * color. Example: 1500.0 lies in (1200, 2340] and picks color_ff305c.
 */
fun Double.getNO2Color(): Int {
    val resId = when {
        this >= 0 && this <= 100 -> R.color.color_2fe1cf
        this > 100 && this <= 200 -> R.color.color_f9c944
        this > 200 && this <= 700 -> R.color.color_ff9c51
        this > 700 && this <= 1200 -> R.color.color_dd584d
        this > 1200 && this <= 2340 -> R.color.color_ff305c
        this > 2340 -> R.color.color_bf0000
        else -> R.color.color_2fe1cf
    }
    return getColorRes(resId)
}

/**
 * Five-step NO2 scale whose lowest step covers everything up to 200, spanning both the good and
 * normal appraisals; only NaN reaches EMPTY2. Example: 700.0 is the top of the mild step.
 */
fun Double.getNO2Pollution(): String {
    return when {
        this <= 200 -> R.string.aqi_detail_detailexcellent
        this > 200 && this <= 700 -> R.string.aqi_detail_detailmild
        this > 700 && this <= 1200 -> R.string.aqi_detail_detailmoderate
        this > 1200 && this <= 2340 -> R.string.aqi_detail_detailsevere
        this > 2340 -> R.string.aqi_detail_detailserious
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * O3 rating with bounds 160 and 200, the same as the first two O3 color bands; negatives and NaN
 * resolve EMPTY2.
 */
fun Double.getO3Appraisal(): String {
    return when {
        this >= 0 && this <= 160 -> R.string.weather_good
        this > 160 && this <= 200 -> R.string.weather_normal
        this > 200 -> R.string.weather_bad
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Six-band O3 color with bounds 160, 200, 300, 400 and 800, resolved through getColorRes;
 * negatives and NaN reuse the lowest-band color. Example: 250.0 picks color_ff9c51, and
 * getO3Pollution rates the same value mild.
 */
fun Double.getO3Color(): Int {
    val resId = when {
        this >= 0 && this <= 160 -> R.color.color_2fe1cf
        this > 160 && this <= 200 -> R.color.color_f9c944
        this > 200 && this <= 300 -> R.color.color_ff9c51
        this > 300 && this <= 400 -> R.color.color_dd584d
        this > 400 && this <= 800 -> R.color.color_ff305c
        this > 800 -> R.color.color_bf0000
        else -> R.color.color_2fe1cf
    }
    return getColorRes(resId)
}

/**
 * Five-step O3 scale with upper bounds 200, 300, 400 and 800. The first branch has no lower bound,
 * so only NaN reaches EMPTY2.
 */
fun Double.getO3Pollution(): String {
    return when {
        this <= 200 -> R.string.aqi_detail_detailexcellent
        this > 200 && this <= 300 -> R.string.aqi_detail_detailmild
        this > 300 && this <= 400 -> R.string.aqi_detail_detailmoderate
        this > 400 && this <= 800 -> R.string.aqi_detail_detailsevere
        this > 800 -> R.string.aqi_detail_detailserious
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * PM10 rating with bounds 50 and 150; negatives and NaN resolve EMPTY2. Example: 50.0 is good,
 * 50.1 is normal and 150.1 is bad.
 */
fun Double.getPM10Appraisal(): String {
    return when {
        this >= 0 && this <= 50 -> R.string.weather_good
        this > 50 && this <= 150 -> R.string.weather_normal
        this > 150 -> R.string.weather_bad
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Six-band PM10 color with bounds 50, 150, 250, 350 and 420, combining the appraisal bounds with
 * those of getPM10Pollution; negatives and NaN reuse the lowest-band color. Example: 400.0 lies in
 * (350, 420] and picks color_ff305c.
 */
fun Double.getPM10Color(): Int {
    val resId = when {
        this >= 0 && this <= 50 -> R.color.color_2fe1cf
        this > 50 && this <= 150 -> R.color.color_f9c944
        this > 150 && this <= 250 -> R.color.color_ff9c51
        this > 250 && this <= 350 -> R.color.color_dd584d
        this > 350 && this <= 420 -> R.color.color_ff305c
        this > 420 -> R.color.color_bf0000
        else -> R.color.color_2fe1cf
    }
    return getColorRes(resId)
}

/**
 * Five-step PM10 scale: excellent up to 150 with no lower bound, then steps at 250, 350 and 420.
 * Only NaN reaches EMPTY2.
 */
fun Double.getPM10Pollution(): String {
    return when {
        this <= 150 -> R.string.aqi_detail_detailexcellent
        this > 150 && this <= 250 -> R.string.aqi_detail_detailmild
        this > 250 && this <= 350 -> R.string.aqi_detail_detailmoderate
        this > 350 && this <= 420 -> R.string.aqi_detail_detailsevere
        this > 420 -> R.string.aqi_detail_detailserious
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * PM2.5 rating with bounds 35 and 75, the first two bands of getPM25Color; negatives and NaN
 * resolve EMPTY2. The getPMIcon helpers start their middle band at 36 instead.
 */
fun Double.getPM25Appraisal(): String {
    return when {
        this >= 0 && this <= 35 -> R.string.weather_good
        this > 35 && this <= 75 -> R.string.weather_normal
        this > 75 -> R.string.weather_bad
        else -> R.string.EMPTY2
    }.getStringRes()
}

/**
 * Six-band PM2.5 color with bounds 35, 75, 115, 150 and 250, whose upper bounds are those of
 * getPM25Pollution at the top of the file. The band above 250 uses color_8f2222, where the other
 * pollutants use color_bf0000. Negatives and NaN reuse the lowest-band color.
 */
fun Double.getPM25Color(): Int {
    val resId = when {
        this >= 0 && this <= 35 -> R.color.color_2fe1cf
        this > 35 && this <= 75 -> R.color.color_f9c944
        this > 75 && this <= 115 -> R.color.color_ff9c51
        this > 115 && this <= 150 -> R.color.color_dd584d
        this > 150 && this <= 250 -> R.color.color_ff305c
        this > 250 -> R.color.color_8f2222
        else -> R.color.color_2fe1cf
    }
    return getColorRes(resId)
}

/**
 * The middle band starts at 36, so a value strictly between 35 and 36, such as 35.5, matches
 * nothing and falls to the green else branch, while getPM25Appraisal rates the same value normal.
 * Negatives and NaN also get green. The drawable id is returned unresolved.
 */
fun Double.getPMIconSelected(): Int {
    val resId = when {
        this >= 0 && this <= 35 -> R.drawable.weather_pm_green_highlighted
        this >= 36 && this <= 75 -> R.drawable.weather_pm_yellow_highlighted
        this > 75 -> R.drawable.weather_pm_red_highlighted
        else -> R.drawable.weather_pm_green_highlighted
    }
    return resId
}

/**
 * Uses the same conditions as getPMIconSelected in the same order, so both pick the same color
 * band for any reading and differ only in the drawable variant.
 */
fun Double.getPMIconUnselected(): Int {
    val resId = when {
        this >= 0 && this <= 35 -> R.drawable.weather_pm_green
        this >= 36 && this <= 75 -> R.drawable.weather_pm_yellow
        this > 75 -> R.drawable.weather_pm_red
        else -> R.drawable.weather_pm_green
    }
    return resId
}

/**
 * The speed is rounded half up to a whole number and then matched against closed whole-number
 * intervals, so 5.5 gives 2 and 11.5 gives 3. Anything that rounds below 1 or above 220, and NaN,
 * returns 1, so level 0 is never produced. For example, 36.0 lies in 29..38 and gives 5.
 */
fun Double.kmToBeaufort(): Int {
    // with makes the rounded value the receiver of the block, so every this inside refers to
    // floor(this + 0.5), not to the original speed. Adding 0.5 before floor is what makes halves
    // round up.
    return with(floor(this + 0.5)) { when {
        this < 1 -> 1
        // The intervals hold only whole numbers and leave no whole number out from 1 to 220, which
        // is why the rounding above is needed. Without it, 5.5 would fall between 5.0 and 6.0 and
        // reach the else branch.
        this in 1.0..5.0 -> 1
        this in 6.0..11.0 -> 2
        this in 12.0..19.0 -> 3
        this in 20.0..28.0 -> 4
        this in 29.0..38.0 -> 5
        this in 39.0..49.0 -> 6
        this in 50.0..61.0 -> 7
        this in 62.0..74.0 -> 8
        this in 75.0..88.0 -> 9
        this in 89.0..102.0 -> 10
        this in 103.0..117.0 -> 11
        this in 118.0..133.0 -> 12
        this in 134.0..149.0 -> 13
        this in 150.0..166.0 -> 14
        this in 167.0..183.0 -> 15
        this in 184.0..201.0 -> 16
        this in 202.0..220.0 -> 17
        else -> 1
    } }
}

/**
 * km/h to knots by a fixed factor: 10.0 gives 5.399568, which the wind formatters then pass to
 * formatNumber.
 */
fun Double.kmToKt(): Double = this * 0.5399568

/**
 * km/h to miles per hour: 100.0 gives 62.13711.
 */
fun Double.kmToMile(): Double = this * 0.6213711

/**
 * km/h to m/s with a rounded factor, so 36.0 gives 10.0000008 rather than exactly 10. How many of
 * those digits show is left to formatNumber.
 */
fun Double.kmTom(): Double = this * 0.2777778

/**
 * Celsius to Fahrenheit: 100.0 gives 212.0 and -40.0 gives -40.0. In this file the three
 * temperature formatters use it and round its result.
 */
fun Double.cTof(): Double = this * 1.8 + 32

/**
 * Circular background banded like getAqiAppraisal. Values between 50 and 51, negatives and NaN get
 * the good-band shape, and the id is returned unresolved.
 */
fun Double.getAqiCircleBg(): Int {
    val resId = when {
        this >= 0 && this <= 50 -> R.drawable.shape_circular_2fe1cf
        this >= 51 && this <= 100 -> R.drawable.shape_circular_f9c944
        this > 100 -> R.drawable.shape_circular_ff4d4d
        else -> R.drawable.shape_circular_2fe1cf
    }
    return resId
}

/**
 * Rounded-corner counterpart of getAqiCircleBg, with the same bands and good-band fallback.
 */
fun Double.getAqiCornersBg(): Int {
    val resId = when {
        this >= 0 && this <= 50 -> R.drawable.shape_corners_2fe1cf
        this >= 51 && this <= 100 -> R.drawable.shape_corners_f9c944
        this > 100 -> R.drawable.shape_corners_ff4d4d
        else -> R.drawable.shape_corners_2fe1cf
    }
    return resId
}

/**
 * AQI status icon with the same three bands. The else branch returns the good icon, so 50.5 shows
 * it even though getAqiAppraisal gives EMPTY2.
 */
fun Double.getAqiIcon(): Int {
    val resId = when {
        this >= 0 && this <= 50 -> R.drawable.weather_aqi_good
        this >= 51 && this <= 100 -> R.drawable.weather_aqi_normal
        this > 100 -> R.drawable.weather_aqi_bad
        else -> R.drawable.weather_aqi_good
    }
    return resId
}

/**
 * Another corner-shape variant with the same bands and good-band fallback.
 */
fun Double.getAqiLevelBg(): Int {
    val resId = when {
        this >= 0 && this <= 50 -> R.drawable.shape_corners_3pt_2fe1cf
        this >= 51 && this <= 100 -> R.drawable.shape_corners_3pt_f9c944
        this > 100 -> R.drawable.shape_corners_3pt_ff4d4d
        else -> R.drawable.shape_corners_3pt_2fe1cf
    }
    return resId
}

/**
 * Picks the good, normal or bad level shape using the same bands as the other AQI drawable
 * helpers, and returns the id without resolving it.
 */
fun Double.getAqiLevelBg2(): Int {
    val resId = when {
        this >= 0 && this <= 50 -> R.drawable.shape_aqi_level_good_bg
        this >= 51 && this <= 100 -> R.drawable.shape_aqi_level_normal_bg
        this > 100 -> R.drawable.shape_aqi_level_bad_bg
        else -> R.drawable.shape_aqi_level_good_bg
    }
    return resId
}
