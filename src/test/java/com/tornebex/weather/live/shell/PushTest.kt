package com.tornebex.weather.live.shell

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun weChatCallbackActivityIsDeclaredExportedAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(app.packageName, "com.pelrilia.weather.wxapi.WXEntryActivity"))
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertTrue(info.exported)

        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
