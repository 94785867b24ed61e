// Stand-in for the common base of the tiamosu CalendarView library's day grids (MonthView, WeekView):
// lays the days out in rows of seven cells, keeps the paints the subclasses draw with, and turns a tap
// into the tapped day.
package com.tiamosu.calendarview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tiamosu.calendarview.entity.Calendar;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Lays day i at column i % 7 and row i / 7, with cell width a seventh of the view and height from
 * setup, and draws each through drawItem with its scheme and selection flags; a touch whose down
 * and up stay within touch slop reports the day under the finger.
 */
public abstract class BaseView extends View {
    protected final Paint curMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint curMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint schemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float textBaseLine;
    protected int itemWidth;
    protected int itemHeight;

    private List<Calendar> items = Collections.emptyList();
    private Calendar selectedCalendar;
    private Consumer<Calendar> onItemClick;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        curMonthTextPaint.setTextSize(sp(16));
        curMonthLunarTextPaint.setTextSize(sp(10));
        schemeTextPaint.setTextSize(sp(10));
        for (Paint paint : new Paint[]{curMonthTextPaint, curMonthLunarTextPaint, schemeTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Called by CalendarView with the days to show (a multiple of seven) and the cell height. */
    public void setup(List<Calendar> items, int itemHeight, Consumer<Calendar> onItemClick) {
        this.items = items;
        this.itemHeight = itemHeight;
        this.onItemClick = onItemClick;
        onPreviewHook();
        invalidate();
    }

    public void setSelectedCalendar(Calendar calendar) {
        selectedCalendar = calendar;
        invalidate();
    }

    /** Paints are set up; a subclass derives its sizes here. */
    protected void onPreviewHook() {
    }

    abstract void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        itemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            boolean isSelected = selectedCalendar != null && selectedCalendar.compareTo(calendar) == 0;
            drawItem(canvas, calendar, i % 7 * itemWidth, i / 7 * itemHeight, calendar.hasScheme(), isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            int column = (int) (event.getX() / Math.max(itemWidth, 1));
            int index = (int) (event.getY() / Math.max(itemHeight, 1)) * 7 + column;
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop
                    && column < 7 && index < items.size() && onItemClick != null) {
                onItemClick.accept(items.get(index));
            }
        }
        return true;
    }
}
