/*
 * Pins the display helpers: the formatNumber extension on Double with its rounding, grouping,
 * zero-cutting, unit and default options, and the weather extensions whose temperature, wind,
 * air-quality and icon output follows the unit choices stored in AppPrefs.
 */
package com.tornebex.weather.live.shared

import app.media.AppPrefs
import app.media.getAqiAppraisal
import app.media.getTemWithCelsius
import app.media.getWarningIcon
import app.media.getWeatherIcon
import app.media.getWindSpeedWithUnit
import com.swx.weather.xkvivo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.ext.formatNumber

@RunWith(RobolectricTestRunner::class)
class FormatTest {

    @Test
    fun formatNumberTruncatesRoundsGroupsAndCutsZeros() {
        // By default the value is cut to two decimals, so 1.239 becomes 1.23, while isHalfUp
        // rounds the same value to 1.24.
        assertEquals("1.23", 1.239.formatNumber())
        assertEquals("1.24", 1.239.formatNumber(isHalfUp = true))
        assertEquals("1,234,567.5", 1234567.5.formatNumber(scale = 1, isGroupingUsed = true))
        assertEquals("2", 2.0.formatNumber(isCutZero = true))
        assertEquals("1.5km", 1.5.formatNumber(unit = "km", isCutZero = true))
        assertEquals("--℃", Double.NaN.formatNumber(unit = "℃", def = "--"))
    }

    @Test
    fun weatherDisplayMapsValuesByTheUnitSettings() {
        // 21.5 in Celsius rounds half up to 22; under TEM_F the same value becomes 21.5 × 9/5 + 32
        // = 70.7, shown as 71.
        assertEquals("22°", 21.5.getTemWithCelsius())
        assertEquals("3级", 18.0.getWindSpeedWithUnit())
        // a speed between two whole-number bands takes the nearer one
        assertEquals("3级", 11.6.getWindSpeedWithUnit())
        // These writes persist, and every assert below them in this method depends on the new
        // units, so their order matters.
        AppPrefs.companyTem = "TEM_F"
        AppPrefs.companyWind = "WIND_KM"
        assertEquals("71°", 21.5.getTemWithCelsius())
        assertEquals("18km/h", 18.0.getWindSpeedWithUnit())
        AppPrefs.companyWind = "WIND_M"
        // With WIND_M, 18 is shown as 18 / 3.6 = 5 m/s.
        assertEquals("5m/s", 18.0.getWindSpeedWithUnit())
        assertEquals("良", 80.0.getAqiAppraisal())
        assertEquals(R.drawable.weather_warning_02_w, "02".getWarningIcon())
        assertEquals(R.drawable.weather_hourly_clear_day, "CLEAR_DAY".getWeatherIcon())
    }
}
