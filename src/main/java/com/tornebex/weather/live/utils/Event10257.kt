/*
 * Turns a push jump-type code into a click event label prefixed with "Event_push_click:". Codes 0
 * through 8 each select their own label, and any other code, such as 9 or -1, gets the fallback
 * label.
 */
package com.tornebex.weather.live.utils

/**
 * 消息推送相关事件
 */
internal class Event10257(private val jumpType: Int) : (() -> String) {

    override operator fun invoke() = "Event_push_click:${
        when (jumpType) {
            0 -> "活动推送点击_跳转网页"
            1 -> "活动推送点击_跳转邀请新人活动"
            2 -> "活动推送点击_跳转金币大转盘活动"
            3 -> "活动推送点击_跳转晨签活动"
            4 -> "活动推送点击_跳转获取金币弹窗"
            5 -> "活动推送点击_跳转任务列表"
            6 -> "活动推送点击_跳转提现"
            7 -> "活动推送点击_跳转活动弹窗"
            8 -> "活动推送点击_淘宝好物购"
            else -> "空跳转"
        }
    }"

}
