/*
 * Checks that analytics events are dropped until AppPrefs marks Umeng as initialized. What was
 * sent is read from Robolectric's log lines under the tag MobclickAgent that start with onEvent.
 * Each expected line carries the event id and a map from key_<id> to its label, including the
 * argument passed.
 */
package com.tornebex.weather.live.ads

import app.media.AppPrefs
import com.tornebex.weather.live.utils.AgentEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AgentEventTest {

    private fun sentEvents() =
        ShadowLog.getLogsForTag("MobclickAgent").map { it.msg }.filter { it.startsWith("onEvent") }

    @Test
    fun trackedEventsReachAnalyticsWithTheirLabelOnlyOnceUmengIsInitialized() {
        AgentEvent.trackEvent10042()
        // With the flag unset, the call must log nothing at all.
        assertEquals(emptyList<String>(), sentEvents())

        AppPrefs.setInitializedUm(true)
        AgentEvent.trackEvent10042()
        AgentEvent.trackEvent10294("p1")
        AgentEvent.luckyDrawItemJoinClick("手机")
        assertEquals(
            listOf(
                "onEvent 10042 {key_10042=单位_蒲福氏风级}",
                "onEvent 10294 {key_10294=topon激励视频请求，placementId:p1}",
                "onEvent 10273 {key_10273=看视频夺宝_参与活动，名称：手机}"
            ),
            sentEvents()
        )
    }
}
