/*
 * Launches MainActivity through a ShellHost and walks the app by clicking its views, reading the
 * page on top with currentPage and checking the screen against what the host's stub server
 * answered (answerTo) or recorded (received). Each test saves its cities to AppPrefs first,
 * because launch opens the weather pages on that history. Setup pins the default time zone to
 * chinaZone and calls stopClockAt(9) on the server, so the day arithmetic in the tests matches the
 * app's; teardown restores the zone and the immersive flag and stops the host. The helpers all
 * read the activity field, so they only work after launch or startReturning has set it.
 */
package com.tornebex.weather.live.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.media.AppPrefs
import app.media.getTemWithUnit
import app.media.getTemWithCelsius
import androidx.viewpager.widget.ViewPager
import com.nlf.calendar.Solar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tiamosu.navigation.FlyApplication
import com.tornebex.common.ui.views.TitleBarLayout
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.chinaZone
import com.tornebex.weather.live.currentPage
import com.tornebex.weather.live.data.bean.CitySelectResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.domain.message.SharedViewModel
import com.tornebex.weather.live.latestToastTexts
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.shell.ShellHost
import com.tornebex.weather.live.stopClockAt
import com.tornebex.weather.live.ui.activities.MainActivity
import com.tornebex.weather.live.ui.activities.WebActivity
import com.tornebex.weather.live.ui.fragments.AqiFragment
import com.tornebex.weather.live.ui.fragments.CalendarFragment
import com.tornebex.weather.live.ui.fragments.CityManagerFragment
import com.tornebex.weather.live.ui.fragments.CitySearchFragment
import com.tornebex.weather.live.ui.fragments.Day15Fragment
import com.tornebex.weather.live.ui.fragments.LifeFragment
import com.tornebex.weather.live.ui.fragments.LuckyDrawFragment
import com.tornebex.weather.live.ui.fragments.LuckyDrawHistoryFragment
import com.tornebex.weather.live.ui.fragments.LuckyDrawRuleFragment
import com.tornebex.weather.live.ui.fragments.MainFragment
import com.tornebex.weather.live.ui.fragments.WarningFragment
import com.tornebex.weather.live.ui.fragments.WarningWindFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.statusbar.StatusBarConfig
import java.net.URL
import java.time.LocalDate
import java.util.TimeZone

/**
 * The weather detail pages, the cities and the lucky draw, each reached from the weather page of
 * MainActivity the way a user taps through to it, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class DetailPagesTest {

    /**
     * shanghai has no district, and the city manager test expects its row to show the city name;
     * sids 1 and 4 are what that test reads back from AppPrefs.cityHistory.
     */
    private val beijing = LocationResponse(sid = 1, city = "北京市", district = "东城区", province = "北京市", latitude = 39.9042, longitude = 116.4074)
    private val shanghai = LocationResponse(sid = 4, city = "上海市", province = "上海市", latitude = 31.2304, longitude = 121.4737)
    /**
     * JUnit builds a new instance for each test, so each test gets its own host and server.
     */
    private val host = ShellHost()
    private val server = host.server
    private lateinit var activity: MainActivity
    /**
     * Read when the instance is built, before start changes the default, so stop can put the
     * device's zone back.
     */
    private val deviceZone = TimeZone.getDefault()

    @Before
    fun start() {
        // The phone keeps the time of the server's place, so "today" is the same day on both.
        TimeZone.setDefault(TimeZone.getTimeZone(chinaZone))
        server.stopClockAt(9)
        AppPrefs.isShowPrivacy = false
    }

    @After
    fun stop() {
        // openLuckyDraw sets this flag on a type-level member, so it is cleared here so it cannot
        // reach later tests.
        StatusBarConfig.isImmersive = false
        TimeZone.setDefault(deviceZone)
        host.stop()
    }

    /** Saves the cities (the first one ends up first) and opens the app's main screen on them. */
    private fun launch(vararg cities: LocationResponse) {
        // Reversed because the saved order is the reverse of the calls: for launch(beijing,
        // shanghai), shanghai is saved first, then beijing, giving sids [1, 4].
        cities.reversed().forEach { AppPrefs.updateCityHistory(it) }
        activity = host.launch(MainActivity::class.java)
        // Ready means MainFragment is on top and a shown temperature text is non-blank, that is,
        // the first weather answer has been drawn.
        runMainLooper(10_000) { activity.currentPage() is MainFragment && views<TextView>(R.id.weatherChild_tvTem).any { it.text.isNotBlank() } }
    }

    private inline fun <reified F : Fragment> waitFor(): F {
        // Waits until a page of type F is on top and shown, then 300 ms more for its first layout
        // and requests; the final cast throws if another page has come on top meanwhile.
        runMainLooper(10_000) { (activity.currentPage() as? F)?.view?.isShown == true }
        runMainLooper(300)
        return activity.currentPage() as F
    }

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> views(id: Int, root: View = activity.window.decorView): List<V> =
        root.allViews.filter { it.id == id && it.isShown }.map { it as V }.toList()

    /**
     * first() throws when no shown view has the id, failing the test at that step.
     */
    private fun <V : View> view(id: Int, root: View = activity.window.decorView): V = views<V>(id, root).first()

    /**
     * Used for membership checks only; texts come in tree order, blanks left out.
     */
    private fun shownTexts(root: View): List<String> =
        root.allViews.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList()

    private fun tap(v: View) {
        // performClick returns true only if a click listener ran, so a view without a handler
        // fails here; 700 ms then lets the navigation, dialogs or requests it started run.
        assertTrue(v.performClick())
        runMainLooper(700)
    }

    /** The showing dialog whose content holds the view [id] (the app may show its update dialog too). */
    private fun dialog(id: Int): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView?.findViewById<View>(id) }.lastOrNull()

    /**
     * Taken from the application's provider, so this is the instance the fragments share and post
     * selections to.
     */
    private fun sharedViewModel() =
        (activity.application as FlyApplication).getAppViewModelProvider()[SharedViewModel::class.java]

    /**
     * A plain GET straight to the stub, outside the app, used to set up draws before the app
     * starts.
     */
    private fun get(path: String) = URL(server.baseUrl + path).readText()

    /** Opens the lucky draw from the weather page's task bubble. */
    private fun openLuckyDraw(): LuckyDrawFragment {
        StatusBarConfig.isImmersive = true
        launch(beijing)
        // The task bubble shows once its icon has loaded.
        runMainLooper(5_000) { views<View>(R.id.weatherChild_ivFloating2).isNotEmpty() }
        tap(view(R.id.weatherChild_ivFloating2))
        return waitFor<LuckyDrawFragment>()
    }

    @Test
    fun cityManagerListsTheServersSummariesAndDeletesAfterConfirmationButKeepsTheLastCity() {
        launch(beijing, shanghai)
        tap(view(R.id.weather_viewAddWeather))
        val manager = waitFor<CityManagerFragment>()
        // Two rows, one per saved city, must be shown before the temperatures are compared.
        runMainLooper(5_000) { views<TextView>(R.id.cityManager_tvTem).size == 2 }

        // Each row shows the temperature the server's city/get answered for that city.
        val temps = host.answerTo("city/get").asJsonArray.map { it.asJsonObject.get("temp").asDouble.getTemWithCelsius() }
        // Compared in order, so the rows must follow the order of the entries in the city/get
        // answer.
        val shown = views<TextView>(R.id.cityManager_tvTem, manager.requireView()).map { it.text.toString() }
        assertEquals(temps, shown)
        assertTrue(shownTexts(manager.requireView()).containsAll(listOf("东城区", "上海市")))

        // Edit mode, delete Shanghai: the confirmation dialog asks first.
        tap(view(R.id.cityManager_tvEdit))
        // Index 1 is shanghai's row, because launch put beijing first.
        val shanghaiRow = views<View>(R.id.cityManager_ivDelete, manager.requireView())[1]
        tap(shanghaiRow)
        assertEquals("确定删除？", (dialog(R.id.confirm_tvContent) as TextView).text)
        // Nothing is removed until the dialog is confirmed.
        assertEquals(listOf(1, 4), AppPrefs.cityHistory.map { it.sid })
        tap(dialog(R.id.confirm_tvEnsure)!!)
        assertEquals(listOf(1), AppPrefs.cityHistory.map { it.sid })
        assertEquals(1, views<View>(R.id.cityManager_ivDelete, manager.requireView()).size)
        val removed = sharedViewModel().citySelectLiveData.value!!
        assertEquals(4 to 1, removed.locationResponse.sid to removed.selectType)

        // The last city is kept: no dialog, a hint instead.
        tap(view(R.id.cityManager_ivDelete, manager.requireView()))
        // With one city left, tapping delete opens no dialog; exactly one toast text must have
        // been shown.
        assertNull(dialog(R.id.confirm_tvContent))
        assertTrue(latestToastTexts().single().contains("请至少保留一个城市"))
        assertEquals(listOf(1), AppPrefs.cityHistory.map { it.sid })
    }

    @Test
    fun citySearchShowsHotCitiesSearchesAsYouTypeAndSavesThePickedCity() {
        // From the located city's page (the first).
        activity = host.startReturning()
        tap(view(R.id.weather_viewAddWeather))
        waitFor<CityManagerFragment>()
        tap(view(R.id.cityManager_viewSearch))
        val search = waitFor<CitySearchFragment>()
        val hot = view<RecyclerView>(R.id.citySearch_rvHistory, search.requireView())
        // The hot-city list fills only after the city/get-hot answer is in.
        runMainLooper(5_000) { (hot.adapter?.itemCount ?: 0) > 0 }
        assertTrue(shownTexts(hot).any { it.contains("上海市") })
        assertNotNull(server.received("city/get-hot"))

        val picked = mutableListOf<CitySelectResponse>()
        sharedViewModel().citySelectLiveData.observeForever { picked.add(it) }
        // Setting the text directly, with no keyboard action, must be enough to start the search.
        view<TextView>(R.id.citySearch_etSearch, search.requireView()).text = "深圳"
        val results = search.requireView().findViewById<RecyclerView>(R.id.citySearch_rvSearch)
        runMainLooper(5_000) { results.isShown && (results.adapter?.itemCount ?: 0) == 2 }
        assertEquals("深圳", server.received("city/search")!!.params["key"])
        // A further 500 ms lets the rows lay out, so getChildAt(0) returns a laid-out row.
        runMainLooper(500)

        // Row 0 is the first search result, which the history check below expects to be 福田区.
        tap(results.getChildAt(0))
        runMainLooper(3_000) { activity.currentPage() is MainFragment }
        assertTrue(activity.currentPage() is MainFragment)
        val saved = AppPrefs.cityHistory.first()
        assertEquals("福田区", saved.district)
        assertEquals(saved.sid, picked.last().locationResponse.sid)
        // The picked city's page is the one shown, with its weather.
        runMainLooper(3_000)
        assertTrue(view<TextView>(R.id.weather_tvCityTitle).text.startsWith("福田区"))
        assertTrue(server.received("weather/data")!!.body.contains("福田区"))
    }

    @Test
    fun aqiPageShowsThePollutantsAndOpensTheDialogOnTheTappedOne() {
        launch(beijing)
        tap(view(R.id.weatherChild_llAqi))
        val aqi = waitFor<AqiFragment>()
        runMainLooper(2_000)
        val tiles = view<ViewGroup>(R.id.aqi_llDialog, aqi.requireView())
        assertEquals(6, tiles.childCount)
        assertTrue(shownTexts(tiles).containsAll(listOf("PM2.5", "PM10", "SO₂", "NO₂", "O₃", "CO")))
        val days = view<RecyclerView>(R.id.aqi_recycler, aqi.requireView())
        assertEquals(5, days.adapter!!.itemCount)
        // The five days lie side by side within the screen's width.
        val shown = days.children.toList()
        assertEquals(5, shown.size)
        assertTrue(shown.zipWithNext().all { (a, b) -> a.right <= b.left && a.top == b.top } && shown.last().right <= activity.window.decorView.width)

        tap(tiles.getChildAt(2))
        runMainLooper(1_000)
        assertEquals(2, (dialog(R.id.aqi_vp) as ViewPager).currentItem)
    }

    @Test
    fun fifteenDayPagerOpensOnTheTappedDayAndItsLifeCalendarOpensTheCalendarTab() {
        launch(beijing)
        tap(view(R.id.weatherChild_viewTomorrow))
        val day15 = waitFor<Day15Fragment>()
        val pager = view<ViewPager2>(R.id.day15_viewpager, day15.requireView())
        runMainLooper(3_000) { (pager.adapter?.itemCount ?: 0) == 15 }
        val daily = host.answerTo("weather/data").asJsonObject.getAsJsonArray("daily")
        // Epoch second of tomorrow's midnight in chinaZone; the expected page is the first daily
        // entry in [tomorrow, tomorrow + 86 400), found from the data rather than assumed to be
        // index 1.
        val tomorrow = LocalDate.now(chinaZone).plusDays(1).atStartOfDay(chinaZone).toEpochSecond()
        val expected = daily.indexOfFirst { it.asJsonObject.get("time").asLong in tomorrow until tomorrow + 86_400 }
        assertEquals(expected, pager.currentItem)

        // A later day's life calendar opens the Calendar tab on that day.
        pager.setCurrentItem(expected + 3, false)
        // The jump has no smooth scroll, and 1 s lets the new page be bound before its view is
        // looked up.
        runMainLooper(1_000)
        // Child 0 of a ViewPager2 is its RecyclerView; findViewByPosition limits the search for
        // lifeCalendar_cl to the current page's view.
        tap(view(R.id.lifeCalendar_cl, (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!))
        val main = waitFor<MainFragment>()
        runMainLooper(2_000)
        // isSupportVisible checks that the calendar tab is the one showing, not merely added.
        assertTrue(main.childFragmentManager.fragments.filterIsInstance<CalendarFragment>().single().isSupportVisible())
        // Solar.fromDate takes a Date, so the epoch seconds are multiplied by 1000; the lunar
        // month and day of that date must start the calendar's lunar text.
        val lunar = Solar.fromDate(java.util.Date(daily[expected + 3].asJsonObject.get("time").asLong * 1000)).lunar
        assertTrue(view<TextView>(R.id.calendar_tvLunar).text.startsWith("${lunar.monthInChinese}月${lunar.dayInChinese}"))
    }

    @Test
    fun lifePageShowsTheIndexForThreeDays() {
        launch(beijing)
        val items = view<RecyclerView>(R.id.lifeWeather_rv)
        // Child 1 of the life list opens the life index page.
        tap(items.getChildAt(1))
        val life = waitFor<LifeFragment>()
        val pager = view<ViewPager2>(R.id.life_viewpager, life.requireView())
        runMainLooper(3_000) { (pager.adapter?.itemCount ?: 0) == 3 }
        assertTrue(shownTexts(life.requireView()).containsAll(listOf("今天", "明天", "后天")))

        val daily = host.answerTo("weather/data").asJsonObject.getAsJsonArray("daily").map { it.asJsonObject }
        val today = LocalDate.now(chinaZone).atStartOfDay(chinaZone).toEpochSecond()
        // Today's entry is located the same way as in the 15-day test, from the time field in
        // chinaZone.
        val first = daily.indexOfFirst { it.get("time").asLong in today until today + 86_400 }
        (0..2).forEach { index ->
            pager.setCurrentItem(index, false)
            runMainLooper(1_000)
            // first + index steps through today, tomorrow and the day after, matching the three
            // pager pages.
            val day = daily[first + index]
            val shown = views<TextView>(R.id.lifeChild_weatherTem, life.requireView()).map { it.text.toString() }
            assertTrue(shown.contains(day.get("ltemp").asDouble.getTemWithUnit() + "/" + day.get("htemp").asDouble.getTemWithUnit()))
        }
        assertEquals("东城区", view<TextView>(R.id.lifeChild_weatherLocation, life.requireView()).text)
    }

    @Test
    fun windWarningShowsTheTyphoonLinkFromTheServerAndSharesThePage() {
        // Pinned to a fixed date before launch so the warnings, and with them the page order
        // below, are the same on every run.
        server.stopClockAt(9, LocalDate.of(2025, 7, 16))
        launch(shanghai)
        tap(view(R.id.weatherChild_llWarning))
        val warning = waitFor<WarningFragment>()
        // Today's warnings are heat (0702) and typhoon (0102): the second page is the wind page.
        view<ViewPager2>(R.id.warning_viewPager, warning.requireView()).setCurrentItem(1, false)
        // The taifu/get request serves as the sign that the wind page has loaded.
        runMainLooper(3_000) { server.received("taifu/get") != null }
        assertTrue(warning.childFragmentManager.fragments.any { it is WarningWindFragment })

        val link = host.answerTo("taifu/get").asJsonObject.get("url").asString
        tap(view(R.id.warningWind_ivContentImg, warning.requireView()))
        // nextStartedActivity takes the next recorded start off the shadow application, so the web
        // page start is consumed before the share start is read.
        val web = shadowOf(host.app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // startsWith, not equals, so text added after the server's link still passes.
        assertTrue(web.getStringExtra("WEB_URL")!!.startsWith(link))

        view<TitleBarLayout>(R.id.warning_titleBar, warning.requireView()).setIvRight { performClick() }
        runMainLooper(1_000)
        val share = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        var sent: Intent = share
        // Unwraps nested choosers through EXTRA_INTENT down to the inner intent, which must be an
        // image ACTION_SEND.
        while (sent.action == Intent.ACTION_CHOOSER) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/*", sent.type)
    }

    @Test
    fun luckyDrawShowsPrizesAndWinnersDrawsAfterTheRewardAdAndShowsItsRules() {
        val draw = openLuckyDraw()
        val shelve = view<ViewGroup>(R.id.luckyDraw_llShelve, draw.requireView())
        // Three prize rows once the info answer is in.
        runMainLooper(5_000) { shelve.childCount == 3 }
        assertTrue(shownTexts(shelve).containsAll(listOf("华为智能手表", "小米空气净化器", "10元话费")))
        assertTrue(shownTexts(view(R.id.luckyDraw_scrollTv, draw.requireView())).any { it.contains("抽中了") })

        // The first visit shows the guide; close it, then join a prize: the reward ad plays through,
        // its close draws on the server, and the page shows the new count and asks to join again.
        dialog(R.id.luckyDrawGuide_cl)?.performClick()
        runMainLooper(700)
        tap(view(R.id.luckyDraw_tvSubmit, shelve.getChildAt(0)))
        // Tapping join must not draw at once; the draw request appears only after the ad.
        assertNull(server.received("luckdraw/draw"))
        // Allows up to 10 s for the ad to play through and the confirm dialog to appear.
        runMainLooper(10_000) { dialog(R.id.luckyDrawConfirm_tvTitle) != null }
        // 101 is the id of the first shelf prize, the row that was tapped.
        assertEquals("101", server.received("luckdraw/draw")!!.params["draw_id"])
        assertTrue("已参与次数：1" in shownTexts(shelve.getChildAt(0)))
        assertEquals("参与次数越多中奖几率越大哦！", (dialog(R.id.luckyDrawConfirm_tvTitle) as TextView).text.toString())
        // single() requires exactly one adv_close report among all report requests; its pos and
        // pid are then compared.
        val close = server.receivedAll("report").map { JSONObject(it.body) }.single { it.getString("action") == "adv_close" }
        assertEquals("1008", close.getString("pos"))
        assertEquals("standin_" + Config.tpRewardId, close.getString("pid"))
        dialog(R.id.luckyDrawConfirm_tvCancel)?.performClick()
        runMainLooper(700)

        tap(view(R.id.luckyDraw_tvActivityRule, draw.requireView()))
        val rule = waitFor<LuckyDrawRuleFragment>()
        // The rule page passes when more than five shown texts each occur in the raw luckdraw/rule
        // answer, which lets through labels that are not in it.
        runMainLooper(3_000) { shownTexts(rule.requireView()).size > 5 }
        val answer = host.answerTo("luckdraw/rule").toString()
        assertTrue(shownTexts(rule.requireView()).count { answer.contains(it) } > 5)
    }

    @Test
    fun drawHistoryPagesOnAndStopsAfterAShortPage() {
        // 25 draws on the server: the 18 a day allows, then 7 more the next day.
        val first = LocalDate.now(chinaZone).minusDays(1)
        server.stopClockAt(9, first)
        // Each GET goes straight to the stub while its clock is on the earlier day: 5 + 3 + 10 =
        // 18 draws dated that day.
        mapOf(101 to 5, 102 to 3, 103 to 10).forEach { (id, times) -> repeat(times) { get("luckdraw/draw?draw_id=$id") } }
        // The clock moves one day on before the remaining 7 draws of 103 are made.
        server.stopClockAt(9, first.plusDays(1))
        repeat(7) { get("luckdraw/draw?draw_id=103") }

        val draw = openLuckyDraw()
        runMainLooper(2_000)
        dialog(R.id.luckyDrawGuide_cl)?.performClick()
        runMainLooper(700)
        tap(view(R.id.luckyDraw_tvHistory, draw.requireView()))
        val history = waitFor<LuckyDrawHistoryFragment>()
        val list = view<RecyclerView>(R.id.luckyDrawHistory_rv, history.requireView())
        val refresh = view<SmartRefreshLayout>(R.id.luckyDrawHistory_refreshLayout, history.requireView())
        // The first page holds 20 rows.
        runMainLooper(5_000) { list.adapter?.itemCount == 20 }
        assertEquals(20, list.adapter!!.itemCount)

        refresh.autoLoadMore()
        runMainLooper(5_000) { list.adapter?.itemCount == 25 }
        assertEquals(25, list.adapter!!.itemCount)
        // The load-more request asks for page 1, the page after the first.
        assertEquals("1", server.received("luckdraw/drawlog")!!.params["page"])

        // The short page ends paging: pulling up again asks for nothing more.
        runMainLooper(1_500)
        // Counting drawlog requests before and after a second pull shows that no request follows
        // once the 5-row page came back shorter than 20.
        val asked = server.receivedAll("luckdraw/drawlog").size
        refresh.autoLoadMore()
        runMainLooper(2_000)
        assertEquals(asked, server.receivedAll("luckdraw/drawlog").size)
        assertEquals(25, list.adapter!!.itemCount)
    }
}
