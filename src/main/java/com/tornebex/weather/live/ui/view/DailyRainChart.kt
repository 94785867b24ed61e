/*
 * Draws daily rain amounts as a smoothed area chart. setData stores the values and schedules a
 * redraw, onSizeChanged builds the vertical fill gradient, and onDraw turns the values into one
 * Path that is filled and then stroked over four horizontal grid lines. The width is split into
 * one column per value. The curve covers only the run from the first to the last positive value,
 * rising from the baseline at its start and falling back to it at its end.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import util.ext.getColorRes

/**
 * 每日降水图表
 */
@Suppress("unused")
class DailyRainChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Held as the same list passed to setData; nothing is drawn while it is null or empty.
     */
    private var data: List<Double>? = null

    /**
     * Read from the current data at each draw, like eachWidthLazy and eachHeightLazy from the
     * current size.
     */
    private val lineSizeLazy get() = run {
        data?.size ?: 0
    }

    private val fillPaint = Paint()

    private val strokePaint = Paint()

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val path = Path()

    private val drawFilterLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        )
    }

    /**
     * One column per value: 700px wide with 7 values gives 100px columns whose centres sit at 50,
     * 150, and so on up to 650.
     */
    private val eachWidthLazy get() = run {
        width.toFloat() / lineSizeLazy
    }

    private val eachHeightLazy get() = run {
        height.toFloat()
    }

    init {
        fillPaint.isDither = true
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.strokeJoin = Paint.Join.ROUND
        fillPaint.strokeCap = Paint.Cap.ROUND
        fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

        strokePaint.isDither = true
        strokePaint.isAntiAlias = true
        strokePaint.color = getColorRes(R.color.color_6ba4fd)
        strokePaint.strokeWidth = 1f.dp
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeCap = Paint.Cap.ROUND

        gridPaint.isDither = true
        gridPaint.isAntiAlias = true
        gridPaint.strokeWidth = 0.5f.dp
        gridPaint.color = getColorRes(R.color.color_e2f6ff)
        gridPaint.style = Paint.Style.STROKE
        gridPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val data = data?: return
        if (!data.isNotEmpty()) return

        path.reset()

        canvas.drawFilter = drawFilterLazy

        var firstIndex = -1
        var lastIndex = -1

        // firstIndex and lastIndex bound the positive run. Both are -1 when no value is above
        // zero, because indexOf(null) then finds nothing.
        val firstItem = data.firstOrNull {
            it > 0f
        }
        firstIndex = data.indexOf(firstItem)
        val listIterator = data.listIterator(data.size)
        while (listIterator.hasPrevious()) {
            // After previous(), nextIndex() is the index of the element just returned, which is
            // the last positive value.
            if (listIterator.previous() > 0f) {
                lastIndex = listIterator.nextIndex()
                break
            }
        }

        val lineSize = lineSizeLazy
        var startStartX = Float.NaN
        var startBeforeX = Float.NaN
        var startStartY = Float.NaN
        var startBeforeY = Float.NaN
        var controlStartStartX = Float.NaN
        var controlStartStartY = Float.NaN
        var controlEndStartX: Float
        var controlEndStartY: Float

        for (i in 0 until lineSize) {
            val eachCurX: Float
            val eachHeight = eachHeightLazy
            // A value v rises v × 2 × height above the bottom, lowered by half the stroke width.
            // With height 100px, v = 0.25 gives y = 50 + strokeWidth / 2, and v = 0.5 or more
            // reaches the top.
            var eachCurY = eachHeight - data[i].toFloat() * 200 * (eachHeightLazy / 100) + (strokePaint.strokeWidth) / 2

            // startStart, startBefore and controlStartStart form a sliding window of the current,
            // previous and second-previous points. NaN marks them as unset, so these blocks only
            // seed the window on the first pass.
            if (startStartX.isNaN()) {
                startStartX = eachWidthLazy / 2 + i * eachWidthLazy
                startStartY = eachCurY
            }

            if (startBeforeX.isNaN()) {
                if (i > 0) {
                    startBeforeX = eachWidthLazy / 2 + (i - 1) * eachWidthLazy
                    startBeforeY = eachCurY
                } else {
                    startBeforeX = startStartX
                    startBeforeY = startStartY
                }
            }

            if (controlStartStartX.isNaN()) {
                if (i > 1) {
                    controlStartStartX = eachWidthLazy / 2 + (i - 2) * eachWidthLazy
                    controlStartStartY = eachCurY
                } else {
                    controlStartStartX = startBeforeX
                    controlStartStartY = startBeforeY
                }
            }

            // The last column has no next point, so the current point stands in for it.
            if (i < lineSizeLazy - 1) {
                eachCurX = eachWidthLazy / 2 + (i + 1) * eachWidthLazy
            } else {
                eachCurX = startStartX
                eachCurY = startStartY
            }

            if (i == 0) {
                // The path starts at the baseline under the centre of firstIndex's column, or at
                // the left edge when firstIndex is 0, moved half a stroke left, and rises to that
                // point.
                val startX = firstIndex * eachWidthLazy - strokePaint.strokeWidth / 2 + if (firstIndex != 0) eachWidthLazy / 2 else 0f

                path.moveTo(startX, eachHeightLazy)
                path.lineTo(startX, if (firstIndex > 0) eachHeight - data[firstIndex].toFloat() * 200 * (eachHeightLazy / 100) + (strokePaint.strokeWidth) / 2 else startStartY)
            } else {
                // Each control point is an end point plus CURVE_TENSION times the vector between
                // that end point's two neighbours, so consecutive segments meet with a shared
                // tangent.
                controlEndStartX = startBeforeX + (startStartX - controlStartStartX) * CURVE_TENSION.toFloat()
                controlEndStartY = startBeforeY + (startStartY - controlStartStartY) * CURVE_TENSION.toFloat()
                val controlStartX = startStartX - (eachCurX - startBeforeX) * CURVE_TENSION.toFloat()
                val controlStartY = startStartY - (eachCurY - startBeforeY) * CURVE_TENSION.toFloat()

                // Segments are added only inside the positive run, from just after firstIndex up
                // to lastIndex.
                if (firstIndex + 1 <= i && lastIndex >= i) {
                    path.cubicTo(
                        controlEndStartX, controlEndStartY,
                        controlStartX, controlStartY,
                        startStartX, startStartY
                    )
                }
                // When the run reaches the last column, the curve is carried flat to the right
                // edge.
                if (lastIndex == i && i == lineSizeLazy - 1) {
                    path.cubicTo(
                        startStartX, startStartY,
                        startStartX, startStartY,
                        width.toFloat(), startStartY
                    )
                }
            }

            // Shifts the window one step so that this pass's point becomes the segment end used on
            // the next pass.
            controlStartStartX = startBeforeX
            controlStartStartY = startBeforeY
            startBeforeY = startStartY
            startStartY = eachCurY
            startBeforeX = startStartX
            startStartX = eachCurX
        }

        // Draws four lines at 0, 1/3, 2/3 and the full height, before the path so that the chart
        // covers them.
        repeat(4) {
            canvas.drawLine(0f, eachHeightLazy * (it / 3f), width.toFloat(), eachHeightLazy * (it / 3f), gridPaint)
        }

        // Drops back to the baseline one stroke width past the right edge of lastIndex's column,
        // closing the area along the bottom.
        if (lastIndex >= 0) {
            path.lineTo((lastIndex + 1) * eachWidthLazy + strokePaint.strokeWidth, eachHeightLazy)
        }

        // The path is filled first and stroked second so that the outline stays on top of the
        // gradient.
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The gradient runs from color_7dbeff at the top to color_20ffffff at the bottom and is
        // rebuilt on each size change because it spans the view height.
        fillPaint.shader = LinearGradient(
            width.toFloat(), 0f, width.toFloat(), height.toFloat(), getColorRes(R.color.color_7dbeff), getColorRes(
                R.color.color_20ffffff
            ), Shader.TileMode.CLAMP
        )
    }

    @Suppress("unused")
    fun setData(doubleArray: List<Double>) {
        // postInvalidate may be called from any thread. The list is not copied, so if the caller
        // mutates it, the changes show on the next draw.
        this.data = doubleArray
        postInvalidate()
    }

    companion object {
        /**
         * The fraction of the neighbour-to-neighbour vector used for each control point; 0 would
         * give straight segments.
         */
        private const val CURVE_TENSION = 0.16f
    }
}
