// Stand-in for com.tiamosu.calendarview.view.MonthView of the tiamosu CalendarView library: a month
// grid (six weeks, with the days of the months before and after) whose cells the subclass draws.
package com.tiamosu.calendarview.view;

import android.content.Context;
import android.graphics.Canvas;

import com.tiamosu.calendarview.entity.Calendar;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selection; returning true also draws the scheme of a selected day. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if ((!isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme)) && hasScheme) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
