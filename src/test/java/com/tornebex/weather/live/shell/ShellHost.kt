package com.tornebex.weather.live.shell

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.tornebex.weather.common.config.Configurator
import com.tornebex.weather.live.ui.activities.MainActivity
import com.tornebex.weather.live.ui.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.concurrent.TimeUnit
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Clock

/**
 * Plays Android and the user for the shell tests: starts activities as the system does, lets the
 * main looper run in step with the clock (the stub server answers on its own threads) and answers
 * permission dialogs.
 */
class ShellHost {
    val server: StubServer = StubServer.start(0).also {
        it.clock = Clock.fixed(it.clock.instant(), it.clock.zone)
        Configurator.instance.setServerUrl(it.baseUrl)
    }
    val app = RuntimeEnvironment.getApplication()

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent = Intent(app, activityClass)): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    fun run(millis: Long, until: () -> Boolean = { false }) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (until()) return
            Thread.sleep(50)
        }
    }

    fun grantRequestedPermissions(activity: Activity): Boolean {
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        return true
    }

    /** Runs the splash until it starts the next activity, and starts that one. */
    fun followFrom(splash: SplashActivity): MainActivity {
        var next: Intent? = null
        run(15_000) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }?.also { next = it } != null }
        check(next?.component?.className == MainActivity::class.java.name) { "splash started $next" }
        return launch(MainActivity::class.java, next!!).also { run(3_000) }
    }

    /** The server's answer (its data) to the last call the app made on [path], asked again. */
    fun answerTo(path: String): JsonObject {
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
        return answer.getAsJsonObject("data")
    }

    fun stop() = server.stop()
}
