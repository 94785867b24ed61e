/*
 * Fills a calendar card for one day. It shows the lunar date or a festival or solar term, the
 * day's yi and ji lists, a zero-padded Gregorian date with weekday, and a tap that hands the day
 * back as a calendar-library Calendar. Date conversion comes from the Lunar library, and all text
 * goes through SpanUtils builders. A flag limits filling to once per instance.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.ViewLifeCalendarBinding
import com.tornebex.weather.live.ext.getKtTypeface
import com.tornebex.weather.live.utils.AgentEvent
import com.blankj.utilcode.util.SpanUtils
import com.nlf.calendar.Lunar
import com.tiamosu.calendarview.entity.Calendar
import lib.view.binding.ext.inflateBinding
import lib.ui.core.ext.intervalClick
import java.util.Date

class LifeCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dataBinding =
        inflateBinding<ViewLifeCalendarBinding>(R.layout.view_life_calendar, this, true)!!

    /**
     * Cleared by the first updateView. Every later call returns at once, so neither a new date nor
     * a new onClick reaches this instance.
     */
    private var firstUpdate = true

    /**
     * date defaults to the moment of the call.
     */
    fun updateView(date: Date = Date(), onClick: (calendar: Calendar) -> Unit) {
        if (!firstUpdate) return

        firstUpdate = false

        dataBinding.apply {
            lifeCalendarIvCalendar.loadImage(R.drawable.life_calendar)

            //农历
            val lunar: Lunar = Lunar.fromDate(date)
            //公历
            val solar = lunar.solar

            // Joins dayYi with 、 after every item, then cuts the last character: [a, b] gives a、b.
            // An empty list gives an empty string, which the isNotEmpty check leaves as is.
            lifeCalendarTvYi.text = lunar.dayYi.fold(StringBuilder()) { acc, s ->
                acc.append(s).append("、")
            }.toString().let {
                if (it.isNotEmpty()) it.substring(0, it.lastIndex) else it
            }
            // Same join and trailing-separator cut for dayJi.
            lifeCalendarTvJi.text = lunar.dayJi.fold(StringBuilder()) { acc, s ->
                acc.append(s).append("、")
            }.toString().let {
                if (it.isNotEmpty()) it.substring(0, it.lastIndex) else it
            }

            // With no solar term and no festival, one view shows lunar month and day together and
            // the two split views are hidden. Otherwise the month and the festival or term are
            // shown separately.
            if (lunar.jieQi.isNullOrBlank() && lunar.festivals.isNullOrEmpty()) {
                lifeCalendarTvLunarTime.visibility = View.VISIBLE
                lifeCalendarTvLunarMonth.visibility = View.GONE
                lifeCalendarTvSolarTerm.visibility = View.GONE
                SpanUtils.with(lifeCalendarTvLunarTime)
                    .append("${lunar.monthInChinese}月${lunar.dayInChinese}")
                    .setTypeface(getKtTypeface())
                    .create()
            } else {
                lifeCalendarTvLunarMonth.visibility = View.VISIBLE
                lifeCalendarTvSolarTerm.visibility = View.VISIBLE
                lifeCalendarTvLunarTime.visibility = View.GONE
                SpanUtils.with(lifeCalendarTvLunarMonth)
                    .append("农历\n${lunar.monthInChinese}月")
                    .setTypeface(getKtTypeface())
                    .create()

                // The first festival takes precedence over the solar term. getOrNull keeps an
                // empty festival list from throwing, and a blank or missing first festival falls
                // back to jieQi.
                val data = lunar.festivals?.getOrNull(0)
                SpanUtils.with(lifeCalendarTvSolarTerm)
                    .append(if (data.isNullOrBlank()) lunar.jieQi else data)
                    .setTypeface(getKtTypeface())
                    .create()
            }
            // Month and day are padded to two digits by hand: March 7 gives 03.07, then two
            // spaces, 星期 and the weekday.
            SpanUtils.with(lifeCalendarTvDate)
                .append("${if (solar.month < 10) "0${solar.month}" else solar.month}" + "." + "${if (solar.day < 10) "0${solar.day}" else solar.day}" + "  星期" + "${solar.weekInChinese}")
                .create()
            lifeCalendarIvYi.visibility = View.VISIBLE
            lifeCalendarIvJi.visibility = View.VISIBLE

            // Records an event via AgentEvent, then passes the solar year, month and day of the
            // shown date to onClick.
            lifeCalendarCl.intervalClick {
                AgentEvent.trackEvent10363()
                onClick.invoke(Calendar().apply {
                    year = solar.year
                    month = solar.month
                    day = solar.day
                })
            }
        }
    }

}
