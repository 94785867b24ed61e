// Stand-in for the day entity com.tiamosu.calendarview.entity.Calendar of the tiamosu CalendarView
// library (not served by any registry): date, week day, flags against today and the month shown, lunar
// texts from lunar-java, and the scheme mark the app sets.
package com.tiamosu.calendarview.entity;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private int week;
    private boolean currentDay;
    private boolean currentMonth;
    private String lunar = "";
    private String solarTerm = "";
    private String gregorianFestival = "";
    private String traditionFestival = "";
    private String scheme = "";
    private int schemeColor;

    public Calendar() {
    }

    /**
     * A day of a grid; shownMonth is the month the grid shows (0: every day counts as in it).
     */
    public Calendar(Solar solar, Solar today, int shownMonth) {
        year = solar.getYear();
        month = solar.getMonth();
        day = solar.getDay();
        week = solar.getWeek();
        currentDay = solar.toYmd().equals(today.toYmd());
        currentMonth = shownMonth == 0 || shownMonth == month;
        Lunar lunarDate = solar.getLunar();
        solarTerm = lunarDate.getJieQi();
        gregorianFestival = first(solar.getFestivals());
        traditionFestival = first(lunarDate.getFestivals());
        lunar = !solarTerm.isEmpty() ? solarTerm
                : !traditionFestival.isEmpty() ? traditionFestival
                : !gregorianFestival.isEmpty() ? gregorianFestival
                : lunarDate.getDay() == 1 ? lunarDate.getMonthInChinese() + "月"
                : lunarDate.getDayInChinese();
    }

    private static String first(List<String> names) {
        return names.isEmpty() ? "" : names.get(0);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** 0 = Sunday … 6 = Saturday. */
    public int getWeek() {
        return week;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isWeekend() {
        return week == 0 || week == 6;
    }

    public String getLunar() {
        return lunar;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public String getGregorianFestival() {
        return gregorianFestival;
    }

    public String getTraditionFestival() {
        return traditionFestival;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /** Compares the dates; a missing calendar counts as earlier. */
    @Override
    public int compareTo(Calendar other) {
        return other == null ? 1 : Integer.compare(toInt(), other.toInt());
    }

    private int toInt() {
        return year * 10000 + month * 100 + day;
    }

    /** yyyyMMdd: the key of the map given to CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
