/*
 * Sets the stub.ads.fill property to false before each test and clears it after. It loads a native
 * ad, a splash ad and an interstitial through TopOn into a plain activity page. The test checks
 * that each ad reports its load failure and that both ad layouts stay without children. It also
 * checks that ads are not marked as blocked, that a button beside the slots still takes clicks and
 * that the activity keeps running.
 */
package com.tornebex.weather.live.ads

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.AdError
import com.tornebex.topon.TopOn
import com.tornebex.topon.insert.InsertAdConfig
import com.tornebex.topon.nativead.NativeAdConfig
import com.tornebex.topon.splash.SplashAdConfig
import com.tornebex.topon.views.NativeAdLayout
import com.tornebex.topon.views.SplashAdLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NoFillTest {

    @Before
    fun noFill() {
        System.setProperty("stub.ads.fill", "false")
    }

    @After
    fun fill() {
        System.clearProperty("stub.ads.fill")
    }

    @Test
    fun adSlotsWithoutFillReportTheFailureStayEmptyAndLeaveThePageUsable() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val nativeLayout = NativeAdLayout(activity)
        val splashLayout = SplashAdLayout(activity)
        var clicks = 0
        val button = Button(activity).apply { setOnClickListener { clicks++ } }
        page.addView(nativeLayout, ViewGroup.LayoutParams(300, 200))
        page.addView(splashLayout, ViewGroup.LayoutParams(300, 200))
        page.addView(button)
        activity.setContentView(page)

        var nativeError: AdError? = null
        var splashError: AdError? = null
        var insertError: AdError? = null
        // Each load registers its failure listener in a configuration block. The callbacks only
        // store the error, so the assertions can read it after the looper has run.
        nativeLayout.loadAd(activity, NativeAdConfig("native", 300, 200)) {
            setAdLoadFailListener { nativeError = it }
        }
        splashLayout.loadAd(activity, SplashAdConfig("splash")) { it.setOnAdLoadFail { e -> splashError = e } }
        TopOn.loadInsertAd(activity, InsertAdConfig("insert")) { setOnAdLoadFail { insertError = it } }
        // Two seconds of main-looper time let the failure callbacks be delivered. Unlike
        // runMainLooper, no real time passes here.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        assertNotNull(nativeError)
        assertNotNull(splashError)
        assertNotNull(insertError)
        assertEquals(0, nativeLayout.childCount)
        assertEquals(0, splashLayout.childCount)
        assertFalse(TopOn.isAdBlocked())
        // performClick returns true only when a click listener ran, and the counter shows that it
        // ran exactly once.
        assertTrue(button.performClick())
        assertEquals(1, clicks)
        assertFalse(activity.isFinishing)
    }
}
