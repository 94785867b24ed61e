/*
 * Shows a four-column grid of the response's channel items together with an embedded
 * LifeCalendarView for the current date. setData stores the item click handler and fills the grid.
 * It also gives the calendar child its own handler for a tap on the shown day.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.LayoutLifeWeatherBinding
import com.tornebex.weather.live.ui.adapter.LifeWeatherAdapter
import com.tiamosu.calendarview.entity.Calendar
import util.ext.setNbOnItemClickListener
import lib.view.binding.ext.inflateBinding

class LifeWeatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read when an item is tapped, so taps before setData are ignored.
     */
    private var callback: ((position: Int) -> Unit)? = null

    private val adapter by lazy {
        LifeWeatherAdapter()
    }

    private val dataBinding: LayoutLifeWeatherBinding =
        inflateBinding<LayoutLifeWeatherBinding>(
            R.layout.layout_life_weather,
            this,
            true
        )!!

    init {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        dataBinding.lifeWeatherRv.setupRecyclerView(
            GridLayoutManager(context, 4),
            adapter,
            isNestedScrollingEnabled = false
        )

        adapter.setNbOnItemClickListener { _, _, position ->
            callback?.invoke(position)
        }
    }

    fun setData(
        response: WeatherResponse,
        callback: (position: Int) -> Unit,
        calendarClick: (Calendar) -> Unit
    ) {
        this.callback = callback

        adapter.setList(response.channel)

        // Uses the current date. LifeCalendarView fills itself only once, so across repeated
        // setData calls only the first calendarClick stays wired.
        dataBinding.lifeWeatherCalendar.updateView { calendarClick.invoke(it) }
    }

}
