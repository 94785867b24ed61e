package com.tornebex.weather.live.calset

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.media.AppPrefs
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ui.views.tabview.TabBarItem
import com.tornebex.weather.common.config.Configurator
import com.tornebex.weather.live.R
import com.tornebex.weather.live.ui.activities.MainActivity
import com.tornebex.weather.live.ui.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * Plays Android and the user for the Calendar and Settings tests: the stub server answers as the
 * app's server, the app starts from its splash, and the user taps tabs, rows and dialog buttons
 * while the main looper runs.
 */
class MainHost {
    val server: StubServer = StubServer.start(0).also { Configurator.instance.setServerUrl(it.baseUrl) }
    val app = RuntimeEnvironment.getApplication()
    lateinit var main: MainActivity

    /** A start after the first one (privacy agreed, permissions granted): the splash opens MainActivity. */
    fun start(): MainActivity {
        AppPrefs.isShowPrivacy = false
        AppPrefs.isRequestPermission = false
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        run(15_000) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }?.also { next = it } != null }
        main = Robolectric.buildActivity(MainActivity::class.java, checkNotNull(next) { "the splash did not open MainActivity" }).setup().get()
        run(1_500)
        return main
    }

    fun run(millis: Long, until: () -> Boolean = { false }) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (until()) return
            Thread.sleep(20)
        }
    }

    /** The page the navigation graph shows (MainFragment with its tabs, or a sub-page). */
    fun page(): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.main_navHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun tab(text: String) {
        val tabs = page().requireView().findViewById<ViewGroup>(R.id.bottomTab)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TabBarItem }
            .first { text in it.texts() }.performClick()
        run(1_000)
    }

    fun <T : View> view(id: Int): T = main.findViewById<T>(id)!!

    fun text(id: Int) = view<TextView>(id).text.toString()

    fun tap(id: Int, wait: Long = 800) {
        view<View>(id).performClick()
        run(wait)
    }

    fun back(wait: Long = 800) {
        main.onBackPressed()
        run(wait)
    }

    fun dialog(): BaseFlyDialogFragment =
        main.supportFragmentManager.fragments.filterIsInstance<BaseFlyDialogFragment>().last()

    fun stop() {
        server.stop()
    }

    companion object {
        val versionCode get() = CommonConfig.versionCode
    }
}

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Turns a wheel the way a finger does (the listener hears the change). */
fun NumberPicker.turnTo(value: Int) {
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }
        .invoke(this, value, true)
}
