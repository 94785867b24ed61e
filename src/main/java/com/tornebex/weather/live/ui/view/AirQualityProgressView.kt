/*
 * Draws a circular air-quality gauge: a faint full ring with eight glowing dots, a white arc that
 * starts at the bottom and runs clockwise in proportion to progress, a glowing dot at the arc's
 * end, and the value with its appraisal text and icon in the middle. setProgress turns the value
 * into sweepAngle and invalidates the view. onDraw then reads sweepAngle and progress to build the
 * arc, place the end dot and format the text. The ring radius comes from the width alone, so the
 * drawing expects a view about as wide as it is tall.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.media.getAqiAppraisal
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import util.ext.formatNumber
import util.ext.getColorRes
import util.ext.getResizedBitmap
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class AirQualityProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Stroke width shared by the ring and the arc. It is also the inset that keeps strokes inside
     * the view, and the base size for the dot paints: half for the ring dots, double for the end
     * dot.
     */
    private val paintWidth = 6f.dp //画笔宽度
    private val bgPaint: Paint by lazy {
        Paint().apply {
            strokeWidth = paintWidth
            color = getColorRes(R.color.color_20ffffff)
            isAntiAlias = true
            isDither = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }  //背景画笔


    private val pointPaint: Paint by lazy {
        Paint().apply {
            strokeWidth = paintWidth / 2
            color = getColorRes(R.color.white)
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            setShadowLayer(paintWidth / 2, 0f, 0f, Color.GREEN) //阴影效果
        }
    } //背景点画笔


    private val endPointPaint: Paint by lazy {
        Paint().apply {
            strokeWidth = paintWidth * 2
            color = getColorRes(R.color.white)
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            setShadowLayer(paintWidth, 0f, 0f, getColorRes(R.color.color_59d78e)) //阴影效果
        }
    }  //移动点画笔


    private val progressPaint: Paint by lazy {
        Paint().apply {
            strokeWidth = paintWidth
            color = getColorRes(R.color.white)
            isAntiAlias = true
            isDither = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    } //进度画笔


    private val path: Path get() = run {
        Path().apply {
            // The arc starts at 90° (the bottom, running clockwise) and is inset by the stroke
            // width so the round caps stay inside the view. Built at each draw from the current
            // size and sweepAngle.
            arcTo(RectF(paintWidth, paintWidth, width - paintWidth, height - paintWidth), 90f, sweepAngle, false)
        }
    } //路径

    //滑动的角度
    private var sweepAngle = 0f

    private var maxProgress = 100f
    private var progress = 0.0

    /**
     * Only stored here; sweepAngle is not recomputed, so the new maximum takes effect at the next
     * setProgress call.
     */
    fun setMaxProgress(maxProgress: Float) {
        this.maxProgress = maxProgress
    }

    fun setProgress(progress: Double) {
        this.progress = progress
        // Clamps the sweep to one full turn. For example, with maxProgress 100, progress 25 gives
        // 25 / 100 * 360 = 90°, a quarter of the ring. A full value stops at 359.99 because
        // Path.arcTo takes the sweep modulo 360, so 360 would draw no arc.
        sweepAngle = if (progress <= 0) {
            0f
        } else if (progress >= maxProgress) {
            359.99f
        } else {
            progress.toFloat() / maxProgress * 360f
        }
        invalidate()
    }

    private val progressTextPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = 80f.dp
            color = getColorRes(R.color.white)
            textAlign = Paint.Align.CENTER
        }
    } //文字画笔

    private val aqiTextPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = 16f.dp
            color = getColorRes(R.color.white)
            textAlign = Paint.Align.CENTER
        }
    } //文字画笔
    /**
     * Set in onSizeChanged to the shorter side of the view.
     */
    private var squareWidth = 0
    private var squareHeight = 0

    /**
     * Bounds used only to center the texts. They are built from the size at first read, which
     * happens in onDraw after layout.
     */
    private val textRect by lazy {
        RectF(0f, 0f, width * 1f, height * 1f)
    }

    private fun drawPoints(canvas: Canvas?) {
        // Offset along each axis for a point at 45° on the ring: radius / √2, so that d² + d² =
        // radius². With a 100 px radius, d ≈ 70.7 px.
        val d = (width / 2f - paintWidth) / sqrt(2f)
        fun drawPoint(x: Float, y: Float) {
            canvas?.drawPoint(x, y, pointPaint)
        }
        // Four dots at the top, bottom, left and right of the ring, then four on the diagonals.
        drawPoint(width / 2f, paintWidth)
        drawPoint(width / 2f, height - paintWidth)
        drawPoint(paintWidth, height / 2f)
        drawPoint(width - paintWidth, height / 2f)
        drawPoint(width / 2f - d, height / 2f - d)
        drawPoint(width / 2f + d, height / 2f - d)
        drawPoint(width / 2f - d, height / 2f + d)
        drawPoint(width / 2f + d, height / 2f + d)
    }

    private var aqiBitmap: Bitmap? = null

    private fun drawTexts(canvas: Canvas?) {
        // Baseline that centers the large number vertically in textRect: half the glyph height
        // minus the descent, added to the center. The number is then raised 12dp and the appraisal
        // lowered 12dp around it.
        val baseLine =
            textRect.centerY() + (progressTextPaint.fontMetrics.run { (bottom - top) / 2 - bottom })
        // 数字
        val num = progress.formatNumber()
        canvas?.drawText(
            num, textRect.centerX(), baseLine - 12f.dp, progressTextPaint
        )
        // 分类
        val sub = progress.getAqiAppraisal()
        // Shifted 10dp right to leave room for the icon drawn at centerX - 20dp.
        canvas?.drawText(
            sub, textRect.centerX() + 10f.dp, baseLine + 12f.dp, aqiTextPaint
        )
        // Bitmap
        if (aqiBitmap == null) {
            aqiBitmap = getResizedBitmap(
                R.drawable.aqi_white, 16.98f.dp.toInt(), 13.68f.dp.toInt()
            )
        }
        canvas?.drawBitmap(
            aqiBitmap!!, textRect.centerX() - 20f.dp, baseLine + 1.dp, Paint()
        )

    }

    private fun drawEndPoint(canvas: Canvas?) {
        val x: Float = width / 2f
        val y: Float = height / 2f
        val r: Float = (width / 2f - paintWidth)
        // Adds 90° because the arc starts at the bottom, then converts degrees to radians. With
        // sweepAngle 0 the angle is 90°, giving (x, y + r), the bottom. With sweepAngle 90 it is
        // 180°, giving (x - r, y), the left side, which matches the clockwise arc on a y-down
        // canvas.
        val angle = (sweepAngle + 90) * Math.PI / 180
        val x2 = x + r * cos(angle).toFloat()
        val y2 = y + r * sin(angle).toFloat()
        canvas?.drawPoint(x2, y2, endPointPaint)
    }


    /**
     * The drawing order sets the layering: ring, ring dots, arc, end dot, then the texts on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawCircle(width / 2f, height / 2f, (width / 2f - paintWidth), bgPaint) //背景圆
        drawPoints(canvas) //背景点
        canvas?.drawPath(path, progressPaint) //进度条圆弧
        drawEndPoint(canvas) //进度条圆弧末端的点
        drawTexts(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        // AT_MOST on both sides gives a 150dp square. AT_MOST on the width only gives a 150dp
        // width with the given height. AT_MOST on the height only gives a square as wide as the
        // given width. Any other case uses the default measurement.
        when {
            wMode == MeasureSpec.AT_MOST && hMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(150.dp, 150.dp) //设置宽高
            }
            wMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(150.dp, MeasureSpec.getSize(heightMeasureSpec)) //设置宽高
            }
            hMode == MeasureSpec.AT_MOST -> {
                val w = MeasureSpec.getSize(widthMeasureSpec)
                setMeasuredDimension(w, w) //设置宽高
            }
            else -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w < h) {
            squareWidth = w
            squareHeight = w
        } else {
            squareWidth = h
            squareHeight = h
        }
    }
}
