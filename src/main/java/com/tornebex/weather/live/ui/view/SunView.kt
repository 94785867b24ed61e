/*
 * Draws a sun path: a dashed half circle whose part up to the current progress is painted in one
 * color and the rest in another, with a sun bitmap placed on the arc at the progress point. The
 * circle's center sits on the bottom edge inside the padding, so only the upper half shows,
 * running from the left end (progress 0) over the top to the right end (progress max). Attributes
 * are read once in init, and the paints and dash effect are built lazily on first draw from those
 * values. Every drawing position is measured from the height stored in onSizeChanged.
 */
package com.tornebex.weather.live.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.media.AnimationHelper
import util.ext.getResizedBitmap
import com.tornebex.weather.live.R
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class SunView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    View(context, attrs, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * 未达到进度的颜色
     */
    private var remainingColor = Color.WHITE

    /**
     * 达到进度的颜色
     */
    private var progressColor = Color.WHITE

    /**
     * 坐标区域最大值
     */
    private var max = 100f

    /**
     * 当前进度值,不能超过max
     */
    private var progress: Float = 0f

    /**
     * 轨道线尺寸
     */
    private var strokeWidth = 2f

    /**
     * 轨道半径
     */
    private var radius = 20f

    /**
     * 虚线的长度
     */
    private var dashLength = 10f

    /**
     * 虚线的间距
     */
    private var dashGap = 5f

    /**
     * 图标显示大小
     */
    private var iconSize = 10f

    /**
     * 日出日落图标的实例
     */
    private var sunBitmap: Bitmap? = null

    private val rectF by lazy { RectF() }

    private val sunPaint by lazy {
        Paint().apply {
            isFilterBitmap = true
            isDither = true
        }
    }

    /**
     * Built on first use, after init has read the dash attributes; a gap of 0 or less leaves the
     * track solid.
     */
    private val dashPathEffect: DashPathEffect? by lazy {
        when {
            dashGap > 0 -> DashPathEffect(
                floatArrayOf(
                    dashLength,
                    dashGap
                ), 0f
            )
            else -> null
        }
    }

    private val trackPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = this@SunView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            if (dashPathEffect != null) {
                pathEffect = dashPathEffect
            }
        }
    }

    private var animator: ValueAnimator? = null

    init {
        // The indices point into the SunView styleable array; each getter falls back to the
        // field's current value, except the colors, which fall back to gray and yellow.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SunView)

        remainingColor = typedArray.getColor(2, Color.GRAY)
        progressColor = typedArray.getColor(3, Color.YELLOW)
        strokeWidth = typedArray.getDimension(7, strokeWidth)
        radius = typedArray.getDimension(6, radius)
        dashLength = typedArray.getDimension(5, dashLength)
        dashGap = typedArray.getDimension(4, dashGap)
        iconSize = typedArray.getDimension(1, iconSize)

        // Goes through setProgress so the attribute value is clamped to 0..max, where max is still
        // the default 100 here.
        setProgress(typedArray.getFloat(0, progress))

        typedArray.recycle()

    }


    /**
     * 绘制太阳
     */
    private fun drawSun(canvas: Canvas) {
        // The resized icon is loaded once and cached; if loading fails nothing is drawn this frame
        // and the next draw tries again.
        if (sunBitmap == null) {
            val bitmap = getResizedBitmap(R.drawable.weather_sun, iconSize.toInt(), iconSize.toInt())
            if (bitmap == null) return
            sunBitmap = bitmap
        }

        val percent = progress / max //百分比

        //通过百分比计算坐标值
        val degress = Math.toRadians(((percent * 180) + 180).toDouble()).toFloat() //角度转弧度
        // With percent 0.5 the angle is 270°, cos = 0 and sin = -1, giving x = paddingLeft +
        // radius and y one radius above the baseline, the top of the arc.
        val x = paddingLeft + radius + radius * cos(degress)
        val y = viewHeight - paddingBottom + (radius * sin(degress))

        // Offsetting by half the icon size centers the bitmap on the arc point.
        val drawL = x - iconSize / 2 //绘制初始X值
        val drawT = y - iconSize / 2 //绘制初始Y值


        //x,y为圆圈中心坐标
        sunBitmap?.run {
            canvas.drawBitmap(
                this,
                drawL,
                drawT,
                sunPaint
            )
        }
    }

    /**
     * 绘制圆弧
     *
     * @param color      画笔颜色
     * @param startAngle 起始角度
     * @param sweepAngle 扫描角度
     */
    private fun drawArc(canvas: Canvas, color: Int, startAngle: Float, sweepAngle: Float) {

        val centerX = radius + paddingLeft

        // The oval surrounds the center (centerX, viewHeight - paddingBottom), and its bottom is
        // pushed down by half the stroke width, so it is that much taller than it is wide.
        rectF.left = centerX - radius
        rectF.top = viewHeight - radius - paddingBottom
        rectF.right = centerX + radius
        rectF.bottom = viewHeight + radius + (strokeWidth / 2) - paddingBottom

        trackPaint.color = color
        canvas.drawArc(rectF, startAngle, sweepAngle, false, trackPaint)
    }

    /**
     * 绘制未达到进度的圆弧
     */
    private fun drawRemainingArc(canvas: Canvas) {
        val percent = progress / max
        // Starts where the progress arc ends: with percent 0.25 the progress arc runs from 180° to
        // 225° and this one sweeps 135° from 225° to 360°.
        val startAngle = 180f + (180 * percent)

        val sweepAngle = 180 - (180 * percent)
        drawArc(canvas, remainingColor, startAngle, sweepAngle)
    }

    /**
     * 绘制达到进度的圆弧
     */
    private fun drawProgressArc(canvas: Canvas) {
        val percent = progress / max
        val sweepAngle = 180 * percent
        drawArc(canvas, progressColor, 180f, sweepAngle)
    }

    /**
     * 测量尺寸
     */
    private fun measureDimension(measureSpec: Int, isWidth: Boolean): Int {
        var result: Int
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        var padding = 0

        if (isWidth) {
            padding = paddingLeft + paddingRight
        } else {
            padding = paddingTop + paddingBottom
        }
        // EXACTLY takes the given size; otherwise the base is the suggested minimum plus padding,
        // so radius 20 and iconSize 10 give a height of 25 plus the vertical padding.
        if (mode == MeasureSpec.EXACTLY) {
            result = size
        } else {
            val minSize = when {
                isWidth -> suggestedMinimumWidth
                else -> suggestedMinimumHeight
            }
            result = minSize + padding
            if (mode == MeasureSpec.AT_MOST) {
                // Under AT_MOST the width takes the offered size, while the height is capped by
                // it.
                result = if (isWidth) {
                    size
                } else {
                    result.coerceAtMost(size)
                }
            }
        }
        return result
    }

    /**
     * 设置最大值
     */
    private fun setMax(max: Float) {
        // Values of zero or less are ignored, which keeps progress / max from dividing by zero.
        if (max > 0) {
            this.max = max
            invalidate()
        }
    }

    /**
     * 设置当前进度
     */
    private fun setProgress(progress: Float) {
        var tempProgress = progress

        // Clamps into 0..max, so with max 100 a value of -5 becomes 0 and 150 becomes 100.
        when {
            tempProgress < 0 -> {
                tempProgress = 0f
            }
            tempProgress > max -> {
                tempProgress = max
            }
        }

        this.progress = tempProgress
        invalidate()
    }

    /**
     * 获取控件在wrap_content情况下的默认尺寸
     */
    override fun getSuggestedMinimumHeight(): Int {
        // Leaves room for the radius above the baseline plus the half icon that sticks out above
        // the top of the arc.
        return (radius + iconSize / 2).roundToInt()
    }

    override fun getSuggestedMinimumWidth(): Int {
        // Full diameter plus half an icon.
        return (radius * 2 + iconSize / 2).roundToInt()
    }

    /**
     * 更新进度
     */
    fun updateProgress(progress: Float) {
        // Progress only moves forward: an equal or smaller value is ignored.
        if (this.progress >= progress) return
        setProgress(progress)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancels any animation held in animator once the view leaves the window.
        AnimationHelper.cancel(animator)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The arcs are drawn before the sun so the bitmap stays on top.
        drawRemainingArc(canvas)
        drawProgressArc(canvas)
        drawSun(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            measureDimension(widthMeasureSpec, true),
            measureDimension(heightMeasureSpec, false)
        )
    }
}
