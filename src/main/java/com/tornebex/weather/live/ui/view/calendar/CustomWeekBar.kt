/*
 * Draws the header row of weekday labels. It takes names from a string array, keeps exactly one
 * label marked selected to follow the chosen date, and can recolour the first and last labels.
 */
package com.tornebex.weather.live.ui.view.calendar

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.tornebex.weather.live.R
import com.tiamosu.calendarview.entity.Calendar
import com.tiamosu.calendarview.view.WeekBar
import util.ext.getColorRes

class CustomWeekBar(context: Context) : WeekBar(context) {

    private var preSelectedIndex: Int = 0

    /**
     * Rotates the seven names by the week start: 1 keeps the array order, 2 shifts forward one
     * (index 6 wraps to 0), and any other value shifts back one (index 0 wraps to 6).
     */
    private fun localWeekName(index: Int, weekStart: Int): String {
        val weeks = context.resources.getStringArray(R.array.chinese_week_string_array)
        return when (weekStart) {
            1 -> weeks[index]
            2 -> {
                if (index == 6) {
                    weeks[0]
                } else {
                    weeks[index + 1]
                }
            }
            else -> {
                if (index != 0) {
                    weeks[index - 1]
                } else {
                    weeks[6]
                }
            }
        }
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        // Clears the old label before marking the new one; preSelectedIndex starts at 0, so the
        // first call clears child 0.
        val preChild = getChildAt(preSelectedIndex)
        preChild.isSelected = false
        val viewIndex = getViewIndexByCalendar(calendar, weekStart)
        val selectedChild = getChildAt(viewIndex)
        selectedChild.isSelected = true
        preSelectedIndex = viewIndex
    }

    /**
     * Colors only children 0 and 6, whatever days they show under the current week start; children
     * that are not AppCompatTextView are skipped.
     */
    fun colorWeekendLabels() {
        val weekendTextColor = getColorRes(R.color.color_da3939)

        (getChildAt(0) as? AppCompatTextView)?.setTextColor(weekendTextColor)
        (getChildAt(6) as? AppCompatTextView)?.setTextColor(weekendTextColor)
    }
}
