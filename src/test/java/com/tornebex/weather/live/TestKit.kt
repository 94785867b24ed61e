package com.tornebex.weather.live

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.tornebex.weather.live.ui.activities.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

// What the app's tests share: running the main looper, reading and turning views, answering the
// permission dialog, and the stub server's clock.

/**
 * Lets the main looper run for [millis] of its clock in 50 ms steps, each followed by 20 ms of real time
 * (the stub server and the app's pools answer on their own threads), until [until] holds; says whether it did.
 */
fun runMainLooper(millis: Long, until: () -> Boolean = { false }): Boolean {
    repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        if (until()) return true
        Thread.sleep(20)
    }
    return false
}

/** Runs the main looper until the app starts an activity [accept] takes (others started meanwhile are passed over). */
fun awaitStarted(millis: Long, accept: (Intent) -> Boolean): Intent? {
    var started: Intent? = null
    runMainLooper(millis) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf(accept)?.also { started = it } != null }
    return started
}

/** Answers the permission dialog the activity asked for last, as the user granting all; false if it asked for none. */
fun Activity.grantRequestedPermissions(): Boolean {
    val request = shadowOf(this).lastRequestedPermission ?: return false
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
    onRequestPermissionsResult(
        request.requestCode,
        request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
    )
    return true
}

/** The page the navigation graph shows (MainFragment with its tabs, or a sub-page). */
fun MainActivity.currentPage(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.main_navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** The texts in a view and its children, in layout order. */
fun View.texts(): List<String> = allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()

/** The texts of the latest toast (the app's toasts carry their own view). */
fun latestToastTexts(): List<String> = ShadowToast.getLatestToast()?.view?.texts().orEmpty()

/** The first view of type [T] in a view and its children, in layout order. */
inline fun <reified T : View> View.firstOf(): T? = allViews.filterIsInstance<T>().firstOrNull()

/** Turns a wheel the way a finger does (the listener hears the change). */
fun NumberPicker.turnTo(value: Int) {
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }
        .invoke(this, value, true)
}

/** Measures, lays out and draws a view at the given size. */
fun View.drawAt(width: Int, height: Int): Bitmap {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, width, height)
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
}

/** The time zone the tests give the server's clock: China's, where the app's users are. */
val chinaZone: ZoneId = ZoneId.of("Asia/Shanghai")

/** Stops the server's clock at [hour] o'clock of [day] in China. */
fun StubServer.stopClockAt(hour: Int, day: LocalDate = LocalDate.now(chinaZone)) {
    clock = Clock.fixed(day.atTime(hour, 0).atZone(chinaZone).toInstant(), chinaZone)
}
