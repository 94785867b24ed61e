package com.tornebex.weather.live.shell

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.media.AppPrefs
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tornebex.common.ui.views.tabview.TabBarItem
import com.tornebex.weather.common.config.Configurator
import com.tornebex.weather.live.R
import com.tornebex.weather.live.awaitStarted
import com.tornebex.weather.live.currentPage
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.texts
import com.tornebex.weather.live.ui.activities.MainActivity
import com.tornebex.weather.live.ui.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Clock

/**
 * Plays Android and the user for the tests that run the app through its activities: starts them as
 * the system does, starts the app as a returning user, taps tabs, rows and dialog buttons on the main
 * screen, and asks the stub server again what it answered. The server's clock stands still.
 */
class ShellHost {
    val server: StubServer = StubServer.start(0).also {
        it.clock = Clock.fixed(it.clock.instant(), it.clock.zone)
        Configurator.instance.setServerUrl(it.baseUrl)
    }
    val app = RuntimeEnvironment.getApplication()

    /** The main screen the splash opened last. */
    lateinit var main: MainActivity

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent = Intent(app, activityClass)): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    /** Runs the splash until it starts the next activity, and starts that one. */
    fun followFrom(splash: SplashActivity): MainActivity {
        val next = awaitStarted(15_000) { it.component?.packageName == app.packageName }
        check(next?.component?.className == MainActivity::class.java.name) { "splash started $next" }
        main = launch(MainActivity::class.java, next!!)
        runMainLooper(3_000)
        return main
    }

    /** A start after the first one (privacy agreed, location allowed): the splash ([onSplash] plays the user there) opens MainActivity. */
    fun startReturning(onSplash: (SplashActivity) -> Unit = {}): MainActivity {
        AppPrefs.isShowPrivacy = false
        AppPrefs.isRequestPermission = false
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return followFrom(launch(SplashActivity::class.java).also(onSplash))
    }

    /** The main page's bottom tabs. */
    fun tabs(): List<TabBarItem> =
        main.currentPage()!!.requireView().findViewById<ViewGroup>(R.id.bottomTab)!!.children.map { it as TabBarItem }.toList()

    fun tab(text: String) {
        tabs().first { text in it.texts() }.performClick()
        runMainLooper(1_000)
    }

    fun <T : View> view(id: Int): T = main.findViewById<T>(id)!!

    fun text(id: Int) = view<TextView>(id).text.toString()

    fun tap(id: Int, wait: Long = 800) {
        view<View>(id).performClick()
        runMainLooper(wait)
    }

    fun dialog(): BaseFlyDialogFragment =
        main.supportFragmentManager.fragments.filterIsInstance<BaseFlyDialogFragment>().last()

    /** The server's answer (its data) to the last call the app made on [path], asked again. */
    fun answerTo(path: String): JsonElement {
        val call = server.received(path)!!
        val query = call.params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val connection = URL("${server.baseUrl}$path?$query").openConnection() as HttpURLConnection
        connection.requestMethod = call.method
        if (call.method == "POST") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(call.body.toByteArray()) }
        }
        val answer = connection.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
        return answer.get("data")
    }

    fun stop() = server.stop()
}
