/*
 * Robolectric tests that drive the SDK against a local stub server. They cover screen-off and
 * power-connected broadcasts launching the lock screen, the charge setting suppressing a later
 * launch, the weather page filled from the server, and the news list. Each test starts a fresh
 * server, points NewsSdkConfig at it, initialises the SDK and waits until the server config has
 * arrived. Expected values are fetched straight from the same server with serverData and compared
 * with what the views show.
 */
package com.teldalin.murphy

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.teldalin.murphy.http.model.news.ChannelInfo
import com.teldalin.murphy.sdk.MurphyNewsMobs
import com.teldalin.murphy.sdk.NewsSdkConfig
import com.teldalin.murphy.sdk.content.MurphyNewsActivity
import com.teldalin.murphy.ui.screen.ChargeScreenFragment
import com.teldalin.murphy.ui.screen.ChargeSettingActivity
import com.teldalin.murphy.ui.screen.LockScreenActivity
import com.teldalin.murphy.ui.screen.NewsScreen
import com.tornebex.weather.live.R
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.murphy.Murphy
import lib.sdk.core.util.ChannelRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest
import java.time.Clock

@RunWith(RobolectricTestRunner::class)
class MurphySdkTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun startSdk() {
        server = StubServer.start(0)
        // The clock is frozen at its current instant, so the SDK's requests and the test's own
        // later fetches see the same time.
        server.clock = Clock.fixed(server.clock.instant(), server.clock.zone)
        // Set before init, because SdkHttp reads NewsSdkConfig.baseUrl for every request URL.
        NewsSdkConfig.baseUrl = server.baseUrl
        MurphyNewsMobs.init(app, NewsSdkConfig.Builder().appId("test-app").appSecret("test-secret").build())
        // getSdkConfig becomes non-null once a murphy/config answer with code 200 has been parsed
        // on the main thread.
        waitFor { ChannelRepository.getSdkConfig(app) != null }
    }

    @After
    fun stopServer() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        // The condition is checked while the main looper runs, with 10,000 as the limit; a false
        // result fails the test.
        if (!runMainLooper(10_000, condition)) fail("timed out")
    }

    /**
     * Robolectric's started-activity queue gives up one intent per call, and null means nothing
     * was started.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The server's answer, fetched apart from the SDK; weather calls signed with the config's keys. */
    private fun serverData(path: String, key: String? = null): JsonElement {
        // Follows the same scheme as WeatherApi.request: key, then apikey, then an MD5 sign of key
        // + apikey + secret, padded to 32 hex digits.
        val sign = key?.let {
            val digest = MessageDigest.getInstance("MD5").digest("${it}lock-weather-keylock-weather-secret".toByteArray())
            "&key=$it&apikey=lock-weather-key&sign=" + "%032x".format(BigInteger(1, digest))
        }.orEmpty()
        // appId comes right after the path, joined with '&' when the path already has a query.
        // Daily weather with key 1 becomes
        // murphy/weather/daily?appId=test-app&key=1&apikey=...&sign=... Only the data member is
        // returned, with no code check.
        return JsonParser.parseString(URL("${server.baseUrl}$path${if ('?' in path) '&' else '?'}appId=test-app$sign").readText())
            .asJsonObject.get("data")
    }

    @Test
    fun screenOffStartsTheNewsLockScreen() {
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        var started: Intent? = null
        waitFor { started = nextStarted(); started != null }
        assertEquals(LockScreenActivity::class.java.name, started!!.component!!.className)
        assertEquals(0, started!!.getIntExtra("lockScreenType", -1))
        assertEquals("hot", (started!!.getSerializableExtra("newsScreenChannel") as ChannelInfo).id)
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, started).setup().get()
        val pages = activity.requireViewById<ViewPager>(R.id.lock_screen_pager).adapter as LockScreenActivity.LockPagerAdapter
        // Page 1 of the pager holds the content screen: news for a screen-off launch, the charge
        // page for a power-connected one.
        assertTrue(pages.getFragment(1) is NewsScreen)
    }

    @Test
    fun powerConnectedShowsTheChargePageUntilTheChargeSettingPausesIt() {
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // idle drains the queued main-thread work once, so the launch is read directly instead of
        // polled.
        shadowOf(Looper.getMainLooper()).idle()
        val started = nextStarted()!!
        assertEquals(1, started.getIntExtra("lockScreenType", 0))
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, started).setup().get()
        val pages = activity.requireViewById<ViewPager>(R.id.lock_screen_pager).adapter as LockScreenActivity.LockPagerAdapter
        assertTrue(pages.getFragment(1) is ChargeScreenFragment)
        // Level 57 of scale 100 while charging must show as 57%.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("57%", activity.requireViewById<TextView>(R.id.lock_charge_quantity).text.toString())

        activity.requireViewById<View>(R.id.lock_charge_setting).performClick()
        val setting = Robolectric.buildActivity(ChargeSettingActivity::class.java, nextStarted()).setup().get()
        // Once this switch is on and the setting page is finished, a second power-connected
        // broadcast must start nothing.
        setting.requireViewById<Switch>(R.id.charge_set_switch2).isChecked = true
        setting.finish()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(nextStarted())
    }

    @Test
    fun lockScreenWeatherPageShowsTheServersForecast() {
        // The channel goes into the intent directly, so this test needs no channel list from the
        // server.
        val channel = ChannelInfo().apply { id = "hot"; name = "热点" }
        val controller = Robolectric.buildActivity(LockScreenActivity::class.java,
            Intent(app, LockScreenActivity::class.java).putExtra("newsScreenChannel", channel)).setup()
        // Located only now, so the weather is fetched on the next resume, into pages that exist.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // An enabled GPS provider with a simulated fix gives the SDK a position to look the
        // weather up by.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9042; longitude = 116.4074 })
        val activity = controller.pause().resume().get()
        val rows = activity.requireViewById<LinearLayout>(R.id.lock_content_weather_item_layout)
        val status = activity.requireViewById<TextView>(R.id.lock_content_weather_status_day)
        // Both the forecast rows and the current status must be filled before the comparisons.
        waitFor { rows.childCount > 0 && status.text.isNotEmpty() }

        val daily = serverData("murphy/weather/daily", "1").asJsonObject.getAsJsonArray("DailyForecasts")
        // Each day's Value is truncated by toInt, so 31.7 becomes 31. The days are comma-joined to
        // match the chart's content description.
        fun temperatures(bound: String) = daily.joinToString(",") {
            it.asJsonObject.getAsJsonObject("Temperature").getAsJsonObject(bound).get("Value").asDouble.toInt().toString()
        }
        assertEquals(daily.size(), rows.childCount)
        assertEquals(temperatures("Maximum"), activity.requireViewById<View>(R.id.lock_content_max_weather_chart).contentDescription)
        assertEquals(temperatures("Minimum"), activity.requireViewById<View>(R.id.lock_content_min_weather_chart).contentDescription)
        val current = (serverData("murphy/weather/current", "1") as JsonArray)[0].asJsonObject
        val temperature = current.getAsJsonObject("Temperature").getAsJsonObject("Metric").get("Value").asDouble.toInt()
        assertEquals("${current.get("WeatherText").asString}  ${temperature}°C", status.text.toString())
        assertEquals("北京市  东城区", activity.requireViewById<TextView>(R.id.lock_content_weather_city_day).text.toString())
    }

    @Test
    fun newsTabListsAChannelsItemsFromTheServer() {
        var channels: List<ChannelInfo>? = null
        Murphy.init("test-app", "test-secret") { channels = it }
        waitFor { channels != null }
        Murphy.startNews(app)
        val activity = Robolectric.buildActivity(MurphyNewsActivity::class.java, nextStarted()).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.murphy_channel_list)
        // Polled because the channel's news page arrives over the network after the activity is
        // set up.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        // The path already holds a query, so serverData joins appId with '&'; page 0 is the first
        // page.
        val expected = serverData("murphy/news?channel=${channels!![0].id}&page=0").asJsonArray
        assertEquals(expected.size(), list.adapter!!.itemCount)
        // Without a layout pass the RecyclerView has no size and creates no view holders, so
        // position 0 would be null.
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(expected[0].asJsonObject.get("title").asString, first.requireViewById<TextView>(R.id.murphy_news_title).text.toString())
    }
}
