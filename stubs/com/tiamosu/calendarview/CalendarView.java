// Stand-in for com.tiamosu.calendarview.CalendarView of the tiamosu CalendarView library (not served by
// any registry): a week bar above a pager of month grids (or of week rows), the classes of both named in
// the layout; keeps the selected day, marks the days given to setSchemeDate, and scrolls to a date,
// today, or the next/previous page.
package com.tiamosu.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nlf.calendar.Solar;
import com.tiamosu.calendarview.entity.Calendar;
import com.tiamosu.calendarview.view.BaseView;
import com.tiamosu.calendarview.view.WeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages are numbered from January 1900 in month mode (year offset times 12 plus month index, so
 * March 2024 is 124 * 12 + 2 = 1490) or from the week of 1899-12-31 in week mode. Each page is
 * built by reflection from the layout's class name and filled with 42 or 7 days. Selection flows
 * through select, which turns the pager under a guard flag so onPageSelected does not reselect,
 * marks the day on live pages, and notifies the week bar and listener; a page turned by hand
 * selects today or its first day.
 */
public class CalendarView extends LinearLayout {
    /**
     * Years are fixed to 1900 to 2099 and weeks always start on Sunday here, while the library
     * reads the year range and first weekday from layout attributes.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    private static final int WEEK_START = 1;
    /** The Sunday starting the week of 1900-01-01. */
    private static final Solar WEEK_ORIGIN = Solar.fromYmd(1899, 12, 31);

    private final WeekBar weekBar;
    private final ViewPager pager = new ViewPager(getContext());
    private final boolean onlyWeekView;
    private final String itemViewClass;
    private final int itemHeight;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selectedCalendar;
    private OnCalendarSelectListener calendarSelectListener;
    private boolean scrollingToSelection;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        onlyWeekView = array.getInt(R.styleable.CalendarView_calendar_show_mode, 0) == 1;
        itemViewClass = array.getString(onlyWeekView ? R.styleable.CalendarView_week_view : R.styleable.CalendarView_month_view);
        String weekBarClass = array.getString(R.styleable.CalendarView_week_bar_view);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = array.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, (int) (56 * density));
        int weekBarHeight = array.getDimensionPixelSize(R.styleable.CalendarView_week_bar_height, (int) (40 * density));
        array.recycle();

        weekBar = weekBarClass == null ? new WeekBar(context) : (WeekBar) newView(weekBarClass);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, weekBarHeight));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * (onlyWeekView ? 1 : 6)));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return onlyWeekView ? positionOf(Solar.fromYmd(MAX_YEAR, 12, 31)) + 1 : (MAX_YEAR - MIN_YEAR + 1) * 12;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BaseView view = (BaseView) newView(itemViewClass);
                view.setTag(position);
                fill(view);
                view.setSelectedCalendar(selectedCalendar);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (scrollingToSelection) return;
                // A page turned by hand selects today if it shows it, else its first day.
                Calendar day = null;
                for (Calendar calendar : itemsAt(position)) {
                    if (calendar.isCurrentMonth() && (day == null || calendar.isCurrentDay())) day = calendar;
                }
                select(day, false);
            }
        });
        selectedCalendar = getCurCalendar();
        showSelection(false);
        weekBar.onDateSelected(selectedCalendar, WEEK_START, false);
    }

    private View newView(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private int positionOf(Solar solar) {
        return onlyWeekView ? solar.subtract(WEEK_ORIGIN) / 7 : (solar.getYear() - MIN_YEAR) * 12 + solar.getMonth() - 1;
    }

    /** The days of a page: a week, or the six weeks around a month. */
    private List<Calendar> itemsAt(int position) {
        Solar start;
        int shownMonth = 0;
        if (onlyWeekView) {
            start = WEEK_ORIGIN.next(position * 7);
        } else {
            Solar first = Solar.fromYmd(MIN_YEAR + position / 12, position % 12 + 1, 1);
            start = first.next(-first.getWeek());
            shownMonth = first.getMonth();
        }
        Solar today = today();
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < (onlyWeekView ? 7 : 42); i++) {
            items.add(withScheme(new Calendar(start.next(i), today, shownMonth)));
        }
        return items;
    }

    /** Sets a page view up with the days of the page its tag names. */
    private void fill(BaseView view) {
        view.setup(itemsAt((Integer) view.getTag()), itemHeight, calendar -> select(calendar, true));
    }

    private static Solar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return Solar.fromYmd(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private Calendar withScheme(Calendar calendar) {
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private void select(Calendar calendar, boolean isClick) {
        selectedCalendar = calendar;
        showSelection(isClick);
        weekBar.onDateSelected(calendar, WEEK_START, isClick);
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Turns the pager to the selected day's page and marks the day on every page. */
    private void showSelection(boolean smoothScroll) {
        scrollingToSelection = true;
        pager.setCurrentItem(positionOf(Solar.fromYmd(selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay())), smoothScroll);
        scrollingToSelection = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ((BaseView) pager.getChildAt(i)).setSelectedCalendar(selectedCalendar);
        }
    }

    public Calendar getCurCalendar() {
        return withScheme(new Calendar(today(), today(), 0));
    }

    public WeekBar getWeekBar() {
        return weekBar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /** Marks the days of the map (keyed by Calendar.toString()) with their scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        for (int i = 0; i < pager.getChildCount(); i++) {
            fill((BaseView) pager.getChildAt(i));
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = withScheme(new Calendar(Solar.fromYmd(year, month, day), today(), 0));
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (calendarSelectListener != null) calendarSelectListener.onCalendarOutOfRange(calendar);
            return;
        }
        select(calendar, false);
    }

    public void scrollToCurrent() {
        select(getCurCalendar(), false);
    }

    public void scrollToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    public void scrollToPre() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }
}
