/*
 * Hosts the layout_daily_rain layout inside a FrameLayout and hands a list of daily values
 * straight to the dailyRainChart view in that layout.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.LayoutDailyRainBinding
import lib.view.binding.ext.inflateBinding

class DailyRainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = inflateBinding<LayoutDailyRainBinding>(
        R.layout.layout_daily_rain,
        this,
        true
    )!!

    fun setData(doubleArray: List<Double>) {
        binding.dailyRainChart.setData(doubleArray)
    }
}
