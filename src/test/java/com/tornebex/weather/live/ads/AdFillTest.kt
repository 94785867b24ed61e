/*
 * Runs the whole app in a ShellHost and follows one user through its ads. The splash ad must fill
 * and be tapped before main opens, and it must report click, finish and show. Then the weather
 * page's two native slots must each fill as they are scrolled into view, and a tap on the last one
 * must be reported. Reports are read back from the stub server's "report" requests and
 * "key/action" requests.
 */
package com.tornebex.weather.live.ads

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.shell.ShellHost
import com.tornebex.weather.live.texts
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.statusbar.StatusBarConfig

@RunWith(RobolectricTestRunner::class)
class AdFillTest {

    private val host = ShellHost()

    @After
    fun stop() {
        StatusBarConfig.isImmersive = false
        host.stop()
    }

    /** The ad reports stats/report received for one ad type (pos), as "action pid", sorted (they travel side by side). */
    private fun reports(pos: String) = host.server.receivedAll("report").map { JSONObject(it.body) }
        .filter { it.getString("pos") == pos }.map { it.getString("action") + " " + it.getString("pid") }.sorted()

    /**
     * Gives the action query parameter of each key/action request, in the order the stub server
     * received them.
     */
    private fun actions() = host.server.receivedAll("key/action").map { it.params["action"] }

    @Test
    fun theSplashAdShowsAndTakesItsTapBeforeMainOpensWhoseWeatherPageShowsTheNativeAd() {
        val main = host.startReturning { splash ->
            val slot = splash.findViewById<ViewGroup>(R.id.splashAd_flAd)
            runMainLooper(10_000) { slot?.texts() == listOf("广告") }
            // The slot counts as filled once its only text is the ad label. The tap goes to its
            // first child, the ad view itself, and the lambda returns only after that tap.
            slot.getChildAt(0).performClick()
        }
        val splashId = "standin_" + Config.tpSplashId
        // The list is sorted alphabetically, not in the order sent. The splash id in each report
        // is the configured splash id with a prefix.
        assertEquals(listOf("adv_click $splashId", "adv_finish $splashId", "adv_show $splashId"), reports("1001"))

        // The weather page's native slots load as the user scrolls each into view; Robolectric draws no
        // frames, so the test hands the scroll to the tree's scroll listeners as a drawn frame does.
        val page = main.findViewById<View>(R.id.weatherChild_nsv)
        // dispatchOnScrollChanged is not public, so it is reached by reflection and made
        // accessible.
        val frame = ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
        val slots = listOf(R.id.weatherChild_flAd1, R.id.weatherChild_flAd2).map { main.findViewById<ViewGroup>(it) }
        slots.forEach { slot ->
            page.scrollTo(0, slot.top)
            frame.invoke(page.viewTreeObserver)
            // A slot is filled when its texts are exactly the ad label followed by the placeholder
            // ad line. The wait ends early once that holds, and the assertion below fails if five
            // seconds pass without it.
            runMainLooper(5_000) { slot.texts() == listOf("广告", "这是一条占位广告") }
            assertEquals(listOf("广告", "这是一条占位广告"), slot.texts())
        }
        (slots.last().getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val nativeId = "standin_" + Config.tpNativeId
        // Sorted, this is one adv_click for the tapped slot and two adv_show entries, one for each
        // slot that filled.
        val native = listOf("adv_click $nativeId", "adv_show $nativeId", "adv_show $nativeId")
        // The reports and the key/action call arrive as separate requests, so the wait continues
        // until both have come in.
        runMainLooper(5_000) { reports("1009") == native && "native_click" in actions() }
        assertEquals(native, reports("1009"))
        assertTrue(actions().containsAll(listOf("splash_show", "splash_click", "native_show", "native_click")))
    }
}
