package com.tornebex.weather.live.ads

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.media.MediaReport
import com.tornebex.weather.common.config.Configurator
import com.tornebex.weather.live.utils.AdHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AdReportTest {

    @Test
    fun aRewardAdWithoutFillSendsItsErrorReportToTheReportServer() {
        val server = StubServer.start(0)
        try {
            Configurator.instance.setServerUrl(server.baseUrl)
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            AdHelper.showRewardAd(activity, "test")

            val end = System.currentTimeMillis() + 10_000
            while (server.received("report") == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val report = JSONObject(server.received("report")!!.body)
            assertEquals("error", report.getString("action"))
            assertEquals("1008", report.getString("pos"))
            assertEquals(MediaReport.getMediaAppId(), report.getInt("rtype"))
            assertEquals(MediaReport.getRequestId(), report.getInt("otype"))
        } finally {
            server.stop()
        }
    }
}
