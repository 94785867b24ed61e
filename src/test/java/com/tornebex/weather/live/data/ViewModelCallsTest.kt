/*
 * Drives each request ViewModel against a fresh StubServer and checks what reaches its LiveData or
 * callback against what the server answered or recorded. Setup starts the server, calls
 * stopClockAt(9) on it and points Configurator at its base URL before any ViewModel is built, and
 * teardown stops it. Every assertion runs only after await has pulled a value out of the main
 * looper, and received(path) is read afterwards to check what the app sent.
 */
package com.tornebex.weather.live.data

import com.tornebex.common.app.CommonConfig
import com.tornebex.weather.common.config.Configurator
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.LuckyDrawHistoryResponse
import com.tornebex.weather.live.data.bean.TTNewsResponse
import com.tornebex.weather.live.domain.request.CalendarViewModel
import com.tornebex.weather.live.domain.request.CitySearchViewModel
import com.tornebex.weather.live.domain.request.LuckyDrawHistoryViewModel
import com.tornebex.weather.live.domain.request.LuckyDrawRuleViewModel
import com.tornebex.weather.live.domain.request.LuckyDrawViewModel
import com.tornebex.weather.live.domain.request.SettingViewModel
import com.tornebex.weather.live.domain.request.TTNewsViewModel
import com.tornebex.weather.live.domain.request.WeatherViewModel
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.stopClockAt
import lib.common.core.state.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Each ViewModel's calls go through FlyHttp to the stub server (port 0, set as the server setting)
 * and come back into its LiveData or callback on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelCallsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        server.stopClockAt(9)
        // baseUrl is read only after start has bound the port, and the setting must be in place
        // before any ViewModel issues a call.
        Configurator.instance.setServerUrl(server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Runs the main looper for up to 10 000 ms and stops as soon as read returns non-null, keeping
     * that value. read is evaluated on each check, so it can poll LiveData.value or a var filled
     * by a callback. On timeout it throws instead of returning null, so callers use the result
     * unchecked.
     */
    private fun <T> await(read: () -> T?): T {
        var value: T? = null
        runMainLooper(10_000) { read()?.also { value = it } != null }
        return value ?: throw AssertionError("no answer within 10 s")
    }

    @Test
    fun citySearchGetsTheCitiesWhoseNamesMatch() {
        val viewModel = CitySearchViewModel()
        viewModel.searchCity("深圳", null)
        val found = await { viewModel.getCitySearchLiveData().value }
        assertEquals(listOf("福田区", "南山区"), found.map { it.locationResponse!!.district })
        assertTrue(found.all { it.locationResponse!!.city == "深圳市" && it.itemViewType == 1 })
        // The recorded request for city/search shows the query text was sent as the key parameter.
        assertEquals("深圳", server.received("city/search")!!.params["key"])

        viewModel.loadHotCities(null)
        assertTrue(await { viewModel.getCityHotLiveData().value }.isNotEmpty())

        val cities = found.map { it.locationResponse!! }
        // The same LocationResponse objects are passed in and checked afterwards, so the test
        // passes only if the call fills temp and skycon on them in place; the LiveData is awaited
        // only as the sign that the call finished.
        viewModel.loadCityDetails(null, cities)
        await { viewModel.getCityGetLiveData().value }
        assertFalse(cities.any { it.temp.isNaN() || it.skycon.isEmpty() })
    }

    @Test
    fun aFailedCallReachesTheViewModelsErrorPath() {
        // The failure is set before the ViewModel exists, so the first search already meets it;
        // the message must arrive as a MessageState and the result LiveData must stay null.
        server.fail("city/search", 500, "服务器繁忙")
        val viewModel = CitySearchViewModel()
        val states = mutableListOf<LoadState>()
        // Observing before the call lets states collect every LoadState from the start.
        viewModel.loadState.observeForever { states += it }
        viewModel.searchCity("深圳", null)
        assertEquals("服务器繁忙", await { states.filterIsInstance<LoadState.MessageState>().firstOrNull() }.message)
        assertEquals(null, viewModel.getCitySearchLiveData().value)

        server.fail("luckdraw/drawlog")
        val history = LuckyDrawHistoryViewModel()
        val historyStates = mutableListOf<LoadState>()
        history.loadState.observeForever { historyStates += it }
        var answered = false
        history.loadLuckyDrawHistory(false) { _, _ -> answered = true }
        // HideLoadingState marks the end of the failed call; answered still false shows the page
        // callback is not invoked on failure.
        await { historyStates.firstOrNull { it == LoadState.HideLoadingState } }
        assertFalse(answered)
    }

    @Test
    fun newsTagsAndPages() {
        val viewModel = TTNewsViewModel()
        viewModel.ttNewsTags()
        val tags = await { viewModel.tagsLiveData.value }
        assertTrue(tags.isNotEmpty())

        var page: Pair<List<TTNewsResponse>, Int>? = null
        // loadNews reports through a callback, so page is a var that await polls; next is the page
        // number handed back, 1 after this first page of 10.
        viewModel.loadNews(tags.first().type) { list, next -> page = list to next }
        val (news, next) = await { page }
        assertEquals(10, news.size)
        assertEquals(1, next)
        assertTrue(news.all { it.title.isNotEmpty() && it.url.isNotEmpty() })
    }

    @Test
    fun calendarCategories() {
        val viewModel = CalendarViewModel()
        viewModel.requestCalendarCats()
        val cats = await { viewModel.catsList.value }
        assertTrue(cats.isNotEmpty())
        assertTrue(cats.all { it.title.isNotEmpty() && it.url.startsWith(server.baseUrl) })
    }

    @Test
    fun weatherForAPlace() {
        val viewModel = WeatherViewModel()
        // adCode 110101 is later found in the JSON body under address, not in the query
        // parameters.
        viewModel.requestWeather(LocationResponse(latitude = 39.9042, longitude = 116.4074, city = "北京市", district = "东城区", adCode = "110101"), false)
        val weather = await { viewModel.weatherResult.value }
        assertEquals(15, weather.daily.size)
        assertTrue(weather.hourly.list.isNotEmpty())
        assertEquals("110101", server.received("weather/data")!!.body!!.let { org.json.JSONObject(it).getJSONObject("address").getString("adCode") })
    }

    @Test
    fun luckyDrawInfoAndDraw() {
        val viewModel = LuckyDrawViewModel()
        viewModel.getLuckyDrawInfo()
        val prizes = await { viewModel.inShelveLiveData.value }
        assertTrue(prizes.all { it.isInShelve && it.systemTime == server.clock.instant().epochSecond })
        // One getLuckyDrawInfo call fills both lists, split by isInShelve.
        assertTrue(await { viewModel.noShelveLiveData.value }.none { it.isInShelve })

        viewModel.startDraw(prizes.first().id)
        // drawLiveData carries the id that was drawn, so it must equal the prize passed to
        // startDraw.
        assertEquals(prizes.first().id, await { viewModel.drawLiveData.value })
    }

    @Test
    fun luckyDrawRules() {
        val viewModel = LuckyDrawRuleViewModel()
        viewModel.getRuleInfo()
        assertTrue(await { viewModel.activityRuleLiveData.value }.values.single().isNotEmpty())
        assertTrue(await { viewModel.prizeGrantRuleLiveData.value }.values.single().isNotEmpty())
    }

    @Test
    fun luckyDrawHistoryListsTheDraws() {
        val draw = LuckyDrawViewModel()
        // One draw on prize 101 first, so the history holds exactly that entry and next comes back
        // 0.
        draw.startDraw(101)
        await { draw.drawLiveData.value }

        val viewModel = LuckyDrawHistoryViewModel()
        var page: Pair<List<LuckyDrawHistoryResponse>, Int>? = null
        viewModel.loadLuckyDrawHistory(false) { list, next -> page = list to next }
        val (history, next) = await { page }
        assertEquals(1, history.size)
        assertTrue(history.single().title.contains("华为智能手表"))
        assertEquals(0, next)
    }

    @Test
    fun appUpdateAndMaxVersion() {
        val viewModel = SettingViewModel()
        viewModel.appUpdate()
        val update = await { viewModel.updateLiveData.value }
        assertEquals(CommonConfig.versionCode + 1, update.version)
        assertTrue(update.downurl.startsWith(server.baseUrl))

        // Changing the server's value between calls shows maxVerLiveData follows the server's
        // answer.
        server.latestVersionCode = 321
        viewModel.getVersionMax()
        assertEquals(321, await { viewModel.maxVerLiveData.value })
        assertNotNull(server.received("version/max"))
    }
}
