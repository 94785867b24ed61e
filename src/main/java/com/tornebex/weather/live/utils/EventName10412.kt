/*
 * Supplies one fixed analytics event label through a no-argument String function.
 */
package com.tornebex.weather.live.utils

internal object EventName10412 : () -> String {
    override fun invoke() = "首页_新闻_详情页_返回"
}
