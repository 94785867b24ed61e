package com.tornebex.weather.live.ui.view.picker.date

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Year, month and day wheels side by side. Months run 1..12; the day wheel follows the length of
 * the chosen month, and each change the user makes is reported with the whole date.
 */
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    private var listener: OnDateSelectedListener? = null

    private val yearPicker = addWheel(MIN_YEAR, MAX_YEAR, "年")
    private val monthPicker = addWheel(1, 12, "月")
    private val dayPicker = addWheel(1, 31, "日")

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setDate(year: Int, month: Int, day: Int) {
        yearPicker.value = year
        monthPicker.value = month
        updateDayRange()
        dayPicker.value = day
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    private fun addWheel(min: Int, max: Int, suffix: String): NumberPicker {
        val wheel = NumberPicker(context).apply {
            minValue = min
            maxValue = max
            descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            setFormatter { "$it$suffix" }
            setOnValueChangedListener { _, _, _ -> onWheelChanged() }
        }
        addView(wheel, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return wheel
    }

    /**
     * Narrowing the day wheel moves a day past the month's end onto its last day.
     */
    private fun updateDayRange() {
        val calendar = Calendar.getInstance().apply {
            clear()
            set(yearPicker.value, monthPicker.value - 1, 1)
        }
        dayPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun onWheelChanged() {
        updateDayRange()
        listener?.onDateSelected(yearPicker.value, monthPicker.value, dayPicker.value)
    }

    companion object {
        const val MIN_YEAR = 1901
        const val MAX_YEAR = 2099
    }
}
