/*
 * Checks how custom views draw and measure, by rendering them to bitmaps in Robolectric's native
 * graphics mode or by measuring them directly. The cases are the future-days chart's bands for
 * highs and lows, the hourly AQI table's height, the air-quality ring's redraw for a new value,
 * the date picker's clamping of days within a month, and the tab item's text colors.
 */
package com.tornebex.weather.live.views

import android.graphics.Color
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.DailyEntity
import com.tornebex.weather.live.data.bean.HourlyChildEntity
import com.tornebex.common.ui.views.tabview.TabBarItem
import com.tornebex.weather.live.drawAt
import com.tornebex.weather.live.firstOf
import com.tornebex.weather.live.turnTo
import com.tornebex.weather.live.ui.view.AirQualityProgressView
import com.tornebex.weather.live.ui.view.FutureDaysChart
import com.tornebex.weather.live.ui.view.ScrollAQIHourlyWeatherView
import com.tornebex.weather.live.ui.view.picker.date.DatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class ViewRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The chart sizes are in dp, and multiplying by density gives the pixel positions probed
     * below.
     */
    private val density = context.resources.displayMetrics.density

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun futureDaysChartPutsHighsInTheUpperBandAndLowsInTheLowerBand() {
        val highs = listOf(20.0, 30.0, 25.0)
        val lows = listOf(10.0, 15.0, 5.0)
        val chart = FutureDaysChart(context)
        chart.setData(highs.indices.map { DailyEntity(time = 86_400L * it, htemp = highs[it], ltemp = lows[it]) })
        val column = FutureDaysChart.CHART_WIDTH * density
        val height = FutureDaysChart.CHART_HEIGHT * density
        val bitmap = chart.drawAt((column * 3).toInt(), height.toInt())

        val highColor = ContextCompat.getColor(context, R.color.color_ff658a)
        val lowColor = ContextCompat.getColor(context, R.color.color_6ba4fd)
        // lowest high at 45% of the height, highest 25% higher; lows likewise from 80% up to 55%
        val expected = listOf(
            Triple(0, 0.45, highColor), Triple(1, 0.20, highColor), Triple(2, 0.325, highColor),
            Triple(0, 0.675, lowColor), Triple(1, 0.55, lowColor), Triple(2, 0.80, lowColor)
        )
        // Each value lies linearly within its band: 25 is halfway from 20 to 30, giving 0.45 −
        // 0.125 = 0.325, and the low of 10 is halfway from 5 to 15, giving 0.80 − 0.125 = 0.675.
        for ((day, share, color) in expected) {
            // Probes the center of that day's column.
            val x = (column / 2 + day * column).toInt()
            val pixel = bitmap.getPixel(x, (height * share).toInt())
            val channels = listOf(Color::alpha, Color::red, Color::green, Color::blue)
            // Each channel may differ from the line color by at most 8.
            assertTrue("day $day at $share", channels.all { abs(it(pixel) - it(color)) <= 8 })
        }
    }

    @Test
    fun aqiHourlyTableIsAsTallAsItsTallestColumn() {
        val view = ScrollAQIHourlyWeatherView(context)
        val hours = (0 until 4).map { HourlyChildEntity(time = 3600L * it, aqi = 40.0 + it, pm25 = 20.0 + it) }
        // The item views come from the view's own createItemView, so the table measures the same
        // children it would build itself.
        view.setData(hours, hours.mapIndexed { index, entity -> view.createItemView(index, entity) })
        // Unspecified specs let the view pick its own size, so its measured height comes from its
        // children alone.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val tallest = (0 until view.childCount).maxOf { view.getChildAt(it).measuredHeight }
        assertEquals(tallest, view.measuredHeight)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun airQualityRingFollowsEachNewValue() {
        val ring = AirQualityProgressView(context)
        val size = 200
        val radius = size / 2f - 6 * density
        // a point at 43.75% of the ring (clockwise from the bottom), clear of the eight markers
        val angle = Math.toRadians(90 + 0.4375 * 360)
        // Screen y grows downward, so 90° points to the bottom, and 0.4375 of a turn clockwise
        // from there is 247.5°.
        val x = (size / 2f + radius * cos(angle)).toInt()
        val y = (size / 2f + radius * sin(angle)).toInt()

        ring.setProgress(25.0)
        // At 25 the probed point lies beyond the filled arc and is not white; at 75 it is covered
        // and reads white, so the second draw must show the new value.
        assertNotEquals(Color.WHITE, ring.drawAt(size, size).getPixel(x, y))
        ring.setProgress(75.0)
        assertEquals(Color.WHITE, ring.drawAt(size, size).getPixel(x, y))
    }

    @Test
    fun datePickerReportsTheChosenDateWithinTheMonth() {
        val picker = DatePicker(context)
        val chosen = mutableListOf<Triple<Int, Int, Int>>()
        picker.setDate(2024, 1, 31)
        picker.setOnDateSelectedListener(object : DatePicker.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                chosen += Triple(year, month, day)
            }
        })
        // Children 0, 1 and 2 are the year, month and day wheels.
        val (yearWheel, monthWheel, dayWheel) = (0..2).map { picker.getChildAt(it) as NumberPicker }

        // Each turn fires the listener: month 2 clamps day 31 to 29 in 2024, year 2023 then clamps
        // it to 28 as 2023 is not a leap year, and the day wheel then picks 14.
        monthWheel.turnTo(2)
        yearWheel.turnTo(2023)
        dayWheel.turnTo(14)
        assertEquals(listOf(Triple(2024, 2, 29), Triple(2023, 2, 28), Triple(2023, 2, 14)), chosen)
    }

    @Test
    fun tabTakesWhiteLikeAnyOtherTextColor() {
        val tab = TabBarItem(context, null)
        // Unselected text takes the first color and selected text the second, white included.
        tab.setTextColors(Color.WHITE, Color.BLACK)
        assertEquals(Color.WHITE, tab.firstOf<TextView>()!!.currentTextColor)
        tab.isSelected = true
        assertEquals(Color.BLACK, tab.firstOf<TextView>()!!.currentTextColor)
    }
}
