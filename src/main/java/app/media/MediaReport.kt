/*
 * Ad report numbers and a sender for reports.
 */
package app.media

import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.AdReportResponse
import com.tornebex.weather.live.data.net.repository.DataRepository

/**
 * The constants are vars, so each getter returns whatever value is held at call time;
 * getMediaAppId always answers with PLATFORM_ONE's current value.
 */
object MediaReport {

    /**
     * 广告渠道
     */
    var PLATFORM_ONE: Int = 1
    var PLATFORM_TWO: Int = 2
    var PLATFORM_THREE: Int = 3

    /**
     * 广告上报事件类别
     */
    var ES_EVENT_SERAPH: Int = 1
    var ES_EVENT_SHOW: Int = 2
    var ES_EVENT_CLICK: Int = 3
    var ES_EVENT_CLOSE: Int = 4

    /**
     * 上报时的渠道（rtype）
     */
    fun getMediaAppId(): Int = PLATFORM_ONE

    /**
     * 上报时的事件类别（otype）：请求（含请求失败）、展示、点击、关闭
     */
    fun getRequestId(): Int = ES_EVENT_SERAPH

    fun getShowId(): Int = ES_EVENT_SHOW

    fun getClickId(): Int = ES_EVENT_CLICK

    fun getFinishId(): Int = ES_EVENT_CLOSE

    /**
     * 上报广告请求
     */
    fun report(adv_res: AdReportResponse) {
        // Sends through the repository singleton; nothing is returned to the caller.
        DataRepository.instance.reportAd(adv_res, requestCallback(false))
    }
}
