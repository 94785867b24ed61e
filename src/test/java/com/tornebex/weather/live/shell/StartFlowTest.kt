package com.tornebex.weather.live.shell

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.tornebex.common.ui.views.tabview.TabBarItem
import com.tornebex.weather.live.R
import com.tornebex.weather.live.ui.activities.MainActivity
import com.tornebex.weather.live.ui.activities.SplashActivity
import com.tornebex.weather.live.ui.fragments.MainFragment
import com.tornebex.weather.live.ui.fragments.WeatherFragment
import org.junit.After
import util.ext.formatNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    private val host = ShellHost()

    @After
    fun stop() = host.stop()

    private fun SplashActivity.privacyShown() = findViewById<View>(R.id.splashGuide_tvAgree)?.isShown == true

    @Test
    fun firstStartAsksForConsentAndPermissionsOnceThenReachesTheWeatherTab() {
        val splash = host.launch(SplashActivity::class.java)
        assertTrue(splash.privacyShown())
        host.run(1_000)
        assertNull(host.server.received("version/check"))

        splash.findViewById<View>(R.id.splashGuide_tvAgree).performClick()
        host.run(500)
        assertTrue(host.grantRequestedPermissions(splash))
        val main = host.followFrom(splash)

        listOf("version/check", "version", "app/config", "weather/data").forEach {
            assertTrue("$it was not asked", host.server.received(it) != null)
        }
        val mainFragment = main.currentPage()
        assertTrue(mainFragment is MainFragment)
        val tabs = mainFragment!!.requireView().findViewById<View>(R.id.bottomTab) as android.view.ViewGroup
        assertEquals(listOf("天气", "日历", "新闻", "设置"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TabBarItem).texts().single() })
        val pager = mainFragment.requireView().findViewById<ViewPager2>(R.id.main_viewPager)
        assertEquals(0, pager.currentItem)
        val weatherPage = mainFragment.childFragmentManager.fragments.single { it is WeatherFragment }
        assertTrue(weatherPage.isResumed)
        // The located city (the location stand-in's default: Beijing, Dongcheng) and its weather from the server.
        assertTrue(host.server.received("weather/data")!!.body.contains("110101"))
        val humidity = host.answerTo("weather/data").getAsJsonObject("cur").get("humidity").asDouble * 100
        assertTrue(weatherPage.requireView().texts().any { it.endsWith("湿度" + humidity.formatNumber(unit = "%", isHalfUp = true)) })

        // Back from a sub-page, the main page is rebuilt with the same four tabs.
        val navController = NavHostFragment.findNavController(mainFragment)
        navController.navigate(R.id.unitFragment)
        host.run(1_000)
        navController.navigateUp()
        host.run(1_000)
        val rebuilt = main.currentPage()!!.requireView().findViewById<android.view.ViewGroup>(R.id.bottomTab)
        assertEquals(listOf("天气", "日历", "新闻", "设置"), (0 until rebuilt.childCount).map { (rebuilt.getChildAt(it) as TabBarItem).texts().single() })

        // A second start: no privacy page, no permission dialog, straight on to the main screen.
        val again = host.launch(SplashActivity::class.java)
        assertFalse(again.privacyShown())
        host.run(500)
        assertNull(shadowOf(again).lastRequestedPermission)
        host.followFrom(again)
    }

    @Test
    fun disagreeingStaysOnThePrivacyPage() {
        val splash = host.launch(SplashActivity::class.java)
        splash.findViewById<View>(R.id.splashGuide_tvDisAgree).performClick()
        host.run(2_000)

        assertTrue(ShadowToast.getLatestToast().view!!.texts().single().startsWith("需要您的同意后才可继续使用"))
        assertTrue(splash.privacyShown())
        assertNull(shadowOf(host.app).nextStartedActivity)
        assertNull(host.server.received("version/check"))
    }
}

internal fun MainActivity.currentPage() =
    (supportFragmentManager.findFragmentById(R.id.main_navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** The texts shown in a view and its children, in layout order. */
internal fun View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
