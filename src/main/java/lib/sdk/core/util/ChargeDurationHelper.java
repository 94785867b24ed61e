/*
 * Formats the clock, date, forecast-day and duration text for the lock screen, and converts day
 * counts to milliseconds.
 */
package lib.sdk.core.util;

import android.app.Activity;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 锁屏的时间、日期和时长文字
 */
public class ChargeDurationHelper {

    public static long getDuration(int days) {
        // 24L makes the product long: 30 days give 2,592,000,000 ms, beyond int range.
        return days * 24L * 60 * 60 * 1000;
    }

    public static String getTimeText(Activity activity) {
        // The 12-hour pattern hh:mm has no AM/PM marker.
        String pattern = DateFormat.is24HourFormat(activity) ? "HH:mm" : "hh:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String getDateText() {
        return new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(new Date());
    }

    public static String formatDuration(long millis) {
        long minutes = millis / 60000;
        // 5,400,000 ms is 90 minutes, shown as 1 hour and 30 minutes. Under 60 minutes only
        // minutes are shown, and leftover seconds are dropped.
        return minutes >= 60 ? (minutes / 60) + "小时" + (minutes % 60) + "分钟" : minutes + "分钟";
    }

    /**
     * [0] 日期 MM/dd，[1] 今天、明天或周几
     */
    public static String[] getForecastDates(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        Date date = calendar.getTime();
        // Offsets 0 and 1 get fixed labels; other offsets use the Chinese short weekday name.
        String week = dayOffset == 0 ? "今天" : dayOffset == 1 ? "明天" : new SimpleDateFormat("EEE", Locale.CHINA).format(date);
        return new String[]{new SimpleDateFormat("MM/dd", Locale.CHINA).format(date), week};
    }
}
