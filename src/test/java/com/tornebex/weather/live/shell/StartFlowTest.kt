/*
 * Walks the splash flow through ShellHost. On a first start the privacy page is shown and no
 * network call is made until the user agrees; after that the requested location permissions are
 * granted and the splash is followed into MainActivity, whose weather tab must show the server's
 * data. The tests also check that a returning start skips consent and permissions, that the main
 * page keeps its views across tab switches and a sub page, and that disagreeing leaves the user on
 * the privacy page with a toast.
 */
package com.tornebex.weather.live.shell

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.tornebex.weather.live.R
import com.tornebex.weather.live.currentPage
import com.tornebex.weather.live.grantRequestedPermissions
import com.tornebex.weather.live.latestToastTexts
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.texts
import com.tornebex.weather.live.ui.activities.SplashActivity
import com.tornebex.weather.live.ui.fragments.MainFragment
import com.tornebex.weather.live.ui.fragments.UnitFragment
import com.tornebex.weather.live.ui.fragments.WeatherFragment
import org.junit.After
import util.ext.formatNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    private val host = ShellHost()

    @After
    fun stop() = host.stop()

    /**
     * True only when the agree button exists and is currently shown, so a splash without the
     * privacy layout counts as not showing it.
     */
    private fun SplashActivity.privacyShown() = findViewById<View>(R.id.splashGuide_tvAgree)?.isShown == true

    @Test
    fun firstStartAsksForConsentAndPermissionsOnceThenReachesTheWeatherTab() {
        val splash = host.launch(SplashActivity::class.java)
        assertTrue(splash.privacyShown())
        assertTrue(splash.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        runMainLooper(1_000)
        // Before consent not even the version check has been requested.
        assertNull(host.server.received("version/check"))

        splash.findViewById<View>(R.id.splashGuide_tvAgree).performClick()
        runMainLooper(500)
        assertTrue(splash.grantRequestedPermissions())
        val main = host.followFrom(splash)

        // Each of these endpoints must have been called at least once by the time the main screen
        // is up.
        listOf("version/check", "version", "app/config", "weather/data").forEach {
            assertTrue("$it was not asked", host.server.received(it) != null)
        }
        val mainFragment = main.currentPage()
        assertTrue(mainFragment is MainFragment)
        assertEquals(listOf("天气", "日历", "新闻", "设置"), host.tabs().map { it.texts().single() })
        val pager = mainFragment!!.requireView().findViewById<ViewPager2>(R.id.main_viewPager)
        assertEquals(0, pager.currentItem)
        val weatherPage = mainFragment.childFragmentManager.fragments.single { it is WeatherFragment }
        assertTrue(weatherPage.isResumed)
        // The located city (the location stand-in's default: Beijing, Dongcheng) and its weather from the server.
        assertTrue(host.server.received("weather/data")!!.body.contains("110101"))
        // The server's humidity is multiplied by 100, and the page text must end with the humidity
        // label followed by that number formatted half up with a percent unit.
        val humidity = host.answerTo("weather/data").asJsonObject.getAsJsonObject("cur").get("humidity").asDouble * 100
        assertTrue(weatherPage.requireView().texts().any { it.endsWith("湿度" + humidity.formatNumber(unit = "%", isHalfUp = true)) })

        // A second start: no privacy page, no permission dialog, straight on to the main screen.
        val again = host.launch(SplashActivity::class.java)
        assertFalse(again.privacyShown())
        runMainLooper(500)
        // A returning start must not request any permission.
        assertNull(shadowOf(again).lastRequestedPermission)
        host.followFrom(again)
    }

    @Test
    fun theMainScreenKeepsItsPagesAcrossTheTabsAndASubPage() {
        val main = host.startReturning()
        // The root view is kept so that the test can later show that the same main page survived
        // the tab switches and the sub page.
        val mainView = main.currentPage()!!.requireView()
        val title = host.text(R.id.weather_tvCityTitle)
        assertTrue(title.isNotBlank())
        listOf("日历", "新闻", "设置").forEach { host.tab(it) }
        // The unit settings row opens UnitFragment, and its title-bar back button returns to the
        // main page.
        host.tap(R.id.setting_scvUnit)
        assertTrue(main.currentPage() is UnitFragment)
        main.currentPage()!!.requireView().findViewById<View>(R.id.titleBar_ivLeft).performClick()
        runMainLooper(1_000)
        host.tab("天气")

        // The same main page, its four tabs, the background and the located city's weather page.
        assertSame(mainView, main.currentPage()!!.requireView())
        assertEquals(listOf("天气", "日历", "新闻", "设置"), host.tabs().map { it.texts().single() })
        assertNotNull(host.view<ImageView>(R.id.ivBgPic).drawable)
        assertEquals(title, host.text(R.id.weather_tvCityTitle))
        assertTrue(host.view<TextView>(R.id.weatherChild_tvTem).let { it.isShown && it.text.isNotBlank() })
    }

    @Test
    fun disagreeingStaysOnThePrivacyPage() {
        val splash = host.launch(SplashActivity::class.java)
        splash.findViewById<View>(R.id.splashGuide_tvDisAgree).performClick()
        runMainLooper(2_000)

        // The toast must be the only one shown, the splash must stay, and no activity may be
        // started.
        assertTrue(latestToastTexts().single().startsWith("需要您的同意后才可继续使用"))
        assertTrue(splash.privacyShown())
        assertNull(shadowOf(host.app).nextStartedActivity)
        assertNull(host.server.received("version/check"))
    }
}
