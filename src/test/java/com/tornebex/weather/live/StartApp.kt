package com.tornebex.weather.live

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.tornebex.weather.common.config.Configurator
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (see README): Robolectric plays the Android host and creates the Application
 * named in the manifest. The command starts the stub server on a free port, points the app's server
 * setting at it, launches the manifest's launcher activity, lets the main looper run, follows the
 * activities it starts, writes a PNG of what shows to target/, prints which activity is showing
 * and stops the server. It is not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {

    @Test
    fun start() {
        val server = StubServer.start(0)
        try {
            Configurator.instance.setServerUrl(server.baseUrl)
            println("START: stub server at ${server.baseUrl}")
            run()
        } finally {
            server.stop()
        }
    }

    private fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("START: application ${app.javaClass.name} is running")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            println("START: the manifest has no launcher activity yet; only the Application was started")
            return
        }
        var activity: android.app.Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch
        ).setup().get()
        val seconds = System.getProperty("start.seconds", "8").toLong()
        repeat(seconds.toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            val next: Intent? = shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                println("START: ${activity.javaClass.simpleName} started ${next.component!!.shortClassName}")
                activity = Robolectric.buildActivity(
                    Class.forName(next.component!!.className) as Class<android.app.Activity>, next
                ).setup().get()
            }
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: showing ${activity.javaClass.name}; picture in ${png.absolutePath}")
    }
}
