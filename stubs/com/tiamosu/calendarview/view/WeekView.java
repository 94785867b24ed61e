// Stand-in for com.tiamosu.calendarview.view.WeekView of the tiamosu CalendarView library: one row of
// seven days whose cells the subclass draws.
package com.tiamosu.calendarview.view;

import android.content.Context;
import android.graphics.Canvas;

import com.tiamosu.calendarview.entity.Calendar;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** Draws the selection; returning true also draws the scheme of a selected day. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if ((!isSelected || onDrawSelected(canvas, calendar, x, hasScheme)) && hasScheme) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }
}
