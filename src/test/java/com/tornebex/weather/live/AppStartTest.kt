package com.tornebex.weather.live

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsFromTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.tornebex.weather.live", app.packageName)
    }
}
