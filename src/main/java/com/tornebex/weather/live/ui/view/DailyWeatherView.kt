/*
 * Shows a daily forecast as a horizontal list of day items together with a FutureDaysChart built
 * from the same days. The constructor sets up the list, keeps dailyWeatherScrollView in step with
 * the list's scrolling and forwards item clicks. bindWeather stores the click callback, fills the
 * list and replaces the chart with a new one sized to the day count. refresh and reload repaint
 * both parts with the data already bound.
 */
package com.tornebex.weather.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.LayoutDailyWeatherBinding
import com.tornebex.weather.live.ui.adapter.DailyAdapter
import util.ext.setNbOnItemClickListener
import app.ui.scroll.getScrollX
import lib.view.binding.ext.inflateBinding

class DailyWeatherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflateBinding<LayoutDailyWeatherBinding>(
        R.layout.layout_daily_weather,
        this,
        true
    )!!

    /**
     * Although lazy, it is first used by setupRecyclerView in init, so it is created during
     * construction.
     */
    private val adapter by lazy { DailyAdapter() }

    /**
     * Stays null until bindWeather, so item clicks before the first bind do nothing.
     */
    private var callback: ((Int) -> Unit)? = null

    /**
     * Holds the chart most recently added by bindWeather, so refresh and reload can repaint it.
     */
    private var chart: FutureDaysChart? = null

    init {
        setupRecyclerView()
    }

    @SuppressLint("NewApi")
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        binding.dailyWeatherRv
            .setupRecyclerView(layoutManager, adapter)

        // Each scroll of the list moves dailyWeatherScrollView to the horizontal offset returned
        // by getScrollX, which keeps that view aligned with the list; its vertical position is
        // always set to 0.
        binding.dailyWeatherRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.dailyWeatherScrollView.scrollTo(layoutManager.getScrollX(), 0)
            }
        })

        // The callback receives the adapter position of the tapped day.
        adapter.setNbOnItemClickListener { _, _, position ->
            callback?.invoke(position)
        }
    }

    fun bindWeather(response: WeatherResponse, callback: (Int) -> Unit) {
        this.callback = callback

        response.daily.also {
            // 重置 RecyclerView 数据
            adapter.setList(it)

            // 从父布局中移除之前的曲线View
            if (binding.dailyWeatherFlChart.childCount != 0) {
                // Each bind builds a new chart rather than updating the old one, so the old one
                // must be removed first.
                binding.dailyWeatherFlChart.removeAllViews()
            }

            // 创建曲线View并设置数据
            FutureDaysChart(context).apply {
                // setData works out the temperature scales and schedules the first draw of the new
                // chart.
                setData(it)
                // For example, 7 days give a chart 7 × 64 = 448dp wide and 110dp tall, one chart
                // column per list item.
                chart = this

                // 重新添加曲线View到父布局中
                binding.dailyWeatherFlChart
                    .addView(
                        this,
                        FrameLayout.LayoutParams(
                            FutureDaysChart.CHART_WIDTH.dp * it.size,
                            FutureDaysChart.CHART_HEIGHT.dp
                        )
                    )
            }
        }
    }

    /**
     * Rebinds the list items and redraws the chart without changing the data.
     */
    fun refresh() {
        adapter.notifyDataSetChanged()
        chart?.invalidate()
    }

    fun reload() {
        adapter.notifyDataSetChanged()
        chart?.invalidate()
    }
}
