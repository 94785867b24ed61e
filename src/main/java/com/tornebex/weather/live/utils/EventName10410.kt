/*
 * Supplies one fixed analytics event label through a no-argument String function.
 */
package com.tornebex.weather.live.utils

internal object EventName10410 : () -> String {
    override fun invoke() = "首页_资讯_刷新"
}
