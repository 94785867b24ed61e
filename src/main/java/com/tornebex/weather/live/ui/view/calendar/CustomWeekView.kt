/*
 * Draws each day cell of a calendar week row. The init block converts dp sizes to pixels, works
 * out vertical offsets from them and loads two icon bitmaps sized to the icon circle.
 * onPreviewHook sets the text baselines from the current paint sizes. onDrawText then draws
 * everything for a cell: the icon behind today or the selected day, the day number, a colored
 * lunar line cut to the cell width and an optional scheme label. The onDrawScheme and
 * onDrawSelected overrides draw nothing.
 */
package com.tornebex.weather.live.ui.view.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import com.tiamosu.calendarview.entity.Calendar
import com.tiamosu.calendarview.view.WeekView
import util.ext.getResizedBitmap
import com.blankj.utilcode.util.ColorUtils
import kotlin.math.roundToInt

/**
 * 此单元格视图的基本视图
 */
@SuppressLint("ViewConstructor")
class CustomWeekView(context: Context) : WeekView(context) {

    /**
     * The baseline is the text size minus the font's descent. For example, a 28px size with a 7px
     * descent gives 21.
     */
    companion object {

        /**
         * 计算文本的基线位置。
         */
        private fun calcTextBaseLine(paint: Paint) = paint.textSize - paint.fontMetrics.descent

    }

    /**
     * These three start as dp counts, and init overwrites them with pixel values, so code after
     * init must read them as pixels.
     */
    private var iconTop = 0
    private var iconRadius = 16
    private var gap = 5
    private var lunarTextBaseLine: Float = 0F
    private val textOffset: Int //文字偏移量
    private val lunarBaseLineOffset: Int //阴历基线偏移量
    private val paintLazy = lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val iconSize: Int

    private var selectedBitmap: Bitmap? = null
    private var defaultSelectedBitmap: Bitmap? = null

    init {
        iconTop = iconTop.dp
        iconRadius = iconRadius.dp
        // Centers the day number on the icon circle. At density 2 this gives iconTop 0 and radius
        // 32px, so a 28px text size yields 32 - 14 = 18.
        textOffset = (iconTop + iconRadius - curMonthTextPaint.textSize / 2).toInt()

        gap = gap.dp
        // The lunar line starts one gap below the icon's bottom edge. At density 2 this is 0 + 64
        // + 10 = 74.
        lunarBaseLineOffset = iconTop + iconRadius * 2 + gap

        iconSize = iconRadius * 2
        //获取图片
        selectedBitmap = getResizedBitmap(R.drawable.calendar_selected, iconSize, iconSize)
        // Both bitmaps are held as nullable, and drawing skips one that is null.
        defaultSelectedBitmap =
            getResizedBitmap(R.drawable.calendar_selected_default, iconSize, iconSize)
    }

    /**
     * 初始化画笔
     */
    override fun onPreviewHook() {
        // Drawing reuses these baselines, so they follow the paint text sizes at the time onPreviewHook()
        // runs.
        textBaseLine = calcTextBaseLine(curMonthTextPaint)
        lunarTextBaseLine = calcTextBaseLine(curMonthLunarTextPaint)

        //缩小
        schemeTextPaint.textSize = 8.dp.toFloat()
    }

    /**
     * Scheme labels are drawn at the end of onDrawText, so this override draws nothing.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
    }

    /**
     * 绘制日历文本
     *
     * @param canvas       canvas
     * @param calendar     日历日历
     * @param x            日历单元的左侧位置
     * @param hasScheme    是否有标记
     * @param isSelected   是否是选中项
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        //绘制背景
        if (calendar.isCurrentDay || isSelected) {
            // Today gets the default image only when it is not selected. Any selected day,
            // including today, gets the selected image.
            val bitmap: Bitmap? = if (calendar.isCurrentDay && !isSelected) {
                //绘制默认样式
                defaultSelectedBitmap
            } else {
                //选中的背景
                selectedBitmap
            }

            // 背景位置
            val ix = x + itemWidth / 2f - iconRadius
            // The left edge of the icon is the cell center minus the radius. With x = 0, itemWidth
            // = 100 and radius 32, that is 18.
            val iy = iconTop.toFloat()
            bitmap?.let {
                canvas.drawBitmap(it, ix, iy, paint)
            }
        }

        //绘制文本
        curMonthTextPaint.color = if (calendar.isCurrentMonth) {
            // White is used because this text sits on top of the icon.
            if (isSelected || calendar.isCurrentDay) {
                //选中的颜色
                Color.parseColor("#FFFFFF")
            } else {
                //普通的颜色
                if (calendar.week == 0 || calendar.week == 6) {
                    //周末
                    Color.parseColor("#DA3939")
                } else {
                    Color.parseColor("#444444")
                }
            }
        } else {
            //非这一月份的颜色
            if (calendar.isWeekend) {
                //周末的颜色
                Color.parseColor("#30DA3939")
            } else {
                //普通的颜色
                Color.parseColor("#30444444")
            }
        }
        val cx = x + itemWidth / 2
        val cy = textBaseLine + textOffset
        canvas.drawText(calendar.day.toString(), cx.toFloat(), cy, curMonthTextPaint)

        curMonthLunarTextPaint.color = if (calendar.isCurrentMonth) {
            // A solar term takes precedence over a festival, and a festival over plain text.
            if (calendar.solarTerm.isNotBlank()) {
                //24节气
                Color.parseColor("#BA9960")
            } else {
                if (calendar.gregorianFestival.isBlank() && calendar.traditionFestival.isBlank()) {
                    //普通的颜色
                    Color.parseColor("#444444")
                } else {
                    //节日
                    Color.parseColor("#DA3939")
                }
            }
        } else {
            // In the #AARRGGBB form the leading pair is alpha, so days outside the month get the
            // same hues dimmed.
            if (calendar.solarTerm.isNotBlank()) {
                //非这一月份的节气
                Color.parseColor("#30BA9960")
            } else {
                if (calendar.gregorianFestival.isBlank() && calendar.traditionFestival.isBlank()) {
                    //普通的颜色
                    Color.parseColor("#30444444")
                } else {
                    //非这一月份的节日
                    Color.parseColor("#30DA3939")
                }
            }
        }
        var lunarText = calendar.lunar
        val maxLength = itemWidth
        val textWidth = curMonthLunarTextPaint.measureText(lunarText)
        if (textWidth > maxLength) {
            // The cut assumes equal character widths and does not measure the added dots. With
            // width 100, a measured 150 and 6 characters: round(4) - 1 = 3 characters are kept.
            val visibleLength = (maxLength / textWidth * lunarText.length).roundToInt() - 1
            lunarText = lunarText.substring(0, visibleLength) + "..."
        }
        canvas.drawText(
            lunarText,
            cx.toFloat(),
            lunarTextBaseLine + y + lunarBaseLineOffset,
            curMonthLunarTextPaint
        )
        // The scheme label is drawn only for days that have a scheme.
        if (!hasScheme) return

        //绘制标记
        schemeTextPaint.color = if (calendar.isCurrentMonth) {
            //是这个月份的标记颜色
            calendar.schemeColor
        } else {
            //非这个月份的标记颜色
            ColorUtils.setAlphaComponent(calendar.schemeColor, 0.3f)
        }
        // The label is placed by fixed pixel offsets, not dp, near the cell's top-right.
        canvas.drawText(
            calendar.scheme,
            x + itemWidth - 15f,
            y + textBaseLine - 10f,
            schemeTextPaint
        )
    }

    /**
     * The paint is created on first access and used only for drawing the icon bitmaps.
     */
    private val paint get() = paintLazy.value

    /**
     * Returns true without drawing, since the selection icon comes from onDrawText.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        return true
    }
}
