/*
 * Draws a grey track and then the filled part on top, both with the same rounded rectangle.
 */
package com.tornebex.common.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tornebex.common.R
import util.ext.getColorRes

/**
 * A rounded bar filled to progress (0 to 100).
 */
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = getColorRes(R.color.color_f2f2f2) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = getColorRes(R.color.colorPrimary) }
    private val rect = RectF()

    /**
     * Values are clamped, so 120 becomes 100 and -5 becomes 0; each set redraws the bar.
     */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Half the height as the radius gives fully round ends.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // The reused rectangle is narrowed to the filled part. For example, a width of 200 at
        // progress 30 gives a right edge of 60.
        rect.right = width * progress / 100f
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
