/*
 * Draws each day cell of a month grid. A cell can show a round image behind the current or
 * selected day, the day number, a second line with the lunar text, and an optional scheme label at
 * the top right. The init block converts spacing to pixels and pre-scales both images.
 * onPreviewHook sets the text baselines, and onDrawText does all the per-cell work, recolouring
 * shared paints on each call. onDrawScheme and onDrawSelected draw nothing.
 */
package com.tornebex.weather.live.ui.view.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import com.tiamosu.calendarview.entity.Calendar
import com.tiamosu.calendarview.view.MonthView
import com.blankj.utilcode.util.ColorUtils
import util.ext.getResizedBitmap
import kotlin.math.roundToInt

class CustomMonthView(context: Context) : MonthView(context) {

    private var lunarBaseline: Float = 0f
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * These are given in dp and converted to pixels in init; topPadding starts at 0, so it stays
     * 0.
     */
    private var padding = 16
    private var gap = 5
    private var topPadding = 0
    private val dayTextOffset: Int
    private val lunarTextOffset: Int
    private val bitmapSize: Int

    private var selectedBitmap: Bitmap?
    private var defaultSelectedBitmap: Bitmap?

    init {
        topPadding = topPadding.dp
        padding = padding.dp
        // Puts the day number about half a text size above the image's vertical centre: with
        // padding 32 px and text size 28 px, the offset is 32 − 14 = 18.
        dayTextOffset = (topPadding + padding - curMonthTextPaint.textSize / 2).toInt()

        gap = gap.dp
        // The lunar line starts below the image, which is 2 × padding tall, plus gap.
        lunarTextOffset = topPadding + 2 * padding + gap

        // Both images are squares with sides of twice padding.
        bitmapSize = 2 * padding
        selectedBitmap = getResizedBitmap(R.drawable.calendar_selected, bitmapSize, bitmapSize)
        defaultSelectedBitmap = getResizedBitmap(R.drawable.calendar_selected_default, bitmapSize, bitmapSize)
    }

    override fun onPreviewHook() {
        textBaseLine = baselineOffset(curMonthTextPaint)
        lunarBaseline = baselineOffset(curMonthLunarTextPaint)

        // Sets the scheme label size to 8 dp, converted to pixels.
        schemeTextPaint.textSize = 8.dp.toFloat()
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        if (calendar.isCurrentDay || isSelected) {
            // A selected cell always uses selectedBitmap; the current day uses
            // defaultSelectedBitmap only when it is not selected.
            val bgBitmap = if (!calendar.isCurrentDay || isSelected) selectedBitmap else defaultSelectedBitmap

            // Subtracting padding (half the image width) centres the image in the cell.
            val bitmapX = x + itemWidth / 2f - padding
            val bitmapY = y.toFloat() + topPadding + 1f.dp

            bgBitmap?.let { canvas.drawBitmap(it, bitmapX, bitmapY, paint) }
        }

        // The paints are shared across cells, so every branch assigns a color; otherwise the
        // previous cell's color would carry over.
        if (calendar.isCurrentMonth) {
            if (isSelected || calendar.isCurrentDay) {
                curMonthTextPaint.color = Color.parseColor("#FFFFFF")
            } else if (calendar.week in intArrayOf(0, 6)) {
                curMonthTextPaint.color = Color.parseColor("#DA3939")
            } else {
                curMonthTextPaint.color = Color.parseColor("#444444")
            }
        } else {
            if (calendar.isWeekend) {
                curMonthTextPaint.color = Color.parseColor("#30DA3939")
            } else {
                curMonthTextPaint.color = Color.parseColor("#30444444")
            }
        }

        val cx = x + itemWidth / 2
        val cy = y

        val day = calendar.day.toString()

        // 日期
        canvas.drawText(
            day,
            cx.toFloat(),
            textBaseLine + cy + dayTextOffset,
            curMonthTextPaint
        )

        if (calendar.isCurrentMonth) {
            val xCalendar = calendar.solarTerm

            // The solar term takes priority, then either festival, then the plain color.
            if (xCalendar.isNotBlank()) {
                curMonthLunarTextPaint.color = Color.parseColor("#BA9960")
            } else if (calendar.gregorianFestival.isNotBlank() ||
                calendar.traditionFestival.isNotBlank()
            ) {
                curMonthLunarTextPaint.color = Color.parseColor("#DA3939")
            } else {
                curMonthLunarTextPaint.color = Color.parseColor("#444444")
            }
        } else {
            if (calendar.solarTerm.isNotBlank()) {
                curMonthLunarTextPaint.color = Color.parseColor("#30BA9960")
            } else if (calendar.gregorianFestival.isNotBlank() ||
                calendar.traditionFestival.isNotBlank()
            ) {
                curMonthLunarTextPaint.color = Color.parseColor("#30DA3939")
            } else {
                curMonthLunarTextPaint.color = Color.parseColor("#30444444")
            }
        }

        var lunar = calendar.lunar
        val lunarLength = lunar.length
        val measureText = curMonthLunarTextPaint.measureText(lunar)

        // Keeps a share of characters proportional to the width that fits, minus one for the
        // ellipsis. For example, itemWidth 100, measured width 150 and 6 characters give round(4)
        // − 1 = 3 characters plus "...".
        if (measureText > itemWidth) {
            val scale = itemWidth / measureText
            val length = (scale * lunarLength).roundToInt() - 1
            lunar = lunar.substring(0, length) + "..."
        }

        // 农历
        canvas.drawText(
            lunar,
            cx.toFloat(),
            lunarBaseline + cy + lunarTextOffset,
            curMonthLunarTextPaint
        )

        if (hasScheme) {
            if (calendar.isCurrentMonth) {
                schemeTextPaint.color = calendar.schemeColor
            } else {
                // Outside the current month, the scheme color's alpha is set to 0.30.
                schemeTextPaint.color = ColorUtils.setAlphaComponent(calendar.schemeColor, 0.30f)
            }
            // Anchored 10 dp left of the cell's right edge and 8 dp above the day text's baseline.
            canvas.drawText(
                calendar.scheme,
                x + itemWidth - 10f.dp,
                cy + textBaseLine - 8f.dp,
                schemeTextPaint
            )
        }
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // The selection image is painted in onDrawText instead.
        return true
    }

    companion object {
        private fun baselineOffset(paint: Paint): Float {
            // The distance from text top to baseline is approximated as textSize minus descent.
            val offset = paint.textSize - paint.fontMetrics.descent
            return offset
        }
    }
}
