package com.tornebex.weather.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.tornebex.weather.common.config.Configurator
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (see README): Robolectric plays the Android host and creates the Application
 * named in the manifest. The command starts the stub server on a free port, points the app's server
 * setting at it, launches the manifest's launcher activity as on a new install, lets the main looper
 * run in step with the clock, and plays the user's part: it taps the privacy page's agree button when
 * that page shows and answers the permission dialog as granted. It follows the activities the app
 * starts, writes a PNG of the screens shown (privacy page, then the last screen) to target/, prints
 * which activity is showing and stops the server. It is not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        var activity = launch(launch)
        val pictures = mutableListOf<Bitmap>()
        val answered = mutableSetOf<Int>()
        val seconds = System.getProperty("start.seconds", "12").toLong()
        repeat(seconds.toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            val agree = activity.findViewById<View>(R.id.splashGuide_tvAgree)
            if (agree != null && agree.isShown) {
                pictures += picture(activity)
                println("START: ${activity.javaClass.simpleName} shows the privacy page; the user agrees")
                agree.performClick()
            }
            val request = shadowOf(activity).lastRequestedPermission
            if (request != null && answered.add(request.requestCode)) {
                println("START: ${activity.javaClass.simpleName} asks for ${request.requestedPermissions.toList()}; the user grants them")
                activity.grantRequestedPermissions()
            }
            val next: Intent? = shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                println("START: ${activity.javaClass.simpleName} started ${next.component!!.shortClassName}")
                activity = launch(next)
            }
        }
        pictures += picture(activity)
        val png = File("target/start-screen.png")
        png.outputStream().use { sideBySide(pictures).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: showing ${activity.javaClass.name}; picture in ${png.absolutePath}")
    }

    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun picture(activity: Activity): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // A screen draws frame after frame: a first frame starts the drawables' transitions, the
        // frame a second later shows where they end.
        view.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun sideBySide(pictures: List<Bitmap>): Bitmap {
        val gap = 16
        val result = Bitmap.createBitmap(
            pictures.sumOf { it.width } + gap * (pictures.size - 1),
            pictures.maxOf { it.height },
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        canvas.drawColor(Color.DKGRAY)
        var left = 0f
        pictures.forEach {
            canvas.drawBitmap(it, left, 0f, null)
            left += it.width + gap
        }
        return result
    }
}
