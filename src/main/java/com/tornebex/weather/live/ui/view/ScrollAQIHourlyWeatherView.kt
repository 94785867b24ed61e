/*
 * Shows an hourly air-quality strip: a row of fixed-width item columns with a chart laid across
 * them, measured as one wide view. Item views come from createItemView and are handed in with the
 * data through setData, which rebuilds all children via refreshViews. The item click handlers and
 * the chart share the selection: curPurpleView and hourlyChildEntity remember the highlighted pm
 * label and its entry so the old highlight can be cleared, and the chart is given the new index.
 * Scroll changes report a tracking event only while setSend(true) is in effect.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.media.DateHelper
import app.media.getPMIconSelected
import app.media.getPMIconUnselected
import lib.ui.core.ext.intervalClick
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.HourlyChildEntity
import com.tornebex.weather.live.databinding.ItemAqiDaysWeatherBinding
import com.tornebex.weather.live.utils.AgentEvent

class ScrollAQIHourlyWeatherView : ViewGroup {
    /**
     * Created anew in each refreshViews call, and item click handlers call setCurPosition on it,
     * so setData must have run before any item is clicked.
     */
    lateinit var aqiHourlyChat: AQIHourlyChart

    private var itemWidth = 0
    private var itemHeight = 0
    private var totalWidth = 0

    private var dataList: List<HourlyChildEntity>? = null

    /**
     * While true, every onScrollChanged call sends the tracking event.
     */
    private var isSend: Boolean = false

    private var curPurpleView: View? = null
    private var viewList: List<View> = ArrayList()
    private var curPosition = 0
    /**
     * Entry behind curPurpleView, kept so the previous label's unselected icon can be picked from
     * its own pm25 when the selection moves.
     */
    private var hourlyChildEntity = HourlyChildEntity()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 刷新View
     *
     */
    private fun refreshViews() {
        removeAllViews()
        itemWidth = ITEM_WIDTH_DP.dp
        itemHeight = 80.dp

        // Width follows the data size, not the view count: with 24 entries and 30dp items the
        // strip is 24 × 30dp wide, and onMeasure reports exactly this width.
        totalWidth = this.itemWidth * (dataList?.size ?: 0)

        // addViewInLayout skips a layout request per child, and the single requestLayout below
        // covers them all; the chart has to be added after the items because onLayout treats the
        // last child as the chart.
        for (i in viewList.indices) {
            addViewInLayout(
                viewList[i],
                -1,
                LayoutParams(this.itemWidth, LayoutParams.WRAP_CONTENT)
            )
        }
        aqiHourlyChat = AQIHourlyChart(context)
        addViewInLayout(aqiHourlyChat, -1, LayoutParams(totalWidth, LayoutParams.WRAP_CONTENT))
        requestLayout()
        invalidate()
    }

    /**
     * 创建一个每小时预报的子View
     * @return
     */
    fun createItemView(index: Int, hourlyChildEntity: HourlyChildEntity): View {
        val weatherView = LayoutInflater.from(getContext())
            .inflate(R.layout.item_aqi_days_weather, this, false)

        // createItemView can run before refreshViews has set the sizes, so the defaults are filled
        // in here.
        if (itemWidth <= 0) {
            itemWidth = ITEM_WIDTH_DP.dp
        }

        if (itemHeight <= 0) {
            itemHeight = 80.dp
        }
        val binding: ItemAqiDaysWeatherBinding? = DataBindingUtil.bind(weatherView)
        binding?.apply {

            aqiDayWeatherView.layoutParams.height = itemHeight

            // toInt truncates, so a pm25 of 35.8 shows as 35.
            aqiDayWeatherAqiPm.text = hourlyChildEntity.pm25.toInt().toString()

            // The first item starts selected, so it seeds curPurpleView and the stored entry.
            if (index == 0) {
                curPurpleView = aqiDayWeatherAqiPm
                this@ScrollAQIHourlyWeatherView.hourlyChildEntity = hourlyChildEntity
                aqiDayWeatherAqiPm.setBackgroundResource(hourlyChildEntity.pm25.getPMIconSelected())
            } else {
                aqiDayWeatherAqiPm.setBackgroundResource(hourlyChildEntity.pm25.getPMIconUnselected())
            }
            // Only odd indices get a time label: index 0 is blank, 1 shows its hour, 2 is blank,
            // and so on.
            val tmpTime = if (index % 2 == 0) "" else DateHelper.formatHour(hourlyChildEntity.time)
            aqiDayWeatherAqiTime.text = tmpTime
            weatherView.intervalClick {
                // Clears the previous highlight using the stored entry's pm25, because each
                // label's icon depends on its own value.
                curPurpleView?.run {
                    setBackgroundResource(this@ScrollAQIHourlyWeatherView.hourlyChildEntity.pm25.getPMIconUnselected())
                }
                aqiHourlyChat.setCurPosition(index)
                aqiDayWeatherAqiPm.setBackgroundResource(hourlyChildEntity.pm25.getPMIconSelected())
                curPosition = index
                curPurpleView = aqiDayWeatherAqiPm
                this@ScrollAQIHourlyWeatherView.hourlyChildEntity = hourlyChildEntity
            }
        }

        return weatherView
    }

    fun setSend(send: Boolean) {
        this.isSend = send
    }

    fun setData(dataList: List<HourlyChildEntity>?, viewList: List<View>) {
        this.dataList = dataList
        this.viewList = viewList
        refreshViews()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Needed because the chart's top is read from the first item view below.
        if (viewList.size == 0) {
            return
        }
        val childNum = childCount
        var childLeft = 0

        // Items are placed side by side at itemWidth steps from x = 0; GONE children are skipped
        // without advancing, so the items after them shift left.
        for (i in 0 until childNum - 1) {
            val childView = getChildAt(i)
            if (childView.visibility != GONE) {
                childView.layout(childLeft, 0, childLeft + childView.measuredWidth, childView.measuredHeight)
                childLeft += itemWidth
            }
        }
        // Top of aqiDayWeather_view inside the first item, so the chart lines up vertically with
        // that inner view and spans itemHeight.
        val verticalTop =
            viewList[0].findViewById<View>(R.id.aqiDayWeather_view)!!.top

        // the last child is the chart, laid over the item columns
        getChildAt(childCount - 1).apply {
            layout(
                0,
                verticalTop,
                this@ScrollAQIHourlyWeatherView.measuredWidth,
                verticalTop + itemHeight
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childNum = childCount
        var totalHeight = 0

        // Each child is measured with the parent's specs and the height is the tallest child,
        // while the width ignores the specs and uses totalWidth from refreshViews.
        for (i in 0 until childNum) {
            val childView = getChildAt(i)
            if (childView.visibility != GONE) {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec)
                totalHeight = maxOf(totalHeight, childView.measuredHeight)
            }
        }

        setMeasuredDimension(totalWidth, totalHeight)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (isSend) {
            AgentEvent.trackEvent10170()
        }
    }

    companion object {
        const val ITEM_WIDTH_DP = 30
    }
}
