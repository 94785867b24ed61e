/*
 * Drives push-notification taps through the running app: ShellHost starts it as a returning user
 * against the stub server, then messages arrive through the UMeng vendor-channel activity, the
 * JPush open activity and UMeng's notification click handler, and the test checks which page each
 * one opens. It also checks that the registered push token reaches the server, and that the WeChat
 * callback activity resolves as exported and finishes at once. The host's server is stopped after
 * every test.
 */
package com.tornebex.weather.live.shell

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.tornebex.weather.live.awaitStarted
import com.tornebex.weather.live.currentPage
import com.tornebex.weather.live.data.bean.AlertEntity
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.ui.activities.MfrMessageActivity
import com.tornebex.weather.live.ui.activities.WebActivity
import com.tornebex.weather.live.ui.fragments.MainFragment
import com.tornebex.weather.live.ui.fragments.WarningFragment
import com.tornebex.weather.live.utils.PushHelper
import com.tornebex.weather.push.jg.JPushActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * JUnit makes one instance per test method, so each test gets its own host and server.
     */
    private val host = ShellHost()

    @After
    fun stop() = host.stop()

    /** A push message as UMeng delivers it: the app's fields sit in body.custom, the alert as a JSON string. */
    private fun umengMessage(category: String, alert: JSONObject) = JSONObject()
        .put("msg_id", "m-$category")
        .put("body", JSONObject().put("custom", JSONObject().put("category", category).put("alert", alert.toString()).toString()))

    /**
     * Waits up to three seconds for an activity start aimed at WebActivity, and fails with a
     * message if none comes.
     */
    private fun nextWebPage(): Intent =
        awaitStarted(3_000) { it.component?.className == WebActivity::class.java.name } ?: throw AssertionError("no web page opened")

    @Test
    fun pushMessagesOpenThePagesTheyName() {
        val main = host.startReturning()

        // A vendor-channel (UMeng) tap on a web message: the app comes forward and opens the page.
        val url = host.server.baseUrl + "html/tips?title=x"
        // Category 10025 carries an href, and the opened WebActivity must receive a URL that
        // begins with it.
        val web = umengMessage("10025", JSONObject().put("title", "出行提示").put("href", url).put("code", 0))
        Robolectric.buildActivity(MfrMessageActivity::class.java, Intent().putExtra("body", web.toString())).setup()
        assertTrue(nextWebPage().getStringExtra(WebActivity.KEY_URL)!!.startsWith(url))

        // The same through the JPush notification-open activity.
        val jpush = JSONObject().put("msg_id", "j1").put("n_title", "出行提示")
            .put("n_extras", JSONObject().put("category", "10025").put("href", url).put("code", 0))
        Robolectric.buildActivity(JPushActivity::class.java, Intent().putExtra(JPushActivity.KEY_MESSAGE, jpush.toString())).setup()
        assertTrue(nextWebPage().getStringExtra(WebActivity.KEY_URL)!!.startsWith(url))

        // A warning notification tapped: the warning page opens on its alert.
        val warning = umengMessage("10020", JSONObject().put("title", "大风蓝色预警").put("body", "阵风8级").put("code", 501).put("timestamp", 1736200000L))
        // Calls the click handler directly, as a tap on the notification would, then runs the main
        // looper so the warning page can be shown.
        PushAgent.getInstance(host.app).notificationClickHandler.launchApp(host.app, UMessage(warning))
        runMainLooper(2_000)
        val page = main.currentPage()
        assertTrue(page is WarningFragment)
        val alert = page!!.requireArguments().getParcelable<AlertEntity>("EXTRA_ALERT_DATA")!!
        // The numeric code 501 is expected back as the four-character string 0501.
        assertEquals("0501", alert.code)
        assertEquals("大风蓝色预警", alert.title)

        // Back stays on the main screen; the next warning opens a page of its own.
        main.onBackPressed()
        runMainLooper(2_000)
        // After back the main page is on top again, and the second warning must show its own alert
        // rather than the first one's.
        assertTrue(main.currentPage() is MainFragment)
        val next = umengMessage("10024", JSONObject().put("title", "暴雨黄色预警").put("body", "大到暴雨").put("code", 1002).put("timestamp", 1736300000L))
        PushAgent.getInstance(host.app).notificationClickHandler.launchApp(host.app, UMessage(next))
        runMainLooper(2_000)
        assertEquals("暴雨黄色预警", main.currentPage()!!.requireArguments().getParcelable<AlertEntity>("EXTRA_ALERT_DATA")!!.title)
    }

    @Test
    fun thePushTokenReachesBothServersOnceRegistered() {
        host.startReturning()
        val token = PushHelper.deviceToken!!
        assertTrue(host.server.received("data/user") != null)
        val reports = host.server.receivedAll("token/report")
        // Two token/report calls, each carrying the same device token.
        assertEquals(listOf(token, token), reports.map { it.params["token"] })
    }

    @Test
    fun weChatCallbackActivityIsDeclaredExportedAndFinishes() {
        val intent = Intent().setComponent(ComponentName(host.app.packageName, "com.pelrilia.weather.wxapi.WXEntryActivity"))
        val info = host.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertTrue(info.exported)

        // The class name comes from the resolved manifest entry, so the test fails if the declared
        // activity cannot be loaded.
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
