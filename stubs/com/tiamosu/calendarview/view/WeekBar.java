// Stand-in for com.tiamosu.calendarview.view.WeekBar of the tiamosu CalendarView library: the row of
// seven week-day labels (Sunday first) above the day grid, told of each selected day.
package com.tiamosu.calendarview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.tiamosu.calendarview.entity.Calendar;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            AppCompatTextView label = new AppCompatTextView(context);
            label.setText(name);
            label.setTextSize(12);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** weekStart: 1 = Sunday, 2 = Monday, 7 = Saturday. */
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return (calendar.getWeek() - weekStart + 8) % 7;
    }
}
