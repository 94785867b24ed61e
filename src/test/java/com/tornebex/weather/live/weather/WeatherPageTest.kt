package com.tornebex.weather.live.weather

import android.Manifest
import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import com.tornebex.weather.live.shell.ShellHost
import ui.statusbar.StatusBarConfig
import java.io.File
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * The weather tab as a user meets it: the located city's page filled from `weather/data`, pull to
 * refresh, units, share, spoken report, the news list under the weather and the task bubble.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WeatherPageTest {

    private val host = ShellHost()
    private val server = host.server
    private lateinit var controller: ActivityController<out Activity>
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppPrefs.isShowPrivacy = false
        // pages that earlier test classes left behind drop their location callbacks, as on the app's exit
        LocationHelper.unregister(object : LifecycleOwner { override fun getLifecycle() = LifecycleRegistry(this) }, true)
        WeatherCache.currentWeather = null
        AppPrefs.curLocation = LocationResponse(location = 0).apply {
            country = "中国"; province = "北京市"; city = "北京市"; district = "东城区"; adCode = "110101"
            latitude = 39.9042; longitude = 116.4074
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stop() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        StatusBarConfig.isImmersive = false
        host.stop()
    }

    private fun idle(seconds: Int = 3, until: () -> Boolean = { false }) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (until()) return
            Thread.sleep(30)
        }
    }

    private fun launch(): WeatherFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(5) { server.received("toutiao/news") != null }
        return fragments(controller.get() as FragmentActivity).filterIsInstance<WeatherFragment>().first()
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    private fun WeatherFragment.page() = getCurrentFragment()!!

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    private fun serverClockAt(hour: Int) {
        val zone = ZoneId.of("Asia/Shanghai")
        server.clock = Clock.fixed(LocalDate.now(zone).atTime(hour, 0).atZone(zone).toInstant(), zone)
    }

    private fun toastText(): CharSequence? {
        fun text(v: View?): CharSequence? = when (v) {
            is TextView -> v.text
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast()?.view)
    }

    @Test
    fun pageShowsTheServersWeatherAndPullToRefreshAsksAgain() {
        val weather = launch()
        val page = weather.page()
        assertTrue(weather.find<TextView>(R.id.weather_tvCityTitle).text.startsWith("东城区"))
        assertEquals(1, server.receivedAll("weather/data").size)
        val shown = page.find<TextView>(R.id.weatherChild_tvTem).text.toString()
        val days = page.find<View>(R.id.weatherChild_viewDailyWeather).findViewById<RecyclerView>(R.id.dailyWeather_rv)!!.adapter!!.itemCount

        weather.find<SmartRefreshLayout>(R.id.weather_smartRefresh).autoRefresh()
        idle(5) { server.receivedAll("weather/data").size == 2 }
        assertEquals(2, server.receivedAll("weather/data").size)
        val answer = host.answerTo("weather/data")
        assertEquals("${Math.round(answer.getAsJsonObject("cur").get("temperature").asDouble)}°", shown)
        assertEquals(answer.getAsJsonArray("daily").size(), days)
    }

    @Test
    fun aUnitChangeShowsOnThePage() {
        val page = launch().page()
        AppPrefs.companyTem = "TEM_F"
        page.sharedViewModel.temperatureUnitChange.value = true
        idle(1)
        val celsius = host.answerTo("weather/data").getAsJsonObject("cur").get("temperature").asDouble
        assertEquals("${Math.round(celsius * 9 / 5 + 32)}°", page.find<TextView>(R.id.weatherChild_tvTem).text.toString())
        assertTrue(page.find<TextView>(R.id.weatherChild_tvTodayTem).text.endsWith("℉"))
    }

    @Test
    fun shareHandsTheWeatherCardToWeChatOrSaysItIsMissing() {
        val weather = launch()
        weather.find<View>(R.id.weather_ivShare).performClick()
        idle(1)
        assertEquals("您的设备未安装微信客户端", toastText())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        ShadowLog.clear()
        weather.find<View>(R.id.weather_ivShare).performClick()
        idle(1)
        val shared = ShadowLog.getLogsForTag("ShareAction").single().msg
        val file = File(Regex("UMImage (\\S+)").find(shared)!!.groupValues[1])
        assertTrue(shared, file.length() > 0 && android.graphics.BitmapFactory.decodeFile(file.path) != null)
        // the share comes back to the app through its WeChat entry activity
        val entry = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(WXEntryActivity::class.java.name, entry.component!!.className)
    }

    @Test
    fun speakButtonReadsTheWeatherToTheEnd() {
        val audio = app.getSystemService(android.media.AudioManager::class.java)!!
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC) / 2, 0)
        val page = launch().page()
        page.find<View>(R.id.weatherChild_ivBroadcast).performClick()
        idle(1)
        assertTrue(TtsHelper.instance.isSpeaking())
        assertTrue(WeatherChildFragment.broadcastText, WeatherChildFragment.broadcastText.contains("东城区"))
        idle(60) { !TtsHelper.instance.isSpeaking() }
        assertFalse(TtsHelper.instance.isSpeaking())
    }

    @Test
    fun newsListLoadsAPageThenTheNextAndOpensAnItem() {
        val page = launch().page()
        assertEquals(1, server.receivedAll("toutiao/tags").size)
        val news = fragments(controller.get() as FragmentActivity).filterIsInstance<TTNewsChildFragment>().first { it.isResumed }
        val list = news.find<RecyclerView>(R.id.ttNewsChild_rv)
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("0", server.received("toutiao/news")!!.params["page"])

        list.smoothScrollToPosition(9)
        idle(3)
        assertEquals("1", server.received("toutiao/news")!!.params["page"])
        assertEquals(20, list.adapter!!.itemCount)

        news.find<SmartRefreshLayout>(R.id.ttNewsChild_refreshLayout).autoRefresh()
        idle(3)
        assertEquals("0", server.received("toutiao/news")!!.params["page"])
        assertEquals(10, list.adapter!!.itemCount)

        list.scrollToPosition(0)
        idle(1)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun taskBubbleShowsTheTaskIconAndOpensItsPage() {
        serverClockAt(23)
        StatusBarConfig.isImmersive = true
        val page = launch().page()
        assertEquals(1, server.receivedAll("task/coin").size)
        val task = host.answerTo("task/coin").getAsJsonArray("main_tip")[0].asJsonObject
        assertEquals(0, task.get("task_id").asInt)
        val bubble = page.find<android.widget.ImageView>(R.id.weatherChild_ivFloating2)
        assertTrue(bubble.isShown && bubble.drawable != null)
        assertTrue(server.receivedAll(task.get("icon").asString.substringAfter(server.baseUrl).substringBefore("?")).isNotEmpty())

        bubble.performClick()
        idle(1)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("WEB_URL")!!.startsWith(task.get("href").asString))
        controller.pause().stop().destroy()

        // in the morning a prize draw is open: the bubble leads to the lucky draw page
        serverClockAt(9)
        val morning = launch().page()
        assertEquals(5, host.answerTo("task/coin").getAsJsonArray("main_tip")[0].asJsonObject.get("task_id").asInt)
        morning.find<View>(R.id.weatherChild_ivFloating2).performClick()
        idle(2)
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(morning)
        assertEquals(R.id.luckyDrawFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aPageNotRefreshedForThreeMinutesRefreshesWhenShownAgain() {
        val page = launch().page()
        assertEquals(1, server.receivedAll("weather/data").size)
        controller.pause().resume()
        idle(2)
        assertEquals(1, server.receivedAll("weather/data").size)

        // the page's last update moved four minutes back, as if it had been left that long
        WeatherChildFragment::class.java.getDeclaredField("lastUpdateTime").apply { isAccessible = true }
            .setLong(page, System.currentTimeMillis() - 4 * 60_000)
        controller.pause().resume()
        idle(5) { server.receivedAll("weather/data").size == 2 }
        assertEquals(2, server.receivedAll("weather/data").size)
    }
}
