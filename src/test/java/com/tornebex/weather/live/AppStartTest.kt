/*
 * Checks that the manifest's application class starts with its configuration, dependency component
 * and module list ready, and that MMKV has been initialised.
 */
package com.tornebex.weather.live

import app.cache.SizedKeepCache
import app.modules.AppModuleInitializer
import app.modules.ModuleInitializer
import app.ui.ContentHost
import com.tencent.mmkv.MMKV
import com.tiamosu.fly.integration.gson.GsonFactory
import com.tornebex.weather.common.config.Configurator
import com.tornebex.weather.common.ext.lazyConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsFromTheManifestWithItsConfigurationReady() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is WeatherApp)

        // Read the way Config reads its values.
        val channel: String by lazyConfiguration("CHANNEL")
        assertEquals("official", channel)
        // The value read through Configurator must equal the app's own string resource.
        assertEquals(app.getString(R.string.config_tp_splash_id), Configurator.get<String>("TP_SPLASH_ID"))

        val component = (app as ContentHost).getDelegate()
        // The component must share GsonFactory's Gson instance itself, not an equal copy.
        assertSame(component.gson, GsonFactory.gson)
        assertEquals("http://charlie.example:8080/", component.retrofit.baseUrl().toString())
        // The module list is stored in the component cache under the key built from
        // ModuleInitializer's class name, and must hold exactly one AppModuleInitializer.
        val modules = component.cache[SizedKeepCache.keyFor(ModuleInitializer::class.java.name)] as List<*>
        assertTrue(modules.single() is AppModuleInitializer)
        // MMKV is ready: the stand-in's defaultMMKV() throws until the app has called MMKV.initialize().
        MMKV.defaultMMKV()
    }
}
