/*
 * Holds endpoint URLs as compile-time constants, each made from a HostUrls base, which ends in a
 * slash, plus a path. AD is used for the ad version and report URLs and max-version reporting. WR
 * is used for app update, weather, city, push, one token report and taifu. WEB is used for
 * equipment upload and key actions, and COIN for the rest. Because these are constants, the host
 * is fixed in the string. A configured server applies only where a URL goes through
 * HostUrls.resolve, as buildUrl does.
 */
package app.net.url

object ApiUrls {
    const val LUCKDRAW_RULE_URL = "${HostUrls.COIN_BASE_URL}luckdraw/rule"
    const val TASK_COIN_URL = "${HostUrls.COIN_BASE_URL}task/coin"
    const val REPORT_MAX_VERSION_URL = "${HostUrls.AD_BASE_URL}report/maxver"
    const val APP_UPDATE_URL = "${HostUrls.WR_BASE_URL}app/update"
    const val APP_CONFIG_URL = "${HostUrls.COIN_BASE_URL}app/config"
    const val VERSION_CHECK_URL = "${HostUrls.COIN_BASE_URL}version/check"
    const val NEW_PRIVATE_HTML_URL = "${HostUrls.COIN_BASE_URL}html/newprivate"
    const val SERVER_HTML_URL = "${HostUrls.COIN_BASE_URL}html/server"
    const val AD_VERSION_URL = "${HostUrls.AD_BASE_URL}version"
    const val AD_REPORT_URL = "${HostUrls.AD_BASE_URL}report"

    /**
     * This is version/max on the coin base, separate from AD_VERSION_URL on the ad base.
     */
    const val VERSION_MAX_URL = "${HostUrls.COIN_BASE_URL}version/max"
    const val WEATHER_DATA_URL = "${HostUrls.WR_BASE_URL}weather/data"

    /**城市相关*/
    const val CITY_GET_URL = "${HostUrls.WR_BASE_URL}city/get"
    const val CITY_GET_HOT_URL = "${HostUrls.WR_BASE_URL}city/get-hot"
    const val CITY_SEARCH_URL = "${HostUrls.WR_BASE_URL}city/search"
    const val PUSH_SET_URL = "${HostUrls.WR_BASE_URL}push/set"
    const val WR_TOKEN_REPORT_URL = "${HostUrls.WR_BASE_URL}token/report"
    /**
     * Token reports go to two hosts: this URL and WR_TOKEN_REPORT_URL share a path but use
     * different bases.
     */
    const val COIN_TOKEN_REPORT_URL = "${HostUrls.COIN_BASE_URL}token/report"
    const val TAIFU_GET_URL = "${HostUrls.WR_BASE_URL}taifu/get"

    /**上报相关*/
    const val DATA_USER_URL = "${HostUrls.COIN_BASE_URL}data/user"
    const val UPLOAD_EQUIP_URL = "${HostUrls.WEB_BASE_URL}upload/equip"
    const val KEY_ACTION_URL = "${HostUrls.WEB_BASE_URL}key/action"

    /**头条相关*/
    const val TOUTIAO_TAGS_URL = "${HostUrls.COIN_BASE_URL}toutiao/tags"
    const val TOUTIAO_NEWS_URL = "${HostUrls.COIN_BASE_URL}toutiao/news"

    /**广告相关*/
    const val AD_TASK_LIST_URL = "${HostUrls.COIN_BASE_URL}data/rl_adtasklist/get"

    /**金币相关*/
    const val LUCKDRAW_INFO_URL = "${HostUrls.COIN_BASE_URL}luckdraw/getinfo"
    const val LUCKDRAW_DRAW_URL = "${HostUrls.COIN_BASE_URL}luckdraw/draw"
    const val LUCKDRAW_LOG_URL = "${HostUrls.COIN_BASE_URL}luckdraw/drawlog"

    /**日历相关*/
    const val CALENDAR_CATS_URL = "${HostUrls.COIN_BASE_URL}calendar/cats"
}
