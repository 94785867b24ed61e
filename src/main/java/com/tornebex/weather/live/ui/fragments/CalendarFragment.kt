/*
 * Shows a month calendar marked with work and rest days and, for the selected date, fills in the
 * Gregorian title, lunar month and day, Pengzu taboos and the day's yi and ji lists, beside a grid
 * of category links and a banner ad. The shared state is selectedCalendar: updateLunarInfo sets
 * it, and the title, today and child-page clicks do nothing until it is non-null. Lazy load
 * installs the day marks and shows the current day if nothing is selected yet. The date picker and
 * the sharedViewModel.calendarChanged observer only scroll the calendar, and the resulting
 * selection callback is what refreshes the text. The category list flows from viewModel.catsList
 * into catsAdapter, whose item clicks open a web page.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.navigate
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.FragmentCalendarBinding
import com.tornebex.weather.live.domain.request.CalendarViewModel
import com.tornebex.weather.live.ext.getKtTypeface
import com.tornebex.weather.live.ext.openWebPage
import com.tornebex.weather.live.ui.adapter.CalendarCatsAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.ui.view.calendar.CustomWeekBar
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.DialogHelper
import com.tornebex.weather.live.utils.showBannerAd
import com.blankj.utilcode.util.SpanUtils
import com.nlf.calendar.Solar
import com.tiamosu.calendarview.CalendarView
import com.tiamosu.calendarview.entity.Calendar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import util.ext.getColorRes
import util.ext.getResizedBitmap
import util.ext.getStringArrayRes
import util.ext.setNbOnItemClickListener
import ui.statusbar.StatusBarConfig
import app.fly.ext.observe
import lib.ui.core.ext.intervalClick

/**
 * 日历模块
 */
class CalendarFragment : BaseFragment() {

    private val dataBinding: FragmentCalendarBinding by viewBinding()
    private val viewModel: CalendarViewModel by lazyViewModel()
    /**
     * Built lazily and shared by initView, the item click listener and the catsList observer.
     */
    private val catsAdapter by lazy { CalendarCatsAdapter() }

    // 当前选中日期
    private var selectedCalendar: Calendar? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_calendar)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        val calendarView = dataBinding.calendarView
        // Marks are installed before the first day's info is rendered.
        initSchemeDates()

        // 同步当前选中的日期
        if (selectedCalendar == null) {
            // Runs only when nothing is selected, so an existing selection is kept rather than
            // reset to today.
            updateLunarInfo(calendarView.getCurCalendar())
        }

        // Safe cast: if the week bar is some other type, weekend labels are simply not coloured.
        val weekBar = calendarView.getWeekBar() as? CustomWeekBar
        weekBar?.colorWeekendLabels()
    }

    override fun initView(rootView: View?) {
        dataBinding.calendarRvCats.setupRecyclerView(
            layoutManager = GridLayoutManager(context, 4),
            adapter = catsAdapter,
            isNestedScrollingEnabled = false
        )
    }

    override fun initEvent() {
        // 顶部 -- 选择日期
        dataBinding.calendarTvTitleDate.intervalClick {
            selectedCalendar?.run {
                // The picker receives both the current day and the selected date, and its result
                // only scrolls the calendar, leaving onCalendarSelect to update the text.
                DialogHelper.showDatePickerDialog(
                    this@CalendarFragment,
                    dataBinding.calendarView.getCurCalendar(),
                    this
                ) { year, month, day ->
                    dataBinding.calendarView.scrollToCalendar(year, month, day)
                }
            }
        }

        // 顶部 -- 返回当前日
        dataBinding.calendarIvToday.intervalClick {
            AgentEvent.trackEvent10369()
            selectedCalendar?.run {
                // Scrolls only when the selection is not already today.
                if (!isCurrentDay()) {
                    dataBinding.calendarView.scrollToCurrent()
                }
            }

        }

        dataBinding.calendarIvPre.setOnClickListener {
            dataBinding.calendarView.scrollToPre()
        }

        dataBinding.calendarIvNext.setOnClickListener {
            dataBinding.calendarView.scrollToNext()
        }

        // 日历选择变化
        dataBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                AgentEvent.trackEvent10365()

                // Rebuilds the spans only when the new date differs from the stored one, so
                // reselecting the same day does no work.
                if (calendar.compareTo(selectedCalendar) != 0) {
                    updateLunarInfo(calendar)
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {

            }
        })

        // 点击跳转子页面
        dataBinding.calendarViewCalendarChild.intervalClick {
            selectedCalendar?.run {
                // Passes the selected Calendar object itself to the child page under the key
                // PARAM_SELECT_TIME.
                navigate(
                    destId = R.id.calendarChildFragment,
                    args = bundleOf("PARAM_SELECT_TIME" to this)
                )
            }
        }

        // 监听适配器点击
        catsAdapter.setNbOnItemClickListener { _, _, position ->
            val data = catsAdapter.data[position]
            // The clicked position indexes straight into the adapter's current data list.
            openWebPage(data.url, data.title)
            AgentEvent.trackEvent10413(data.title)
        }
    }

    override fun createObserver() {
        // 监听 cats 列表
        observe(viewModel.catsList) { data ->
            if (data != null) {
                // Null emissions are ignored, so the grid keeps its previous items.
                catsAdapter.setList(data)
            }
        }

        // 监听日历是否改变
        observe(sharedViewModel.calendarChanged) { data ->
            if (data != null) {
                // Only scrolls, and the select listener then refreshes the lunar info.
                dataBinding.calendarView.scrollToCalendar(
                    data.year,
                    data.month,
                    data.day
                )
            }
        }
    }

    override fun loadData() {
        loadBannerAd()
        requestCalendarData()
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        AgentEvent.trackEvent10364()
    }

    /**
     * 请求 cats 列表
     */
    private fun requestCalendarData() {
        // When StatusBarConfig.isImmersive is false, the category request is skipped and the grid
        // stays empty.
        if (!StatusBarConfig.isImmersive) return

        viewModel.requestCalendarCats()
    }

    /**
     * 解析 Calendar，设置日程
     *
     * @param isWork true：工作日
     */
    private fun parseCalendar(dateTime: String, isWork: Boolean = true): Calendar {
        // Splits on "-" into year, month and day. With fewer than three parts, a blank Calendar
        // with no scheme is returned. Parts after the third are ignored, and a non-numeric part
        // throws NumberFormatException.
        val calendar = Calendar()
        val dates = dateTime.split("-")
        if (dates.size >= 3) {
            calendar.year = dates[0].toInt()
            calendar.month = dates[1].toInt()
            calendar.day = dates[2].toInt()
            calendar.schemeColor =
                if (isWork) getColorRes(R.color.color_da3939)
                else getColorRes(R.color.color_ba9960)
            // Work days get the label 班 in color_da3939, and rest days get 休 in color_ba9960.
            calendar.scheme = if (isWork) "班" else "休"
        }

        return calendar
    }

    /**
     * 加载 banner 广告
     */
    private fun loadBannerAd() {
        // Uses the same immersive check as requestCalendarData, so the banner and the categories
        // load together or not at all.
        if (!StatusBarConfig.isImmersive) return

        dataBinding.calendarBannerAd.showBannerAd(this)
    }

    /**
     * 初始化**工作日**和**休息日**
     */
    private fun initSchemeDates() {
        val workHolidays = R.array.workday.getStringArrayRes()
        val holidays = R.array.holiday.getStringArrayRes()
        val map: MutableMap<String, Calendar> = hashMapOf()

        workHolidays.forEach { time ->
            val calendar = parseCalendar(time)
            // Entries are keyed by calendar.toString().
            map[calendar.toString()] = calendar
        }

        holidays.forEach { time ->
            val calendar = parseCalendar(time, false)
            // Holidays are added after workdays, so a date found in both arrays ends up marked 休.
            map[calendar.toString()] = calendar
        }

        dataBinding.calendarView.setSchemeDate(map)
    }

    /**
     * 设置日历的上边日期以及底部的农历吉凶
     */
    private fun updateLunarInfo(calendar: Calendar) {
        // Stored first, so onCalendarSelect compares later selections against this date.
        selectedCalendar = calendar

        val year = calendar.year
        val month = calendar.month
        val day = calendar.day

        // The time is fixed at midnight, and the lunar data is derived from this Solar date.
        val solarCal = Solar(year, month, day, 0, 0, 0)
        val lunar = solarCal.lunar

        dataBinding.run {

            // 顶部公历日期
            SpanUtils.with(calendarTvTitleDate)
                .append("${solarCal.year}年${solarCal.month}月")
                .create()

            //农历月日
            SpanUtils.with(calendarTvLunar)
                .append("${lunar.monthInChinese}月${lunar.dayInChinese}")
                .setTypeface(getKtTypeface())
                .apply {
                    // If the resized arrow bitmap is null, only the lunar text is shown, without
                    // the 10dp gap or the icon.
                    val drawable =
                        getResizedBitmap(R.drawable.calendar_arrow_right_red, 
                            9.5f.dp.toInt(),
                            16.8f.dp.toInt()
                        )
                    drawable?.run {
                        appendSpace(10.dp)
                        appendImage(this, SpanUtils.ALIGN_CENTER)
                    }
                }
                .create()

            // 日历底部，彭祖百忌
            SpanUtils.with(calendarTvPengZu)
                .append("彭祖百忌")
                .appendSpace(10.dp)
                .appendLine()
                .append(lunar.pengZuGan)
                .setForegroundColor(getColorRes(R.color.color_444444))
                .appendSpace(10.dp)
                .append(lunar.pengZuZhi)
                .setForegroundColor(getColorRes(R.color.color_444444))
                .create()

            //宜
            val yi = StringBuilder()
            // Each entry is followed by a space, so the text keeps a trailing space, and an empty
            // list yields an empty string.
            lunar.dayYi.forEach {
                yi.append(it).append(" ")
            }
            calendarTvYi.text = yi.toString()

            //忌
            val ji = StringBuilder()
            lunar.dayJi.forEach {
                ji.append(it).append(" ")
            }
            calendarTvJi.text = ji.toString()
        }
    }
}
