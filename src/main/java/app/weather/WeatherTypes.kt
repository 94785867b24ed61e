/*
 * Defines weather condition codes, life-index names and their levels as String constants, looked
 * up by exact text. Many condition codes come as a base plus _DAY and _NIGHT variants, and their
 * values repeat their names. The exceptions are the four T-STORMS codes, whose values have a
 * hyphen where the name has an underscore. The six index names are readable mixed-case phrases
 * such as "UV index" and "fishing", so they do not match their constant names. The level codes and
 * unit codes below reuse the name as the value.
 */
package app.weather

/**
 * 天气类型及生活指数常量。
 */
object WeatherTypes {
    /**
     * 晴，白天
     */
    const val CLEAR_DAY: String = "CLEAR_DAY"

    /**
     * 晴，夜晚
     */
    const val CLEAR_NIGHT: String = "CLEAR_NIGHT"

    /**
     * 间歇性晴分多云，白天
     */
    const val PARTLY_CLOUDY_DAY: String = "PARTLY_CLOUDY_DAY"

    /**
     * 间歇性晴分多云，夜晚
     */
    const val PARTLY_CLOUDY_NIGHT: String = "PARTLY_CLOUDY_NIGHT"

    /**
     * 多云或阴郁
     */
    const val CLOUDY: String = "CLOUDY"

    /**
     * 多云或阴郁，白天
     */
    const val CLOUDY_DAY: String = "CLOUDY_DAY"

    /**
     * 多云或阴郁，夜晚
     */
    const val CLOUDY_NIGHT: String = "CLOUDY_NIGHT"

    /**
     * 雨
     */
    const val RAIN: String = "RAIN"

    /**
     * 雨，白天
     */
    const val RAIN_DAY: String = "RAIN_DAY"

    /**
     * 雨，夜晚
     */
    const val RAIN_NIGHT: String = "RAIN_NIGHT"

    /**
     * 小雨
     */
    const val RAIN_L: String = "RAIN_L"

    /**
     * 小雨，白天
     */
    const val RAIN_L_DAY: String = "RAIN_L_DAY"

    /**
     * 小雨，夜晚
     */
    const val RAIN_L_NIGHT: String = "RAIN_L_NIGHT"

    /**
     * 中雨
     */
    const val RAIN_M: String = "RAIN_M"

    /**
     * 中雨，白天
     */
    const val RAIN_M_DAY: String = "RAIN_M_DAY"

    /**
     * 中雨，夜晚
     */
    const val RAIN_M_NIGHT: String = "RAIN_M_NIGHT"

    /**
     * 大雨
     */
    const val RAIN_H: String = "RAIN_H"

    /**
     * 大雨，白天
     */
    const val RAIN_H_DAY: String = "RAIN_H_DAY"

    /**
     * 大雨，夜晚
     */
    const val RAIN_H_NIGHT: String = "RAIN_H_NIGHT"

    /**
     * 雪
     */
    const val SNOW: String = "SNOW"

    /**
     * 雪，白天
     */
    const val SNOW_DAY: String = "SNOW_DAY"

    /**
     * 雪，夜晚
     */
    const val SNOW_NIGHT: String = "SNOW_NIGHT"

    /**
     * 小雪
     */
    const val SNOW_L: String = "SNOW_L"

    /**
     * 小雪，白天
     */
    const val SNOW_L_DAY: String = "SNOW_L_DAY"

    /**
     * 小雪，夜晚
     */
    const val SNOW_L_NIGHT: String = "SNOW_L_NIGHT"

    /**
     * 中雪
     */
    const val SNOW_M: String = "SNOW_M"

    /**
     * 中雪，白天
     */
    const val SNOW_M_DAY: String = "SNOW_M_DAY"

    /**
     * 中雪，夜晚
     */
    const val SNOW_M_NIGHT: String = "SNOW_M_NIGHT"

    /**
     * 大雪
     */
    const val SNOW_H: String = "SNOW_H"

    /**
     * 大雪，白天
     */
    const val SNOW_H_DAY: String = "SNOW_H_DAY"

    /**
     * 大雪，夜晚
     */
    const val SNOW_H_NIGHT: String = "SNOW_H_NIGHT"

    /**
     * 风
     */
    const val WIND: String = "WIND"

    /**
     * 风，白天
     */
    const val WIND_DAY: String = "WIND_DAY"

    /**
     * 风，夜晚
     */
    const val WIND_NIGHT: String = "WIND_NIGHT"

    /**
     * 雾
     */
    const val FOG: String = "FOG"

    /**
     * 雾，白天
     */
    const val FOG_DAY: String = "FOG_DAY"

    /**
     * 雾，夜晚
     */
    const val FOG_NIGHT: String = "FOG_NIGHT"

    /**
     * 霾
     */
    const val HAZE: String = "HAZE"

    /**
     * 霾，白天
     */
    const val HAZE_DAY: String = "HAZE_DAY"

    /**
     * 霾，夜晚
     */
    const val HAZE_NIGHT: String = "HAZE_NIGHT"

    /**
     * 雨夹雪
     */
    const val SLEET: String = "SLEET"

    /**
     * 雨夹雪，白天
     */
    const val SLEET_DAY: String = "SLEET_DAY"

    /**
     * 雨夹雪，夜晚
     */
    const val SLEET_NIGHT: String = "SLEET_NIGHT"

    /**
     * 冻雨
     */
    const val FREEZING_RAIN: String = "FREEZING_RAIN"

    /**
     * 冻毛毛雨
     */
    const val FREEZING_DRIZZLE: String = "FREEZING_DRIZZLE"

    /**
     * 雨夹雪
     */
    const val RAIN_WITH_SLEET: String = "RAIN_WITH_SLEET"

    /**
     * 雨和冰雹
     */
    const val MIXED_RAIN_AND_HAIL: String = "MIXED_RAIN_AND_HAIL"

    /**
     * 雨加雪
     */
    const val RAIN_AND_SNOW: String = "RAIN_AND_SNOW"

    /**
     * 雨转阵雪
     */
    const val RAIN_TO_SNOW_SHOWERS: String = "RAIN_TO_SNOW_SHOWERS"

    /**
     * 冬季雨雪混合
     */
    const val WINTRY_MIX_SNOW_WITH_SLEET: String = "WINTRY_MIX_SNOW_WITH_SLEET"

    /**
     * 冰雹
     */
    const val HAIL: String = "HAIL"

    /**
     * 雷和冰雹
     */
    const val THUNDER_AND_HAIL: String = "THUNDER_AND_HAIL"

    /**
     * 阵雨
     */
    const val SHOWERS: String = "SHOWERS"

    /**
     * 分散的阵雨
     */
    const val SCATTERED_SHOWERS: String = "SCATTERED_SHOWERS"

    /**
     * 部分多云的阵雨
     */
    const val PARTLY_CLOUDY_W_WITH_SHOWERS: String = "PARTLY_CLOUDY_W_WITH_SHOWERS"

    /**
     * 多云的阵雨
     */
    const val MOSTLY_CLOUDY_W_WITH_SHOWERS: String = "MOSTLY_CLOUDY_W_WITH_SHOWERS"

    /**
     * 部分阳光的阵雨，白天
     */
    const val PARTLY_SUNNY_W_WITH_SHOWERS_DAY: String = "PARTLY_SUNNY_W_WITH_SHOWERS_DAY"

    /**
     * 部分阳光的阵雨，夜晚
     */
    const val PARTLY_SUNNY_W_WITH_SHOWERS_NIGHT: String = "PARTLY_SUNNY_W_WITH_SHOWERS_NIGHT"

    /**
     * 雷雨
     */
    const val THUNDERSTORMS: String = "THUNDERSTORMS"

    /**
     * 分散的雷雨
     */
    const val SCATTERED_THUNDERSTORMS: String = "SCATTERED_THUNDERSTORMS"

    /**
     * 孤立的雷雨，白天
     */
    const val ISOLATED_THUNDERSTORMS_DAY: String = "ISOLATED_THUNDERSTORMS_DAY"

    /**
     * 孤立的雷雨，夜晚
     */
    const val ISOLATED_THUNDERSTORMS_NIGHT: String = "ISOLATED_THUNDERSTORMS_NIGHT"

    /**
     * 强烈的风暴
     */
    const val STRONG_STORMS: String = "STRONG_STORMS"

    /**
     * 部分多云与雷雨
     */
    const val PARTLY_CLOUDY_W_WITH_T_STORMS: String = "PARTLY_CLOUDY_W_WITH_T-STORMS"

    /**
     * 多云的雷雨
     */
    const val MOSTLY_CLOUDY_W_WITH_T_STORMS: String = "MOSTLY_CLOUDY_W_WITH_T-STORMS"

    /**
     * 部分阳光的雷雨，白天
     */
    const val PARTLY_SUNNY_W_WITH_T_STORMS_DAY: String = "PARTLY_SUNNY_W_WITH_T-STORMS_DAY"

    /**
     * 部分阳光的雷雨，夜晚
     */
    const val PARTLY_SUNNY_W_WITH_T_STORMS_NIGHT: String = "PARTLY_SUNNY_W_WITH_T-STORMS_NIGHT"

    /**
     * 穿衣指数
     */
    const val DRESSING_INDEX: String = "Dressing index"

    /**
     * 紫外线指数
     */
    const val UV_INDEX: String = "UV index"

    /**
     * 洗车
     */
    const val CAR_WASH: String = "Car Wash"

    /**
     * 户外运动
     */
    const val OUTDOOR_SPORTS: String = "Outdoor sports"

    /**
     * 钓鱼
     */
    const val FISHING: String = "fishing"

    /**
     * 感冒风险
     */
    const val COLD_RISK: String = "cold risk"

    // 穿衣
    const val DR_HOT1: String = "DR_HOT1"
    /**
     * Dressing has eight levels, declared from DR_HOT1 to DR_COLD2. The level number is part of
     * the string, so DR_HOT1 and DR_HOT2 are different codes and neither one matches a plain
     * DR_HOT.
     */
    const val DR_HOT2: String = "DR_HOT2"
    const val DR_WARM: String = "DR_WARM"
    /**
     * DR_COMF is the only dressing level without a HOT, WARM, COOL or COLD stem.
     */
    const val DR_COMF: String = "DR_COMF"
    const val DR_COOL1: String = "DR_COOL1"
    const val DR_COOL2: String = "DR_COOL2"
    const val DR_COLD1: String = "DR_COLD1"
    /**
     * DR_COLD2 closes the eight dressing levels, mirroring DR_HOT2 at the other end with the same
     * trailing 2.
     */
    const val DR_COLD2: String = "DR_COLD2"

    // 紫外线指数
    const val UV_WEAK: String = "UV_WEAK"

    /**
     * UV has four levels. UV_V_STRONG keeps its V_ part, so its text differs from UV_STRONG only
     * by that infix.
     */
    const val UV_MEDIUM: String = "UV_MEDIUM"

    const val UV_STRONG: String = "UV_STRONG"

    const val UV_V_STRONG: String = "UV_V_STRONG"

    // 洗车
    const val CW_SUITABLE: String = "CW_SUITABLE"

    /**
     * Car wash has four levels under CW_. CW_SUITABLE holds SUITABLE while the other three hold
     * SUBITABLE, so a check on either substring matches only part of the group.
     */
    const val CW_M_SUBITABLE: String = "CW_M_SUBITABLE"

    const val CW_L_SUBITABLE: String = "CW_L_SUBITABLE"

    const val CW_N_SUBITABLE: String = "CW_N_SUBITABLE"

    // 户外运动
    const val OD_N_SUBITABLE1: String = "OD_N_SUBITABLE1"

    /**
     * Outdoor sports has three codes, and OD_N_SUBITABLE1 and OD_N_SUBITABLE2 differ only by their
     * trailing digit.
     */
    const val OD_N_SUBITABLE2: String = "OD_N_SUBITABLE2"

    const val OD_SUBITABLE: String = "OD_SUBITABLE"

    // 钓鱼
    const val FH_N_SUBITABLE1: String = "FH_N_SUBITABLE1"

    /**
     * Fishing has four codes. The two N levels are split by a trailing 1 or 2 and are declared
     * first and last, not side by side.
     */
    const val FH_M_SUBITABLE: String = "FH_M_SUBITABLE"

    const val FH_SUBITABLE: String = "FH_SUBITABLE"

    const val FH_N_SUBITABLE2: String = "FH_N_SUBITABLE2"

    // 感冒风险
    const val CD_EASY1: String = "CD_EASY1"

    /**
     * Cold risk has four codes, and CD_EASY1 and CD_EASY2 share a stem, so telling them apart
     * needs the full string.
     */
    const val CD_EASY2: String = "CD_EASY2"

    const val CD_M_SUSC: String = "CD_M_SUSC"

    const val CD_LESS: String = "CD_LESS"

    // 温度单位
    const val TEM_C: String = "TEM_C"
    /**
     * The temperature unit is one of two codes, TEM_C or TEM_F. As plain Strings, nothing here
     * limits a variable to these two.
     */
    const val TEM_F: String = "TEM_F"

    // 风速单位
    const val WIND_BEAUFORT: String = "WIND_BEAUFORT"
    /**
     * The five wind speed units, starting with WIND_BEAUFORT, share the WIND_ prefix with the
     * WIND_DAY and WIND_NIGHT condition codes. A prefix test on WIND_ therefore cannot tell a unit
     * from a condition.
     */
    const val WIND_KM: String = "WIND_KM"
    const val WIND_M: String = "WIND_M"
    const val WIND_KT: String = "WIND_KT"
    /**
     * WIND_MILE ends the unit list. None of the unit values carries a digit, unlike several index
     * levels.
     */
    const val WIND_MILE: String = "WIND_MILE"
}
