/*
 * Asks AdHelper for a reward ad while the stub serves no fill, which is turned off through the
 * stub.ads.fill system property. The test then checks the error report the app posts to the stub
 * server: its action, its pos, and rtype and otype, which must equal MediaReport's app id and
 * request id.
 */
package com.tornebex.weather.live.ads

import androidx.fragment.app.FragmentActivity
import app.media.MediaReport
import com.tornebex.weather.common.config.Configurator
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.utils.AdHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AdReportTest {

    @Test
    fun aRewardAdWithoutFillSendsItsErrorReportToTheReportServer() {
        val server = StubServer.start(0)
        // The property is set before the ad is requested. It is cleared in finally, together with
        // stopping the server, so later tests get fill again.
        System.setProperty("stub.ads.fill", "false")
        try {
            Configurator.instance.setServerUrl(server.baseUrl)
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            AdHelper.showRewardAd(activity, "test")

            // Runs up to 10 s of looper time, stopping at the first report request the server
            // records.
            runMainLooper(10_000) { server.received("report") != null }
            val report = JSONObject(server.received("report")!!.body)
            assertEquals("error", report.getString("action"))
            assertEquals("1008", report.getString("pos"))
            assertEquals(MediaReport.getMediaAppId(), report.getInt("rtype"))
            assertEquals(MediaReport.getRequestId(), report.getInt("otype"))
        } finally {
            System.clearProperty("stub.ads.fill")
            server.stop()
        }
    }
}
