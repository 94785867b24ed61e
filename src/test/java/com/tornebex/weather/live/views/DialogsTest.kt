/*
 * Shows DialogHelper's dialogs on a bare FragmentActivity with the app theme and reads their views
 * through data binding. The date picker dialog hands back either the date set on its wheels or the
 * current day passed as its first argument. The AQI dialog opens its pager on the pollutant index
 * it is given.
 */
package com.tornebex.weather.live.views

import android.graphics.Color
import android.os.Looper
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.tiamosu.calendarview.entity.Calendar
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AQIResponse
import com.tornebex.weather.live.databinding.DialogDatePickerBinding
import com.tornebex.weather.live.databinding.FragmentAqiChildBinding
import com.tornebex.weather.live.turnTo
import com.tornebex.weather.live.ui.adapter.CommonFragmentAdapter
import com.tornebex.weather.live.utils.DialogHelper
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * The theme is set before setup so the dialog layouts inflate with the app's styles.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        .apply { get().setTheme(R.style.AppTheme) }.setup().get()

    /**
     * Idles the main looper so pending fragment transactions commit, then takes the newest dialog
     * fragment.
     */
    private fun shownDialog(): BaseFlyDialogFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<BaseFlyDialogFragment>().last()
    }

    private fun day(year: Int, month: Int, day: Int) = Calendar().apply {
        this.year = year
        this.month = month
        this.day = day
    }

    @Test
    fun datePickerDialogHandsBackTheChosenDayOrToday() {
        val picked = mutableListOf<Triple<Int, Int, Int>>()
        // The first day is what the current-day button returns; the second is the date the wheels
        // start on.
        DialogHelper.showDatePickerDialog(activity, day(2025, 6, 15), day(2024, 1, 31)) { y, m, d -> picked += Triple(y, m, d) }
        val dialog = shownDialog()
        val binding = DataBindingUtil.getBinding<DialogDatePickerBinding>(dialog.requireView())!!
        (binding.datePick.getChildAt(1) as NumberPicker).turnTo(2)
        assertEquals(true, binding.datePickerTvDate.text.startsWith("2024年"))
        binding.datePickerTvEnsure.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)

        DialogHelper.showDatePickerDialog(activity, day(2025, 6, 15), day(2024, 1, 31)) { y, m, d -> picked += Triple(y, m, d) }
        DataBindingUtil.getBinding<DialogDatePickerBinding>(shownDialog().requireView())!!.datePickerTvCurDay.performClick()
        // Ensure delivers the clamped pick, and the current-day button delivers its date without
        // ensure.
        assertEquals(listOf(Triple(2024, 2, 29), Triple(2025, 6, 15)), picked)
    }

    @Test
    fun aqiDialogOpensOnTheTappedPollutant() {
        val list = listOf("PM2.5", "PM10", "SO₂").mapIndexed { i, name ->
            AQIResponse(name, "$name 指数", "tips $i", 30.0 + i, "μg/m³", Color.GREEN, "优", "$i 级", 500)
        }
        // Index 2 selects the third entry, SO₂, whose title and level text the shown page must
        // carry.
        DialogHelper.showAqiDialog(activity, 2, list)
        val dialog = shownDialog()
        val pager = dialog.requireView().findViewById<ViewPager>(R.id.aqi_vp)!!
        assertEquals(2, pager.currentItem)
        val page = (pager.adapter as CommonFragmentAdapter).getItem(pager.currentItem)
        val binding = DataBindingUtil.getBinding<FragmentAqiChildBinding>(page.requireView())!!
        assertEquals("SO₂ 指数", binding.aqiChildTvTitle.text.toString())
        assertEquals("2 级", binding.aqiChildTvValue.text.toString())
    }
}
