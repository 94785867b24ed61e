/*
 * Shows a horizontally scrolling row of hourly forecast entries and a sunrise/sunset line built
 * from one WeatherResponse. The constructor inflates and attaches the layout, and the init block
 * then wires the list. setData fills both parts and stores the caller's click handler. Row taps
 * reach that handler through the stored callback, so taps before the first setData do nothing.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.LayoutHourlyWeatherBinding
import com.tornebex.weather.live.ui.adapter.HourlyAdapter
import com.blankj.utilcode.util.SpanUtils
import util.ext.getResizedBitmap
import util.ext.setNbOnItemClickListener
import com.blankj.utilcode.util.TimeUtils
import lib.view.binding.ext.inflateBinding

class HourlyWeatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setData runs. The item listener reads it at tap time, so a later setData swaps
     * the handler without registering the listener again.
     */
    private var callback: ((position: Int) -> Unit)? = null

    private val adapter by lazy {
        HourlyAdapter()
    }

    private val dataBinding: LayoutHourlyWeatherBinding =
        inflateBinding<LayoutHourlyWeatherBinding>(
            R.layout.layout_hourly_weather,
            this,
            true
        )!!

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below dataBinding. If
     * it were moved above, initRecyclerView would reach the binding before it is assigned.
     */
    init {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        dataBinding.hourlyWeatherRv.setupRecyclerView(
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            },
            adapter
        )

        adapter.setNbOnItemClickListener { _, _, position ->
            callback?.invoke(position)
        }
    }

    /**
     * Replaces the list and the sun line on every call. TimeUtils.getTimeSpan returns (time -
     * timestamp) / 3600000, truncated. An entry 30 minutes before the timestamp gives 0 and is
     * kept, while one 90 minutes before gives -1 and is dropped. Both fields are in seconds, hence
     * the * 1000.
     */
    fun setData(response: WeatherResponse, callback: (position: Int) -> Unit) {
        this.callback = callback

        // Keep only the hours from the current one on (span measured in hours of 3600000 ms)
        adapter.setList(response.hourly.list.filter { entity ->
            TimeUtils.getTimeSpan(entity.time * 1000L, response.timestamp * 1000L, 3600000) >= 0
        })

        dataBinding.apply {
            with(response.hourly) {
                // Builds one spannable into hourlyWeatherTvSun in this order: sunrise icon, 4dp
                // gap, sunup, 14dp gap, sunset icon, 4dp gap, sundown. create() writes it to the
                // view.
                val sunriseSpan = SpanUtils.with(hourlyWeatherTvSun)
                // getResizedBitmap may give null; then the icon and its 4dp gap are skipped and
                // the text comes first.
                getResizedBitmap(R.drawable.sunrise, 22.dp, 22.dp)?.let {
                    sunriseSpan.appendImage(it, SpanUtils.ALIGN_CENTER)
                    sunriseSpan.appendSpace(4.dp)
                }
                // Same builder as sunriseSpan, because SpanUtils calls return the builder itself;
                // the new name only marks the second half.
                val sunsetSpan = sunriseSpan
                    .append(sunup)
                    .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                    .appendSpace(14.dp)
                getResizedBitmap(R.drawable.sunset, 22.dp, 22.dp)?.let {
                    sunsetSpan.appendImage(it, SpanUtils.ALIGN_CENTER)
                    sunsetSpan.appendSpace(4.dp)
                }
                sunsetSpan
                    .append(sundown)
                    .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                    .create()
            }
        }
    }

    /**
     * Rebinds every row against the current list without changing the list.
     */
    fun refresh() {
        adapter.notifyDataSetChanged()
    }

}
