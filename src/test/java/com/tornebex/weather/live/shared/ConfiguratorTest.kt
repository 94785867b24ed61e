/*
 * Checks the global Configurator's readiness rule: static get reads succeed only while the
 * configuration is marked ready, and constructing a new Configurator clears that mark until
 * markReady is called.
 */
package com.tornebex.weather.live.shared

import com.tornebex.weather.common.config.Configurator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfiguratorTest {

    @Test
    fun valuesAreReadOnlyOnceTheConfigurationIsReady() {
        // The app marked its configuration ready at start; a new Configurator resets readiness.
        assertEquals("official", Configurator.get<String>("CHANNEL"))
        val configurator = Configurator().setChannel("huawei")
        assertThrows(RuntimeException::class.java) { Configurator.get<String>("CHANNEL") }
        configurator.markReady()
        assertEquals("huawei", Configurator.get<String>("CHANNEL"))
        // A key that was never set throws rather than returning null.
        assertThrows(NullPointerException::class.java) { Configurator.get<String>("NO_SUCH_KEY") }
    }
}
