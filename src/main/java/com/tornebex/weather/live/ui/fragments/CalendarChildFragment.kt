/*
 * Renders a traditional Chinese almanac page for one selected day, fed by a calendar view and a
 * few navigation buttons. The starting day arrives as a serialized Calendar in the arguments, and
 * initView draws it at once. Date picker, today, yesterday and tomorrow controls only scroll the
 * calendar view; the day the view then selects reaches bindCalendar through the select listener.
 * selectedCalendar is the shared state between these paths, and bindCalendar is the only place
 * that replaces it after initData.
 */
package com.tornebex.weather.live.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.FragmentCalendarChildBinding
import com.tornebex.weather.live.ext.getKtTypeface
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.DialogHelper
import com.tornebex.weather.live.utils.showBannerAd
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.tiamosu.calendarview.CalendarView
import com.tiamosu.calendarview.entity.Calendar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import ui.statusbar.StatusBarConfig
import util.ext.getColorRes
import app.media.AlmanacTable
import lib.ui.core.ext.intervalClick
import java.util.Date

class CalendarChildFragment : BaseFragment() {

    private val dataBinding by viewBinding<FragmentCalendarChildBinding>()

    /**
     * Day whose almanac is on screen; while it is null, every button handler and the initial bind
     * do nothing.
     */
    private var selectedCalendar: Calendar? = null

    companion object {
        /**
         * Argument key under which the caller stores the starting Calendar as a Serializable.
         */
        const val SELECT_TIME_KEY = "PARAM_SELECT_TIME"
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_calendar_child)

    override fun initData(bundle: Bundle?) {
        // If the argument is missing this stays null, so no almanac is drawn until the user picks
        // a day in the view.
        selectedCalendar = getSerializable<Calendar>(SELECT_TIME_KEY)
    }

    override fun initEvent() {
        dataBinding.calendarChildTitleBar.setupTitleBar()//调整titleBar

        dataBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // compareTo of 0 means the view reports the day already shown, so the whole page
                // is not rebuilt; scrolling to the current day therefore causes no work.
                if (calendar.compareTo(selectedCalendar) != 0) {
                    bindCalendar(calendar = calendar)
                }
            }
        })

        dataBinding.calendarChildTvTitleDate.intervalClick {
            // The picker gets the view's current calendar and the selected day; its callback only
            // scrolls, and the listener does the redraw.
            selectedCalendar?.let { it1 ->
                DialogHelper.showDatePickerDialog(
                    this,
                    dataBinding.calendarView.curCalendar,
                    it1
                ) { year: Int, month: Int, day: Int ->
                    dataBinding.calendarView.scrollToCalendar(year, month, day)//选择对应日期
                }
            }
        }
        dataBinding.calendarChildIvToday.intervalClick {
            AgentEvent.trackEvent10370()
            selectedCalendar?.let {
                // Scrolling is skipped when the shown day is already today, since it would select
                // the same day.
                if (!it.isCurrentDay) {
                    //定位今天
                    dataBinding.calendarView.scrollToCurrent()
                }
            }
        }

        dataBinding.calendarChildIvYesterday.setOnClickListener {
            kotlin.runCatching {
                selectedCalendar?.apply {
                    // Going through epoch millis lets month and year boundaries roll over, e.g.
                    // day 1 of month 3 minus 86,400,000 ms formats as the last day of month 2.
                    val currentTime = TimeUtils.string2Millis("$year-$month-$day", "yyyy-MM-dd")
                    val yesterdayStr = TimeUtils.millis2String(currentTime - 24 * 3_600_000, "yyyy-MM-dd")
                    // The formatted string splits into year, month and day parts, each parsed back
                    // to Int for scrollToCalendar.
                    val list = yesterdayStr.split("-")
                    dataBinding.calendarView.scrollToCalendar(
                        list[0].toInt(),
                        list[1].toInt(),
                        list[2].toInt()
                    )
                }
            }.onFailure {
                // Any exception in parsing, formatting or scrolling falls back to the view's own
                // previous-page scroll.
                dataBinding.calendarView.scrollToPre()
            }
        }

        dataBinding.calendarChildIvTomorrow.setOnClickListener {
            kotlin.runCatching {
                selectedCalendar?.apply {
                    val currentTime = TimeUtils.string2Millis("$year-$month-$day", "yyyy-MM-dd")
                    // Same round trip as the yesterday button, adding one day of 86,400,000 ms
                    // instead.
                    val tomorrowStr = TimeUtils.millis2String(currentTime + 24 * 3_600_000, "yyyy-MM-dd")
                    val list = tomorrowStr.split("-")
                    dataBinding.calendarView.scrollToCalendar(
                        list[0].toInt(),
                        list[1].toInt(),
                        list[2].toInt()
                    )
                }
            }.onFailure {
                dataBinding.calendarView.scrollToNext()
            }
        }
    }

    override fun initView(rootView: View?) {
        // Draws the argument day directly rather than waiting for a selection callback from the
        // view.
        selectedCalendar?.also {
            bindCalendar(calendar = it)
        }
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        AgentEvent.trackEvent10366()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AgentEvent.trackEvent10367()
    }

    override fun loadData() {
        prepareData()
        loadBannerAd()
    }

    private fun prepareData() {
        // Aligns the view's selection with the day already drawn; the listener then sees an equal
        // day and skips rebinding.
        selectedCalendar?.run {
            dataBinding.calendarView.scrollToCalendar(year, month, day)
        }
    }

    private fun loadBannerAd() {
        // The banner is shown only in immersive status-bar mode; otherwise the ad container is
        // left untouched.
        if (!StatusBarConfig.isImmersive) {
            return
        }
        dataBinding.calendarChildBannerAd.showBannerAd(this)
    }

    /**
     * Stores the day, converts it to a lunar date and fills every almanac field from that one
     * Lunar object; it clears and refills the ba zi and hourly containers, so repeated calls do
     * not stack views.
     */
    private fun bindCalendar(calendar: Calendar) {
        selectedCalendar = calendar
        val year = calendar.year
        val month = calendar.month
        val day = calendar.day
        // Hour and minute stay 0 (midnight) for any day but today; hour-dependent lunar values
        // depend on this time.
        var parseInt = 0
        var parseInt1 = 0
        if (calendar.isCurrentDay) {
            val timeParts = AlmanacTable.currentTimeParts()
            // Only for today do the first two parts of the current time become hour and minute;
            // fewer than two parts keeps midnight, and a non-numeric part throws.
            if (timeParts.size >= 2) {
                parseInt = timeParts[0].toInt()
                parseInt1 = timeParts[1].toInt()
            }
        }
        val solar = Solar(year, month, day, parseInt, parseInt1, 0)
        val lunar = solar.lunar

        SpanUtils.with(dataBinding.calendarChildTvTitleDate)
            .append("${solar.year}年${solar.month}月${solar.day}日").create()

        //农历
        SpanUtils()
            .append(lunar.monthInChinese + "月" + lunar.dayInChinese)
            .setTypeface(getKtTypeface())
            .create().let {
                dataBinding.calendarChildTvLunar.text = it
            }

        //今日宜
        StringBuilder().apply {
            // Each item gets a trailing space, so the text ends with a space; an empty list clears
            // the field.
            lunar.dayYi.forEach {
                append(it)
                append(" ")
            }
        }.also {
            dataBinding.calendarChildTvY.text = it.toString()
        }

        //今日忌
        StringBuilder().apply {
            lunar.dayJi.forEach {
                append(it)
                append(" ")
            }
        }.also {
            dataBinding.calendarChildTvJ.text = it.toString()
        }

        //彭祖百忌
        SpanUtils().apply {
            append(lunar.pengZuGan)
            // Ten dp separate the stem line from the branch line.
            appendSpace(10.dp)
            append(lunar.pengZuZhi)
        }.create().let {
            // In SpanUtils the size and color setters style the latest append, so they apply to
            // the nested stem and branch span, not to the label.
            SpanUtils.with(dataBinding.calendarTvPengZuBaiJi)
                .append("彭祖百忌")
                .appendSpace(6.dp)
                .append(it)
                .setFontSize(14.dp)
                .setForegroundColor(getColorRes(R.color.color_444444))
                .create()
        }

        //纳音
        lunar.dayNaYin.also {
            dataBinding.calendarTvNy.text = it
        }

        //星相
        val dayXiuSxTx = lunar.xiu + lunar.zheng + lunar.animal
        dataBinding.calendarTvXx.text = dayXiuSxTx


        val zhiXing = lunar.zhiXing + "日"
        dataBinding.calendarTvJc.text = zhiXing

        //八字
        val baZi = lunar.baZi
        with(dataBinding.calendarLlBaZi) {
            // Clearing first is required because children are later fetched by index; leftovers
            // from an earlier day would shift every index.
            if (childCount != 0) {
                dataBinding.calendarLlBaZi.removeAllViews()
            }
            baZi.forEachIndexed { index, date ->
                layoutInflater.inflate(
                    R.layout.layout_calendar_bazi,
                    dataBinding.calendarLlBaZi
                )
                (dataBinding.calendarLlBaZi.getChildAt(index) as? AppCompatTextView)?.also {
                    var text = date
                    // A two-character pillar is split after its first character into two lines,
                    // e.g. "AB" becomes "A\nB".
                    if (text.length > 1) {
                        text = text.substring(0, 1) + "\n" + text.substring(1)
                    }
                    it.text = text
                }
            }
        }

        lunar.dayTianShen.also {
            dataBinding.calendarTvHd.text = it
        }

        //当日吉神
        SpanUtils().apply {
            // Only the first four entries are shown, each followed by a 5 dp gap.
            lunar.dayJiShen.filterIndexed { index, _ -> index < 4 }.forEach {
                append(it)
                appendSpace(5.dp)
            }
        }.create().let {
            dataBinding.calendarTvDayJ.text = it
        }

        //当日凶神
        SpanUtils().apply {
            lunar.dayXiongSha.filterIndexed { index, _ -> index < 4 }.forEach {
                append(it)
                appendSpace(5.dp)
            }
        }.create().let {
            dataBinding.calendarTvDayX.text = it
        }

        //喜福财神
        val xi = lunar.dayPositionXiDesc
        val fu = lunar.dayPositionFuDesc
        val cai = lunar.dayPositionCaiDesc
        dataBinding.calendarTvXi.text = xi
        dataBinding.calendarTvFu.text = fu
        dataBinding.calendarTvCai.text = cai

        //吉日时辰
        val buildHourlyTable = AlmanacTable.buildHourlyTable(lunar)
        // The table must hold hour labels at 0 and luck texts at 1; luck needs at least as many
        // entries as labels. With fewer than two lists the section keeps whatever rows it had.
        if (buildHourlyTable.size >= 2) {
            val time = buildHourlyTable[0]
            val luck = buildHourlyTable[1]
            val length = time.size
            // The current hour comes from the live clock, not from the selected day, so a
            // highlight is possible only on today.
            val now = Lunar.fromDate(Date())
            val nowTime = now.timeInGanZhi
            with(dataBinding.calendarLlTimeGoodLuck) {
                if (childCount != 0) {
                    dataBinding.calendarLlTimeGoodLuck.removeAllViews()
                }
                for (index in 0 until length) {
                    layoutInflater.inflate(
                        R.layout.layout_calendar_time_good_luck,
                        dataBinding.calendarLlTimeGoodLuck
                    )
                    val layout =
                        dataBinding.calendarLlTimeGoodLuck.getChildAt(index) as? LinearLayoutCompat
                    var t = time[index]
                    val sameTime =
                        nowTime == t && selectedCalendar?.isCurrentDay == true
                    val spanColor =
                        if (sameTime) getColorRes(R.color.color_da3939) else getColorRes(R.color.color_444444)
                    (layout?.getChildAt(0) as? AppCompatTextView)?.also {
                        var text = t
                        if (text.length > 1) {
                            text = text.substring(0, 1) + "\n" + text.substring(1)
                        }
                        SpanUtils.with(it)
                            .append(text)
                            .setForegroundColor(spanColor)
                            .create()
                    }
                    (layout?.getChildAt(1) as? AppCompatTextView)?.also {
                        SpanUtils.with(it)
                            .append(luck[index])
                            .setForegroundColor(spanColor)
                            .create()
                    }
                }
            }
        }

        //生肖相冲
        val dayAnimal = lunar.dayShengXiao
        dayAnimal.also {
            val span = SpanUtils().append(it).create()
            dataBinding.calendarTvSx.text = span
        }
        val cAnimal = lunar.dayChongShengXiao
        cAnimal.also {
            // Produces the day's animal, the clash marker and the clashing animal as a single
            // string.
            val span =
                SpanUtils().append(dayAnimal + "日冲" + it).create()
            dataBinding.calendarTvChongAnimal.text = span
        }
        //冲煞
        val span = SpanUtils().append("煞" + lunar.daySha).create()
        dataBinding.calendarTvChongSha.text = span

        //生肖icon
        val listOf = arrayListOf(
            AlmanacTable.animalIconRes(dayAnimal),
            AlmanacTable.animalIconRes(cAnimal)
        )
        dataBinding.calendarIvAnimal.loadImage(listOf[0])
        dataBinding.calendarIvCAnimal.loadImage(listOf[1])

        //胎神占方
        val hc = SpanUtils().append(lunar.dayPositionTai).create()
        dataBinding.calendarTvJrts.text = hc
    }

}
