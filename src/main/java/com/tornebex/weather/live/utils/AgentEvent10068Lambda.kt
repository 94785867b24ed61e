/*
 * Each invoke appends the given citySize to fixed text about finishing the push-city choice; a
 * citySize of "3" makes the result end in "数量）3".
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AgentEvent10068(
    val citySize: String
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "1个城市，选择推送城市完成（上报选择数量）" + citySize
    }
}
