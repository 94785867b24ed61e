/*
 * Drives the calendar tab of the running app through ShellHost the way a user would: the date
 * picker's wheels, taps on the month grid, the previous, next and today buttons, and the category
 * grid loaded from the stub server. Expected lunar text and yi/ji lists are computed with the
 * lunar library's Solar and Lunar types, so the screen is compared with that library, not with
 * fixed strings. Each test starts with the app opened on the calendar tab and stops the host
 * afterwards.
 */
package com.tornebex.weather.live.calset

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nlf.calendar.Solar
import com.tiamosu.calendarview.CalendarView
import com.tiamosu.calendarview.entity.Calendar
import com.tornebex.weather.live.R
import com.tornebex.weather.live.currentPage
import com.tornebex.weather.live.databinding.DialogDatePickerBinding
import com.tornebex.weather.live.runMainLooper
import com.tornebex.weather.live.shell.ShellHost
import com.tornebex.weather.live.texts
import com.tornebex.weather.live.turnTo
import com.tornebex.weather.live.ui.activities.WebActivity
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.ui.fragments.CalendarChildFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarTabTest {

    private val host = ShellHost()

    @Before
    fun openCalendarTab() {
        host.startReturning()
        host.tab("日历")
    }

    @After
    fun stop() = host.stop()

    /**
     * Each list item is followed by a space, so two items A and B give "A B " with a trailing
     * space. The pair holds yi first and ji second.
     */
    private fun yiJi(year: Int, month: Int, day: Int) = Solar.fromYmd(year, month, day).lunar.run {
        dayYi.joinToString("") { "$it " } to dayJi.joinToString("") { "$it " }
    }

    /** Picks a day with the title's date picker: the wheels turned by hand, then "确定". */
    private fun pickDate(title: Int, year: Int, month: Int, day: Int) {
        // Tapping the title opens the picker dialog, and 500 ms lets it show before host.dialog()
        // reads it.
        host.tap(title, 500)
        val dialog = host.dialog()
        val picker = DataBindingUtil.getBinding<DialogDatePickerBinding>(dialog.requireView())!!
        // The picker's first three children are taken as the year, month and day wheels, in that
        // order. turnTo goes through the internal setter so the change listener fires as it would
        // for a finger.
        listOf(year, month, day).forEachIndexed { wheel, value -> (picker.datePick.getChildAt(wheel) as android.widget.NumberPicker).turnTo(value) }
        picker.datePickerTvEnsure.performClick()
        runMainLooper(500)
    }

    /** A finger tap on the cell of the month grid shown. */
    private fun tapCell(row: Int, column: Int) {
        // The CalendarView's second child is taken as its month pager.
        val pager = host.view<CalendarView>(R.id.calendarView).getChildAt(1) as ViewPager
        // The ViewPager also keeps neighbouring month pages as children. The page shown is the one
        // whose tag equals currentItem, and single() fails if none or more than one matches.
        val grid = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.tag == pager.currentItem }
        // The grid is split into 7 columns and 6 rows, and the tap lands in the centre of the
        // cell. On a grid 700 px wide, column 1 gives x = 100 × 1.5 = 150.
        val x = grid.width / 7f * (column + 0.5f)
        val y = grid.height / 6f * (row + 0.5f)
        // A down event and an up event 10 ms later at the same point form a tap rather than a
        // drag.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        runMainLooper(300)
    }

    @Test
    fun selectingADayShowsItsLunarDataAndTheCategoryGridComesFromTheServer() {
        val now = java.util.Calendar.getInstance()
        // java.util.Calendar counts months from 0, hence the + 1.
        val today = Solar.fromYmd(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH))
        assertEquals("${today.year}年${today.month}月", host.text(R.id.calendar_tvTitleDate))
        assertEquals(yiJi(today.year, today.month, today.day).first, host.text(R.id.calendar_tvYi))

        pickDate(R.id.calendar_tvTitleDate, 2025, 1, 29)
        assertEquals("2025年1月", host.text(R.id.calendar_tvTitleDate))
        // 29 January 2025 is the first day of the first lunar month, and the lunar text must start
        // with that name.
        assertTrue(host.text(R.id.calendar_tvLunar).startsWith("正月初一"))
        assertEquals(yiJi(2025, 1, 29), host.text(R.id.calendar_tvYi) to host.text(R.id.calendar_tvJi))

        // January 2025 starts on a Wednesday: the first row holds Dec 29 … Jan 4, so row 1, column 1 is Jan 6.
        tapCell(1, 1)
        // The lunar text of the tapped day starts with the library's month name, "月" and its day
        // name.
        assertTrue(host.text(R.id.calendar_tvLunar).startsWith(Solar.fromYmd(2025, 1, 6).lunar.run { "${monthInChinese}月$dayInChinese" }))
        assertEquals(yiJi(2025, 1, 6), host.text(R.id.calendar_tvYi) to host.text(R.id.calendar_tvJi))

        host.tap(R.id.calendar_ivNext)
        assertEquals("2025年2月", host.text(R.id.calendar_tvTitleDate))
        // Two steps back from February 2025 cross into December of the year before.
        host.tap(R.id.calendar_ivPre)
        host.tap(R.id.calendar_ivPre)
        assertEquals("2024年12月", host.text(R.id.calendar_tvTitleDate))
        host.tap(R.id.calendar_ivToday)
        assertEquals("${today.year}年${today.month}月", host.text(R.id.calendar_tvTitleDate))

        // Another page (the 15-day page's life calendar) asks for a day through the shared channel.
        (host.main.currentPage() as BaseFragment).sharedViewModel.calendarChanged.value = Calendar().apply { year = 2025; month = 3; day = 1 }
        // The page reacts to calendarChanged on the main looper, so it is given 300 ms before the
        // title is read.
        runMainLooper(300)
        assertEquals("2025年3月", host.text(R.id.calendar_tvTitleDate))
        assertEquals(yiJi(2025, 3, 1).first, host.text(R.id.calendar_tvYi))

        val cats = host.view<RecyclerView>(R.id.calendar_rvCats)
        // Each category cell must hold exactly one text, its title; single() fails otherwise.
        val titles = (0 until cats.childCount).map { cats.getChildAt(it).texts().single() }
        assertEquals(8, titles.size)
        assertEquals("老黄历", titles.first())
        assertTrue(host.server.received("calendar/cats") != null)
        // Tapping the first category must open WebActivity with that category's title and a URL on
        // the stub server.
        cats.getChildAt(0).performClick()
        runMainLooper(300)
        val web = shadowOf(host.app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("老黄历", web.getStringExtra(WebActivity.KEY_TITLE))
        assertTrue(web.getStringExtra(WebActivity.KEY_URL)!!.startsWith(host.server.baseUrl))
    }

    @Test
    fun theAlmanacForTheSelectedDayShowsItsYiJiAndHourTable() {
        pickDate(R.id.calendar_tvTitleDate, 2025, 1, 29)
        // Opens the almanac page for the day picked above, so its title is 29 January.
        host.tap(R.id.calendar_viewCalendarChild)
        assertTrue(host.main.currentPage() is CalendarChildFragment)

        val lunar = Solar.fromYmd(2025, 1, 29).lunar
        assertEquals("2025年1月29日", host.text(R.id.calendarChild_tvTitleDate))
        assertEquals(yiJi(2025, 1, 29), host.text(R.id.calendarChild_tvY) to host.text(R.id.calendarChild_tvJ))
        // The nayin text is read from calendar_tvNy, which sits on the almanac page.
        assertEquals(lunar.dayNaYin, host.text(R.id.calendar_tvNy))
        val hours = host.view<ViewGroup>(R.id.calendar_llTimeGoodLuck)
        // Each of the first 12 hour entries gives two texts: its gan-zhi name, with a newline
        // after the first character, and its luck. For example, a name XY becomes X, a newline,
        // then Y.
        val expectedHours = lunar.times.take(12).map { listOf(it.ganZhi.let { g -> g.first() + "\n" + g.substring(1) }, it.tianShenLuck) }
        assertEquals(expectedHours, (0 until hours.childCount).map { hours.getChildAt(it).texts() })

        // The tomorrow button moves the day by one, so the title and the yi/ji lists follow 30
        // January.
        host.tap(R.id.calendarChild_ivTomorrow)
        assertEquals("2025年1月30日", host.text(R.id.calendarChild_tvTitleDate))
        assertEquals(yiJi(2025, 1, 30), host.text(R.id.calendarChild_tvY) to host.text(R.id.calendarChild_tvJ))
    }
}
