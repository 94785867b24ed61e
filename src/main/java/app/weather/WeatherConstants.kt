/*
 * Holds page constants as Strings and Ints: ad codes 10018 to 10025, a URL, keys for custom and
 * native slots, tab numbers 0 to 8, two home styles and a menu order. Splitting the menu order on
 * commas gives 1, 6, 2, 5.
 */
package app.weather

/**
 * 天气页面相关常量。
 */
object WeatherConstants {
    // 广告代码
    const val AD_CODE_10018: String = "10018"

    const val AD_CODE_10019: String = "10019"

    const val AD_CODE_10020: String = "10020"

    const val AD_CODE_10021: String = "10021"

    const val AD_CODE_10022: String = "10022"

    const val AD_CODE_10023: String = "10023"

    const val AD_CODE_10024: String = "10024"

    const val AD_CODE_10025: String = "10025"

    /** 天气网页地址。*/
    const val WEATHER_URL: String = "http://www.weather.example/weather/"

    // 自定义 Key
    const val TP_CUSTOM_KEY: String = "tp_custom"
    const val NATIVE_HOME_TOP: String = "native_home_top"
    const val NATIVE_HOME_MIDDLE: String = "native_home_middle"
    const val NATIVE_HOME_BOTTOM: String = "native_home_bottom"

    // TAB 类型
    const val TAB_0: Int = 0

    const val TAB_1: Int = 1

    const val TAB_2: Int = 2

    const val TAB_3: Int = 3

    const val TAB_4: Int = 4

    const val TAB_5: Int = 5

    const val TAB_6: Int = 6

    const val TAB_7: Int = 7

    /**
     * TAB_8 ends a run of nine consecutive values, 0 through 8.
     */
    const val TAB_8: Int = 8

    // 首页风格
    const val STYLE_1: Int = 1

    /**
     * Styles start at 1, not at 0 as the tabs do.
     */
    const val STYLE_2: Int = 2

    // 菜单顺序
    const val MENU_ORDER: String = "1,6,2,5"
}
