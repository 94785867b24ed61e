/*
 * Draws a gauge whose arc bounds are recomputed from the current view size on every draw. Setting
 * maxProgress or progress, or calling setAqiValue, only stores state and calls invalidate, so the
 * next onDraw picks up the change. setAqiValue changes the progress arc's colour and the centre
 * text, while the arc length must be set through progress separately.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AQIResponse
import util.ext.formatNumber
import util.ext.getColorRes

/**
 * Arc gauge of one pollutant: a 270° track open at the bottom, the share progress / maxProgress of
 * it in the pollutant's band colour, and its value and unit in the middle.
 */
class AQIArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * A maxProgress of 0 or less makes the share 0 in onDraw, so only the track is drawn and
     * nothing is divided by it.
     */
    var maxProgress = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Both texts start empty, so the centre stays blank until setAqiValue is called.
     */
    private var valueText = ""
    private var unitText = ""

    /**
     * The same width is shared by both arc paints and is also the inset used when the arc bounds
     * are computed.
     */
    private val arcWidth = 10f.dp
    private val arcRect = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = arcWidth
        color = getColorRes(R.color.color_eeeeee)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = arcWidth
        color = getColorRes(R.color.colorPrimary)
    }

    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 30f.dp
        isFakeBoldText = true
        color = getColorRes(R.color.color_333333)
    }

    private val unitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12f.dp
        color = getColorRes(R.color.color_999999)
    }

    /**
     * Takes the band colour, value and unit of the pollutant; the arc length comes from progress.
     */
    fun setAqiValue(response: AQIResponse) {
        progressPaint.color = response.color
        valueText = response.value.formatNumber(isCutZero = true)
        unitText = response.unit
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Strokes are centred on the path, so insetting by half the width keeps the whole stroke
        // inside the view; with a 10dp width, the oval starts 5dp from each edge.
        val inset = arcWidth / 2
        arcRect.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        // Float divided by Int, then clamped: progress 150 with maxProgress 200 gives 0.75, a
        // 202.5° sweep, while progress 250 clamps to 1, the full 270°.
        val share = if (maxProgress > 0) (progress / maxProgress).coerceIn(0f, 1f) else 0f
        if (share > 0f) {
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * share, false, progressPaint)
        }
        // The y argument is the baseline, so the value sits just above the vertical centre and the
        // unit's baseline is 20dp lower.
        canvas.drawText(valueText, width / 2f, height / 2f, valuePaint)
        canvas.drawText(unitText, width / 2f, height / 2f + 20f.dp, unitPaint)
    }

    companion object {
        /**
         * Angles run clockwise from 3 o'clock: starting at 135° and sweeping 270° ends at 45°,
         * leaving the 90° gap at the bottom.
         */
        private const val START_ANGLE = 135f
        private const val SWEEP_ANGLE = 270f
    }
}
