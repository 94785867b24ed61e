/*
 * Draws two temperature curves across a row of day columns: daily highs in the upper part and
 * daily lows in the lower part. Each day gets a dot, and the day labelled as today gets a larger
 * dot with a halo. setData stores the list, finds the extremes of each series and derives a
 * vertical scale, then schedules a redraw. onDraw maps every day to a point and joins the points
 * with cubic Bézier segments, or with straight lines when smoothing is off. Day i is centred at
 * CHART_WIDTH/2 + i·CHART_WIDTH dp, so a width of CHART_WIDTH dp per day fits every point.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.DailyEntity
import util.ext.getColorRes
import app.media.DateHelper

class FutureDaysChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 最低气温最大值
     */
    private var maxLowTemp: Double = 0.0

    // 每日天气数据
    private var dailyList: List<DailyEntity>? = null

    // 是否平滑曲线
    private var smooth = true

    // 气温画笔
    private val highPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fills the ordinary high dots; onDraw briefly turns it white for the today marker and then
     * restores the pink colour.
     */
    private val highDotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Its shader is replaced with a new radial gradient around the today point on each draw that
     * finds today.
     */
    private val highDotHalo: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The low paints mirror the high ones but use color_6ba4fd.
     */
    private val lowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lowDotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lowDotHalo: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 曲线
    private val path = Path()

    // 画布过滤器
    private var drawFilter = PaintFlagsDrawFilter(
        0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )

    // 顶部底部padding
    private var padding: Double = 0.0

    // 半径
    private val dotRadius = 2.5f.dp.toDouble()

    // 控件高度
    private var chartHeight: Double = 0.0

    // 基准线 top
    private var baseline: Double = 0.0

    // 天数
    private var itemCount: Int = 0

    // 最高温度计算基准线
    private var minHighTemp = 0.0
    private var maxHighTemp = 0.0
    /**
     * Pixels per degree for the high curve; setData makes any non-zero range span baseline / 2,
     * and uses 0 when all highs are equal.
     */
    private var highScale: Double = 0.0

    // 最低温度
    private var minLowTemp = 0.0
    /**
     * Same role as highScale, taken from minLowTemp and maxLowTemp.
     */
    private var lowScale: Double = 0.0

    // 未来天气 今天最高温度
    private var todayHighX: Float = 0f
    /**
     * Set in onDraw when a day is labelled today; 0f means no such day was found, and setData
     * resets both to 0f for each new list.
     */
    private var todayHighY: Float = 0f

    // 未来天气 今天最低温度
    private var todayLowX: Float = 0f
    private var todayLowY: Float = 0f

    /**
     * The curve paints draw 2dp strokes with round joins and caps, and the dot paints fill. Both
     * halo paints start white until onDraw gives them a gradient shader.
     */
    init {
        highPaint.isAntiAlias = true
        highPaint.style = Paint.Style.STROKE
        highPaint.strokeJoin = Paint.Join.ROUND
        highPaint.strokeCap = Paint.Cap.ROUND
        highPaint.isDither = true
        highPaint.shader = null
        highPaint.strokeWidth = 2.0f.dp
        highPaint.color = getColorRes(R.color.color_ff658a)

        highDotPaint.isAntiAlias = true
        highDotPaint.style = Paint.Style.FILL
        highDotPaint.color = getColorRes(R.color.color_ff658a)

        highDotHalo.isAntiAlias = true
        highDotHalo.style = Paint.Style.FILL
        highDotHalo.color = getColorRes(R.color.white)

        lowPaint.isAntiAlias = true
        lowPaint.style = Paint.Style.STROKE
        lowPaint.strokeJoin = Paint.Join.ROUND
        lowPaint.strokeCap = Paint.Cap.ROUND
        lowPaint.isDither = true
        lowPaint.shader = null
        lowPaint.strokeWidth = 2.0f.dp
        lowPaint.color = getColorRes(R.color.color_6ba4fd)

        lowDotPaint.isAntiAlias = true
        lowDotPaint.style = Paint.Style.FILL
        lowDotPaint.color = getColorRes(R.color.color_6ba4fd)

        lowDotHalo.isAntiAlias = true
        lowDotHalo.style = Paint.Style.FILL
        lowDotHalo.color = getColorRes(R.color.white)

        // The height comes from CHART_HEIGHT, not from the measured view size, so point positions
        // do not follow the real height.
        chartHeight = CHART_HEIGHT.dp.toDouble()
        // padding is still 0.0 at this point, so baseline is half the height, 55dp for
        // CHART_HEIGHT 110; both scales are derived from it.
        baseline = chartHeight / 2 - padding
    }

    /**
     * Draws nothing until setData has stored a non-empty list.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Copies the field to a local so the null check smart-casts it for the whole draw.
        val dailyList = dailyList
        if (dailyList.isNullOrEmpty()) {
            return
        }

        // Each day takes 64dp, and x is the column centre; for example, day 2 sits at 32 + 2·64 =
        // 160dp.
        val itemWidth = CHART_WIDTH.dp

        // Sliding window for smoothing: last is day i, secondLast is i-1, thirdLast is i-2 and
        // next is i+1, with NaN marking a slot not yet filled.
        var lastX = Float.NaN
        var lastY = Float.NaN
        var secondLastX = Float.NaN
        var secondLastY = Float.NaN
        var thirdLastX = Float.NaN
        var thirdLastY = Float.NaN

        var nextX = Float.NaN
        var nextY = Float.NaN

        var x: Float
        var y: Float

        path.apply {
            reset()
        }

        canvas.drawFilter = drawFilter

        // Highest
        for (i in 0 until itemCount) {
            // Calculate current x,y
            x = itemWidth / 2f + i * itemWidth
            // Highs rise from 45% of the height. With highs from 20 to 30, highScale is
            // baseline/20 = 2.75dp per degree, so 20° sits at 49.5dp and 30° at 49.5 − 27.5 = 22dp
            // from the top.
            y = (chartHeight * 0.45f - padding / 2 - (dailyList[i].htemp - minHighTemp) * highScale).toFloat()
            canvas.drawCircle(x, y, dotRadius.toFloat(), highDotPaint)

            // The label is computed for every day on every draw; only a label equal to "今天" marks
            // the today point.
            val timestamp = DateHelper.getDayLabel(dailyList[i].time)
            if (timestamp == "今天") {
                todayHighX = x
                todayHighY = y
            }

            // init values
            if (smooth) {
                // lastX is NaN only when i is 0; after that it already holds day i from the shift
                // at the end of the loop.
                if (lastX.isNaN()) {
                    lastY =
                        (chartHeight * 0.45f - padding / 2 - (dailyList[i].htemp - minHighTemp) * highScale).toFloat()
                    lastX = x
                }
                // At i = 0 there is no earlier day, so secondLast and thirdLast collapse onto day
                // 0. At i = 1 the first control point therefore lies on the straight line from day
                // 0 towards day 1.
                if (secondLastX.isNaN()) {
                    if (i > 0) {
                        secondLastX = itemWidth / 2f + (i - 1) * itemWidth
                        secondLastY =
                            (chartHeight * 0.45f - padding / 2 - (dailyList[i - 1].htemp - minHighTemp) * highScale).toFloat()
                    } else {
                        secondLastX = lastX
                        secondLastY = lastY
                    }
                }
                if (thirdLastX.isNaN()) {
                    if (i > 1) {
                        thirdLastX = itemWidth / 2f + (i - 2) * itemWidth
                        thirdLastY =
                            (chartHeight * 0.45f - padding / 2 - (dailyList[i - 2].htemp - minHighTemp) * highScale).toFloat()
                    } else {
                        thirdLastX = secondLastX
                        thirdLastY = secondLastY
                    }
                }

                // 下一个点
                if (i < itemCount - 1) {
                    // next is day i+1, worked out with the same formula as y.
                    nextX = itemWidth / 2f + (i + 1) * itemWidth
                    nextY =
                        (chartHeight * 0.45f - padding / 2 - (dailyList[i + 1].htemp - minHighTemp) * highScale).toFloat()
                } else {
                    // The last day has no successor, so next reuses day i itself and the closing
                    // segment's second control point becomes P(i) − (P(i) − P(i−1))·0.16.
                    nextX = lastX
                    nextY = lastY
                }

                // The first pass moves to day 0, and each later pass appends the segment that ends
                // at day i. The control points are P(i−1) + (P(i) − P(i−2))·0.16 and P(i) −
                // (P(i+1) − P(i−1))·0.16.
                if (i == 0) {
                    // 将Path移动到开始点
                    path.moveTo(lastX, lastY)
                } else {
                    // 使用三次贝塞尔曲线
                    path.cubicTo(
                        // 第一个控制点
                        secondLastX + (lastX - thirdLastX) * SMOOTH_FACTOR,
                        secondLastY + (lastY - thirdLastY) * SMOOTH_FACTOR,
                        // 第二个控制点
                        lastX - (nextX - secondLastX) * SMOOTH_FACTOR,
                        lastY - (nextY - secondLastY) * SMOOTH_FACTOR,
                        // 终点
                        lastX,
                        lastY
                    )
                }

                // 更新点
                thirdLastX = secondLastX
                // Shifting the window one day forward means the next pass already has day i+1 in
                // last and does not recompute it.
                thirdLastY = secondLastY
                secondLastX = lastX
                secondLastY = lastY
                lastX = nextX
                lastY = nextY
            } else {
                // Without smoothing, straight segments join the same points.
                if (i == 0) {
                    // 将Path移动到开始点
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
        }
        // The curve is stroked before the today marker, so the marker is drawn on top of it.
        canvas.drawPath(path, highPaint)
        // Clearing the path here lets the low curve start a new path instead of continuing from
        // the last high point.
        path.reset()

        // draw today highest temp
        if (todayHighX != 0f && todayHighY != 0f) {
            // The halo is a 6dp radial gradient that fades from pink to transparent, centred 1dp
            // below the point; it sits under a 4dp white ring and a 3dp pink dot.
            highDotHalo.shader = RadialGradient(
                todayHighX,
                todayHighY + 1.0f.dp,
                6.0f.dp,
                getColorRes(R.color.color_ff658a),
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            canvas.drawCircle(todayHighX, todayHighY + 1.0f.dp, 6.0f.dp, highDotHalo)

            // draw today
            highDotPaint.color = Color.WHITE
            canvas.drawCircle(todayHighX, todayHighY, 4.0f.dp, highDotPaint)

            // The colour must be restored because this paint also fills the ordinary dots on the
            // next draw.
            highDotPaint.color = getColorRes(R.color.color_ff658a)
            canvas.drawCircle(todayHighX, todayHighY, 3.0f.dp, highDotPaint)
        }

        // 重置点，最低温度曲线重新开始
        lastX = Float.NaN
        // The window must be NaN again so the low pass seeds itself from its own day 0; nextX and
        // nextY need no reset because each smoothed pass overwrites them.
        lastY = Float.NaN
        secondLastX = Float.NaN
        secondLastY = Float.NaN
        thirdLastX = Float.NaN
        thirdLastY = Float.NaN

        // Lowest
        for (i in 0 until itemCount) {
            // Calculate current x,y
            x = itemWidth / 2f + i * itemWidth
            // Lows use the same mapping anchored at 80% of the height. With lows from 10 to 16,
            // lowScale is baseline/12, so 10° sits at 88dp and 16° at 88 − 27.5 = 60.5dp.
            y = (chartHeight * 0.8f - padding / 2 - (dailyList[i].ltemp - minLowTemp) * lowScale).toFloat()
            canvas.drawCircle(x, y, dotRadius.toFloat(), lowDotPaint)

            // Same today check as in the high pass.
            val timestamp = DateHelper.getDayLabel(dailyList[i].time)
            if (timestamp == "今天") {
                todayLowX = x
                todayLowY = y
            }

            // init values
            if (smooth) {
                // Same seeding as in the high pass, with y assigned before x.
                if (lastX.isNaN()) {
                    lastY =
                        (chartHeight * 0.8f - padding / 2 - (dailyList[i].ltemp - minLowTemp) * lowScale).toFloat()
                    lastX = x
                }
                if (secondLastX.isNaN()) {
                    if (i > 0) {
                        secondLastY =
                            (chartHeight * 0.8f - padding / 2 - (dailyList[i - 1].ltemp - minLowTemp) * lowScale).toFloat()
                        secondLastX = itemWidth / 2f + (i - 1) * itemWidth
                    } else {
                        secondLastY = lastY
                        secondLastX = lastX
                    }
                }
                if (thirdLastX.isNaN()) {
                    if (i > 1) {
                        thirdLastY =
                            (chartHeight * 0.8f - padding / 2 - (dailyList[i - 2].ltemp - minLowTemp) * lowScale).toFloat()
                        thirdLastX = itemWidth / 2f + (i - 2) * itemWidth
                    } else {
                        thirdLastY = secondLastY
                        thirdLastX = secondLastX
                    }
                }

                // 下一个点
                if (i < itemCount - 1) {
                    nextY =
                        (chartHeight * 0.8f - padding / 2 - (dailyList[i + 1].ltemp - minLowTemp) * lowScale).toFloat()
                    nextX = itemWidth / 2f + (i + 1) * itemWidth
                } else {
                    nextY = lastY
                    nextX = lastX
                }

                if (i == 0) {
                    // 将Path移动到开始点
                    path.moveTo(lastX, lastY)
                } else {
                    // 使用三次贝塞尔曲线
                    path.cubicTo(
                        // 第一个控制点
                        secondLastX + (lastX - thirdLastX) * SMOOTH_FACTOR,
                        secondLastY + (lastY - thirdLastY) * SMOOTH_FACTOR,
                        // 第二个控制点
                        lastX - (nextX - secondLastX) * SMOOTH_FACTOR,
                        lastY - (nextY - secondLastY) * SMOOTH_FACTOR,
                        // 终点
                        lastX,
                        lastY
                    )
                }

                // 更新点
                thirdLastX = secondLastX
                thirdLastY = secondLastY
                secondLastX = lastX
                secondLastY = lastY
                lastX = nextX
                lastY = nextY
            } else {
                if (i == 0) {
                    // 将Path移动到开始点
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
        }
        // This path is not reset here; the reset at the start of the next onDraw clears it.
        canvas.drawPath(path, lowPaint)

        // draw today lowest temp
        if (todayLowX != 0f && todayLowY != 0f) {
            // The low today marker is built the same way as the high one, in the low colour.
            lowDotHalo.shader = RadialGradient(
                todayLowX,
                todayLowY + 1.0f.dp,
                6.0f.dp,
                getColorRes(R.color.color_6ba4fd),
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            canvas.drawCircle(todayLowX, todayLowY + 1.0f.dp, 6.0f.dp, lowDotHalo)

            // draw today
            lowDotPaint.color = Color.WHITE
            canvas.drawCircle(todayLowX, todayLowY, 4.0f.dp, lowDotPaint)

            // Restores the colour used for the ordinary low dots on the next draw.
            lowDotPaint.color = getColorRes(R.color.color_6ba4fd)
            canvas.drawCircle(todayLowX, todayLowY, 3.0f.dp, lowDotPaint)
        }
    }

    /**
     * A null or empty list is ignored: the previous list and extremes stay, but the scales are
     * still recomputed and a redraw is scheduled. A non-empty list replaces the data, clears the
     * today position and scans for the extremes of both series.
     */
    fun setData(dailyList: List<DailyEntity>?) {
        if (null != dailyList && dailyList.isNotEmpty()) {
            this.dailyList = dailyList
            itemCount = dailyList.size
            todayHighX = 0f
            todayHighY = 0f
            todayLowX = 0f
            todayLowY = 0f

            // high temp
            minHighTemp = dailyList[0].htemp
            // The extremes start from day 0, not from 0.0, so ranges that are all negative or all
            // above zero come out right.
            maxHighTemp = dailyList[0].htemp

            // low temp
            minLowTemp = dailyList[0].ltemp
            maxLowTemp = dailyList[0].ltemp

            dailyList.forEach {
                val currentHighTemp = it.htemp
                minHighTemp = minHighTemp.coerceAtMost(currentHighTemp)
                maxHighTemp = maxHighTemp.coerceAtLeast(currentHighTemp)

                val currentLowTemp = it.ltemp
                minLowTemp = minLowTemp.coerceAtMost(currentLowTemp)
                maxLowTemp = maxLowTemp.coerceAtLeast(currentLowTemp)
            }
        }

        // Dividing the range by 0.5 doubles it, so (max − min)·scale = baseline / 2 for any
        // non-zero range. Equal extremes give 0, which avoids dividing by zero and puts every
        // point on the anchor line.
        highScale = if (maxHighTemp > minHighTemp) baseline / ((maxHighTemp - minHighTemp) / 0.5) else 0.0
        lowScale = if (maxLowTemp > minLowTemp) baseline / ((maxLowTemp - minLowTemp) / 0.5) else 0.0

        // postInvalidate schedules onDraw and may be called from a non-UI thread.
        postInvalidate()
    }


    /**
     * DailyWeatherView sizes this view from CHART_WIDTH and CHART_HEIGHT: CHART_WIDTH dp per day
     * wide and CHART_HEIGHT dp tall. SMOOTH_FACTOR sets how far each control point sits from its
     * endpoint, as a fraction of the neighbouring chord; at 0 every segment would be straight.
     */
    companion object {
        // Width of one day's column
        const val CHART_WIDTH = 64

        // Chart view height
        const val CHART_HEIGHT = 110

        // 线条平滑系数
        private const val SMOOTH_FACTOR = 0.16f
    }
}
