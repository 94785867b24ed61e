package app.media

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates of the weather answers, which come in epoch seconds.
 */
object DateHelper {
    private val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * "昨天", "今天" or "明天" for those days, otherwise the weekday, e.g. "周三".
     */
    fun getDayLabel(seconds: Long): String {
        val day = Calendar.getInstance().apply { timeInMillis = seconds * 1000 }
        val today = Calendar.getInstance()
        val days = Math.round((startOfDay(day) - startOfDay(today)) / 86_400_000.0)
        return when (days) {
            -1L -> "昨天"
            0L -> "今天"
            1L -> "明天"
            else -> weekNames[day.get(Calendar.DAY_OF_WEEK) - 1]
        }
    }

    /** "MM/dd" */
    fun getDateText(seconds: Long): String = SimpleDateFormat("MM/dd", Locale.getDefault()).format(Date(seconds * 1000))

    /** "HH:00" */
    fun formatHour(seconds: Long): String = SimpleDateFormat("HH:00", Locale.getDefault()).format(Date(seconds * 1000))

    /**
     * How long from one time to the other (milliseconds), in its largest unit, e.g. "5分钟".
     */
    fun getTimeSpan(fromMillis: Long, toMillis: Long): String {
        val span = (toMillis - fromMillis).coerceAtLeast(0)
        return when {
            span < TimeUnit.MINUTES.toMillis(1) -> "${TimeUnit.MILLISECONDS.toSeconds(span)}秒"
            span < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(span)}分钟"
            span < TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(span)}小时"
            else -> "${TimeUnit.MILLISECONDS.toDays(span)}天"
        }
    }

    private fun startOfDay(calendar: Calendar): Long = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
