/*
 * Draws a filled, smoothed area chart of a list of values, with four dashed horizontal grid lines,
 * as a custom View. setData stores the list and schedules a redraw. onDraw then finds the first
 * and last positive values and builds one Path that rises from the bottom edge, runs through cubic
 * Bézier segments whose control points come from neighbouring points, and drops back to the
 * bottom. Slot width and height are recomputed from the view's current size and data at every
 * draw, so the view can draw no matter when setData is called relative to layout.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import util.ext.getColorRes
import kotlin.jvm.JvmOverloads

class WarningRainChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the list exactly as passed to setData, without copying it.
     */
    private var data: List<Double>? = null

    /**
     * Read from the current data at each draw; onDraw only gets here once data is non-empty.
     */
    private val lineSize: Int get() = run {
        data?.size ?: 0
    }

    private val fillPaint = Paint().apply {
        isDither = true
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        shader = null
        color = 0xE60079E3.toInt()
        strokeWidth = 1f.dp
    }

    /**
     * 网格
     */
    private val gridPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = true
        isAntiAlias = true
        strokeWidth = 0.5f.dp
        color = getColorRes(R.color.color_e7e7e7)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // Dashes and gaps are 5 raw pixels each, not density-scaled, with the pattern shifted by 1
        // pixel.
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 1f)
    }

    private val path = Path()

    /**
     * Turns on anti-aliasing and bitmap filtering for every draw while installed on the canvas; it
     * is built on first use and then reused.
     */
    private val paintFlagsDrawFilter: PaintFlagsDrawFilter by lazy {
        PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        )
    }

    /**
     * 每个数据的宽度
     */
    private val eachWidth: Float get() = run {
        // Also read at each draw, from the current size. Example: width 300
        // and 12 values give 25 per slot, with point centers at 12.5, 37.5, and so on.
        width.toFloat() / lineSize
    }

    /**
     * 每个数据的高度，基于总高度
     */
    private val eachHeight: Float get() = run {
        height.toFloat()
    }

    companion object {
        /**
         * Fraction of the span between a point's neighbours by which each Bézier control point is
         * pushed away from its endpoint.
         */
        private const val CURVE_TENSION = 0.16f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Returning here skips the grid as well as the curve.
        if (data.isNullOrEmpty()) return

        // The same Path object is reused across draws, so it must be cleared before it is rebuilt.
        path.reset()
        canvas.drawFilter = paintFlagsDrawFilter

        // start and finish mark the first and last positive values; both stay -1 when no value is
        // above zero.
        var start = -1
        var finish = -1

        for ((index, value) in data!!.withIndex()) {
            if (value > 0) {
                start = index
                break
            }
        }

        for ((index, value) in data!!.asIterable().reversed().withIndex()) {
            if (value > 0) {
                // Maps the reversed position back to the original one: with 12 values, reversed
                // index 2 is original index 9.
                finish = data!!.size - 1 - index
                break
            }
        }

        // A window of four points (previousPrevious, previous, current, next) slides one slot
        // right at the end of each pass; NaN marks a slot that is not yet filled.
        var previousX = Float.NaN //当前点的前一个点x坐标
        var previousY = Float.NaN //当前点的前一个点y坐标
        var currentX = Float.NaN
        var currentY = Float.NaN
        var nextX: Float //当前点的后一个点x坐标
        var nextY: Float //当前点的后一个点y坐标

        var previousPreviousX = Float.NaN //当前点的前两个点x坐标
        var previousPreviousY = Float.NaN //当前点的前两个点y坐标

        val size = lineSize

        for (i in 0 until size) {
            // A value v maps to y = height × (1 − 2v): with height 200, v 0.25 lands at y 100, and
            // v 0.5 reaches the top edge.
            nextY = eachHeight - data!![i].toFloat() * 200 * (eachHeight / 100)

            if (currentX.isNaN()) {
                currentX = i * eachWidth + eachWidth / 2
                currentY = nextY
            }

            // On the first pass there is no earlier point, so previous and previousPrevious
            // collapse onto current.
            if (previousX.isNaN()) {
                if (i > 0) {
                    previousX = (i - 1) * eachWidth + eachWidth / 2
                    previousY = nextY
                } else {
                    previousX = currentX
                    previousY = currentY
                }
            }

            if (previousPreviousX.isNaN()) {
                if (i > 1) {
                    previousPreviousX = (i - 2) * eachWidth + eachWidth / 2
                    previousPreviousY = nextY
                } else {
                    previousPreviousX = previousX
                    previousPreviousY = previousY
                }
            }

            // At the last index there is no following slot, so next repeats current.
            if (i < lineSize - 1) {
                nextX = (i + 1) * eachWidth + eachWidth / 2
            } else {
                nextX = currentX
                nextY = currentY
            }

            // The first pass only opens the outline, going up from the bottom edge at start's
            // slot. With start 0 the edge is the left border; with start -1 firstX becomes
            // -eachWidth/2, left of the view.
            if (i == 0) {
                var firstX = start * eachWidth
                if (start != 0) {
                    firstX += eachWidth / 2
                }
                path.moveTo(firstX, eachHeight)
                val firstY = if (start > 0) {
                    eachHeight - data!![start].toFloat() * 200 * (eachHeight / 100)
                } else {
                    currentY
                }
                path.lineTo(firstX, firstY)
            } else {
                // 根据张力系数构造2个控制点
                val firstDiffX = currentX - previousPreviousX
                val firstDiffY = currentY - previousPreviousY
                val secondDiffX = nextX - previousX
                val secondDiffY = nextY - previousY
                // Each control point lies along the chord between its point's neighbours: with a
                // chord 50 px wide, it sits 0.16 × 50 = 8 px from its endpoint.
                val firstControlPointX = previousX + CURVE_TENSION * firstDiffX
                val firstControlPointY = previousY + CURVE_TENSION * firstDiffY
                val secondControlPointX = currentX - CURVE_TENSION * secondDiffX
                val secondControlPointY = currentY - CURVE_TENSION * secondDiffY

                // Curve segments are added only from the slot after start through finish, so
                // values outside that stretch add no segment.
                if (start + 1 <= i && finish >= i) {
                    path.cubicTo(
                        firstControlPointX,
                        firstControlPointY,
                        secondControlPointX,
                        secondControlPointY,
                        currentX,
                        currentY
                    )
                }

                // When the last positive value is also the last slot, the outline is extended flat
                // to the view's right edge.
                if (finish == i && i == lineSize - 1) {
                    path.cubicTo(currentX, currentY, currentX, currentY, width.toFloat(), currentY)
                }
            }

            previousPreviousX = previousX
            previousPreviousY = previousY
            previousX = currentX
            previousY = currentY
            currentX = nextX
            currentY = nextY
        }

        // Draws lines at 0, 1/3, 2/3 and the full height before the fill, which blends onto them
        // with SRC_ATOP.
        for (i in 0..3) {
            val y = eachHeight * (i / 3f)
            canvas.drawLine(0f, y, width.toFloat(), y, gridPaint)
        }

        // Closes the shape along the bottom, first at the right edge of finish's slot (width 300,
        // 12 values, finish 7 gives x 200), then back to x 0.
        path.lineTo((finish + 1) * eachWidth, eachHeight)
        path.lineTo(0f, eachHeight)
        canvas.drawPath(path, fillPaint)
    }

    fun setData(doubleArray: List<Double>) {
        data = doubleArray
        // postInvalidate queues a redraw and may be called from a non-UI thread.
        postInvalidate()
    }
}
