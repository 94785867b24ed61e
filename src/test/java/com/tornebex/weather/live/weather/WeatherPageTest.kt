/*
 * Runs MainActivity against ShellHost's stub server to check the weather tab end to end. Before
 * each test the location is fixed to a Dongcheng, Beijing record, the cached weather is cleared
 * and location permissions are granted. After each test the activity is torn down, the immersive
 * status-bar flag is reset and the server is stopped. The private launch helper waits until news
 * is requested, then finds the WeatherFragment by walking nested fragment managers. Each test
 * compares what the page shows or requests with what the server answered to the same call.
 */
package com.tornebex.weather.live.weather

import android.Manifest
import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.media.AppPrefs
import app.weather.WeatherCache
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrilia.weather.wxapi.WXEntryActivity
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.latestToastTexts
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.stopClockAt
import com.tornebex.weather.live.ui.activities.MainActivity
import com.tornebex.weather.live.ui.activities.WebActivity
import com.tornebex.weather.live.ui.fragments.TTNewsChildFragment
import com.tornebex.weather.live.ui.fragments.WeatherChildFragment
import com.tornebex.weather.live.ui.fragments.WeatherFragment
import com.tornebex.weather.live.utils.LocationHelper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.tornebex.weather.xfmsc.TtsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import com.tornebex.weather.live.shell.ShellHost
import ui.statusbar.StatusBarConfig
import java.io.File

/**
 * The weather tab as a user meets it: the located city's page filled from `weather/data`, pull to
 * refresh, units, share, spoken report, the news list under the weather and the task bubble.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherPageTest {

    private val host = ShellHost()
    private val server = host.server
    /**
     * Holds the activity started by launch(); the teardown handles it only when a test got that
     * far.
     */
    private lateinit var controller: ActivityController<out Activity>

    @Before
    fun start() {
        AppPrefs.isShowPrivacy = false
        // pages that earlier test classes left behind drop their location callbacks, as on the app's exit
        LocationHelper.unregister(object : LifecycleOwner { override fun getLifecycle() = LifecycleRegistry(this) }, true)
        // WeatherCache is process-wide state, so it is reset before each test.
        WeatherCache.currentWeather = null
        // This location carries adCode 110101, the code the start flow expects to find in the
        // weather/data request.
        AppPrefs.curLocation = LocationResponse(location = 0).apply {
            country = "中国"; province = "北京市"; city = "北京市"; district = "东城区"; adCode = "110101"
            latitude = 39.9042; longitude = 116.4074
        }
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stop() {
        // isInitialized covers tests that failed before launch() created the controller.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        StatusBarConfig.isImmersive = false
        host.stop()
    }

    private fun launch(): WeatherFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits up to five seconds for the first toutiao/news request, which serves as the sign
        // that the page is up.
        runMainLooper(5_000) { server.received("toutiao/news") != null }
        return fragments(controller.get() as FragmentActivity).filterIsInstance<WeatherFragment>().first()
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Recurses through each fragment's child manager, so fragments nested at any depth are
        // listed, each parent before its children.
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /**
     * The WeatherFragment's city page that is currently shown.
     */
    private fun WeatherFragment.page() = getCurrentFragment()!!

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    @Test
    fun pageShowsTheServersWeatherAndPullToRefreshAsksAgain() {
        val weather = launch()
        val page = weather.page()
        assertTrue(weather.find<TextView>(R.id.weather_tvCityTitle).text.startsWith("东城区"))
        // One weather/data call at start; autoRefresh must add exactly one more.
        assertEquals(1, server.receivedAll("weather/data").size)
        val shown = page.find<TextView>(R.id.weatherChild_tvTem).text.toString()
        val days = page.find<View>(R.id.weatherChild_viewDailyWeather).findViewById<RecyclerView>(R.id.dailyWeather_rv)!!.adapter!!.itemCount

        weather.find<SmartRefreshLayout>(R.id.weather_smartRefresh).autoRefresh()
        runMainLooper(5_000) { server.receivedAll("weather/data").size == 2 }
        assertEquals(2, server.receivedAll("weather/data").size)
        // answerTo repeats the last call against a server whose clock is fixed, and its data is
        // compared with what the page showed before the refresh.
        val answer = host.answerTo("weather/data").asJsonObject
        // The temperature is rounded to a whole number with a degree sign, and the daily list has
        // one row for each daily entry.
        assertEquals("${Math.round(answer.getAsJsonObject("cur").get("temperature").asDouble)}°", shown)
        assertEquals(answer.getAsJsonArray("daily").size(), days)
    }

    @Test
    fun aUnitChangeShowsOnThePage() {
        val page = launch().page()
        AppPrefs.companyTem = "TEM_F"
        // The pref sets the unit, and the shared flag tells the page to redraw.
        page.sharedViewModel.temperatureUnitChange.value = true
        runMainLooper(1_000)
        val celsius = host.answerTo("weather/data").asJsonObject.getAsJsonObject("cur").get("temperature").asDouble
        // For example, 20 °C becomes 20 × 9/5 + 32 = 68°.
        assertEquals("${Math.round(celsius * 9 / 5 + 32)}°", page.find<TextView>(R.id.weatherChild_tvTem).text.toString())
        assertTrue(page.find<TextView>(R.id.weatherChild_tvTodayTem).text.endsWith("℉"))
    }

    @Test
    fun shareHandsTheWeatherCardToWeChatOrSaysItIsMissing() {
        val weather = launch()
        weather.find<View>(R.id.weather_ivShare).performClick()
        runMainLooper(1_000)
        assertEquals("您的设备未安装微信客户端", latestToastTexts().single())

        // Once WeChat's package name is installed, the second tap goes down the share path instead
        // of the toast.
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        ShadowLog.clear()
        weather.find<View>(R.id.weather_ivShare).performClick()
        runMainLooper(1_000)
        // The share logs exactly one line under the ShareAction tag; the path after UMImage names
        // the image file, which must be non-empty and decode as a bitmap.
        val shared = ShadowLog.getLogsForTag("ShareAction").single().msg
        val file = File(Regex("UMImage (\\S+)").find(shared)!!.groupValues[1])
        assertTrue(shared, file.length() > 0 && android.graphics.BitmapFactory.decodeFile(file.path) != null)
        // the share comes back to the app through its WeChat entry activity
        val entry = generateSequence { shadowOf(host.app).nextStartedActivity }.last()
        assertEquals(WXEntryActivity::class.java.name, entry.component!!.className)
    }

    @Test
    fun speakButtonReadsTheWeatherToTheEnd() {
        val audio = host.app.getSystemService(android.media.AudioManager::class.java)!!
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC) / 2, 0)
        val page = launch().page()
        page.find<View>(R.id.weatherChild_ivBroadcast).performClick()
        runMainLooper(1_000)
        assertTrue(TtsHelper.instance.isSpeaking())
        assertTrue(WeatherChildFragment.broadcastText, WeatherChildFragment.broadcastText.contains("东城区"))
        // Runs the main looper for up to a minute until speech ends.
        runMainLooper(60_000) { !TtsHelper.instance.isSpeaking() }
        assertFalse(TtsHelper.instance.isSpeaking())
    }

    @Test
    fun newsListLoadsAPageThenTheNextAndOpensAnItem() {
        val page = launch().page()
        assertEquals(1, server.receivedAll("toutiao/tags").size)
        val news = fragments(controller.get() as FragmentActivity).filterIsInstance<TTNewsChildFragment>().first { it.isResumed }
        val list = news.find<RecyclerView>(R.id.ttNewsChild_rv)
        // A page holds 10 items: scrolling to the last item loads page 1 and grows the list to 20,
        // and a refresh asks for page 0 again and resets the list to 10.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("0", server.received("toutiao/news")!!.params["page"])

        list.smoothScrollToPosition(9)
        runMainLooper(3_000)
        assertEquals("1", server.received("toutiao/news")!!.params["page"])
        assertEquals(20, list.adapter!!.itemCount)

        news.find<SmartRefreshLayout>(R.id.ttNewsChild_refreshLayout).autoRefresh()
        runMainLooper(3_000)
        assertEquals("0", server.received("toutiao/news")!!.params["page"])
        assertEquals(10, list.adapter!!.itemCount)

        // Scrolls back so that the first row is laid out and has a view holder to click.
        list.scrollToPosition(0)
        runMainLooper(1_000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runMainLooper(1_000)
        val opened = shadowOf(host.app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun taskBubbleShowsTheTaskIconAndOpensItsPage() {
        // The server clock is fixed at 23 here and at 9 later; the first main_tip task id in the
        // answer is 0 at 23 and 5 at 9.
        server.stopClockAt(23)
        // The immersive flag is reset in stop() so it does not carry over into other tests.
        StatusBarConfig.isImmersive = true
        val page = launch().page()
        assertEquals(1, server.receivedAll("task/coin").size)
        val task = host.answerTo("task/coin").asJsonObject.getAsJsonArray("main_tip")[0].asJsonObject
        assertEquals(0, task.get("task_id").asInt)
        val bubble = page.find<android.widget.ImageView>(R.id.weatherChild_ivFloating2)
        assertTrue(bubble.isShown && bubble.drawable != null)
        // The icon URL's path, with the base URL and query cut off, must have been requested,
        // which shows the bubble loaded its image from the server.
        assertTrue(server.receivedAll(task.get("icon").asString.substringAfter(server.baseUrl).substringBefore("?")).isNotEmpty())

        bubble.performClick()
        runMainLooper(1_000)
        val opened = shadowOf(host.app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("WEB_URL")!!.startsWith(task.get("href").asString))
        // The first activity is torn down here because the second launch replaces controller, and
        // the teardown then handles only the second one.
        controller.pause().stop().destroy()

        // in the morning a prize draw is open: the bubble leads to the lucky draw page
        server.stopClockAt(9)
        val morning = launch().page()
        assertEquals(5, host.answerTo("task/coin").asJsonObject.getAsJsonArray("main_tip")[0].asJsonObject.get("task_id").asInt)
        morning.find<View>(R.id.weatherChild_ivFloating2).performClick()
        runMainLooper(2_000)
        // The lucky draw page is a navigation destination rather than a new activity, so it is
        // checked on the nav controller.
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(morning)
        assertEquals(R.id.luckyDrawFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aPageNotRefreshedForThreeMinutesRefreshesWhenShownAgain() {
        val page = launch().page()
        assertEquals(1, server.receivedAll("weather/data").size)
        // A pause and resume within three minutes of the last update does not fetch again.
        controller.pause().resume()
        runMainLooper(2_000)
        assertEquals(1, server.receivedAll("weather/data").size)

        // the page's last update moved four minutes back, as if it had been left that long
        WeatherChildFragment::class.java.getDeclaredField("lastUpdateTime").apply { isAccessible = true }
            .setLong(page, System.currentTimeMillis() - 4 * 60_000)
        // lastUpdateTime is private, so reflection moves it four minutes back; the next resume
        // finds it more than three minutes old and fetches again.
        controller.pause().resume()
        runMainLooper(5_000) { server.receivedAll("weather/data").size == 2 }
        assertEquals(2, server.receivedAll("weather/data").size)
    }
}
