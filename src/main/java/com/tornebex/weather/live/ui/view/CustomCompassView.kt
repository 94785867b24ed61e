/*
 * Draws a compass bitmap with up to five markers around its rim, one for each auspicious direction
 * of a day. setData parses a comma-separated Gregorian date, converts it with Solar to a lunar
 * day, maps that day's five direction descriptions to angles and resets the selection. onDraw
 * paints the compass once its asynchronously loaded bitmap has arrived, then paints the markers.
 * Angle i is drawn with cached icon i, using the checked icon only for the selected index, and
 * markers that share a direction are fanned out by angleStep degrees.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.fly.core.thread.ThreadUtil
import com.tornebex.common.ext.getBitmap
import com.tornebex.weather.live.R
import com.nlf.calendar.Solar
import util.ext.getResizedBitmap
import kotlin.math.cos
import kotlin.math.sin

class CustomCompassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 基础数据
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private var compassBitmap: Bitmap? = null
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    /**
     * Added to each direction angle so that north (0°) lands at canvas angle 270°, which points
     * straight up because canvas y grows downward.
     */
    private val startAngle = 270f
    /**
     * A description that is missing from this map adds no angle, which leaves fewer markers than
     * icons.
     */
    private val directionAngles = mapOf(
        "正北" to 0f,
        "东北" to 45f,
        "正东" to 90f,
        "东南" to 135f,
        "正南" to 180f,
        "西南" to 225f,
        "正西" to 270f,
        "西北" to 315f
    )
    /**
     * Kept in the same order in which setData appends angles, so icon i belongs to angle i.
     */
    private val uncheckedIcons = arrayOf<Int>(
        R.drawable.calendar_cai_uncheck,
        R.drawable.calendar_xi_uncheck,
        R.drawable.calendar_fu_uncheck,
        R.drawable.calendar_yang_uncheck,
        R.drawable.calendar_yin_uncheck
    )
    private val checkedIcons = arrayOf<Int>(
        R.drawable.calendar_cai_checked,
        R.drawable.calendar_xi_checked,
        R.drawable.calendar_fu_checked,
        R.drawable.calendar_yang_checked,
        R.drawable.calendar_yin_checked
    )
    private val uncheckedCaches = mutableListOf<Bitmap>()
    private val checkedCaches = mutableListOf<Bitmap>()

    // 自定义属性
    private var radius = 50                                   // 整体图标的半径
    private var iconSize = 12                                 // 按钮大小
    private var angleStep: Float = 6f                         // 相同图标之间的间隔

    init {
        // Attributes are read by index, so the styleable must keep the order radius, icon size,
        // angle step.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCompassView)

        // 属性下标：0 半径，1 按钮大小，2 间隔角度
        iconSize = typedArray.getDimensionPixelSize(1, iconSize)
        // Shrinks radius by iconSize to leave a margin for the markers: a 50px attribute with 12px
        // icons gives radius 38, a 76px compass and a 100px-square drawing.
        radius = typedArray.getDimensionPixelSize(0, radius) - iconSize
        angleStep = typedArray.getFloat(2, angleStep)

        typedArray.recycle()

        // The bitmap loads asynchronously, and the result is stored and redrawn on the main
        // thread; onDraw paints nothing until it arrives.
        R.drawable.calendar_compass.getBitmap(2 * radius, 2 * radius) {
            onResourceReady { resource, transition, target, dataSource, isFirstResource ->
                ThreadUtil.runOnMain {
                    compassBitmap = resource
                    invalidate()
                }
            }
        }

        // 初始化适配半径之后的按钮资源
        if (iconSize != 0) {
            uncheckedIcons.forEach {
                // A null result drops that icon, which leaves this cache shorter than the icon
                // array.
                getResizedBitmap(it, iconSize * 2, iconSize * 2)?.let { bitmap -> uncheckedCaches.add(bitmap) }
            }
            checkedIcons.forEach {
                getResizedBitmap(it, iconSize * 2, iconSize * 2)?.let { bitmap -> checkedCaches.add(bitmap) }
            }
        }

        centerX = (radius + iconSize).toFloat()
        centerY = (radius + iconSize).toFloat()
    }

    private fun drawCenterBitmap(canvas: Canvas, compassBitmap: Bitmap) {
        canvas.drawBitmap(compassBitmap, iconSize.toFloat(), iconSize.toFloat(), paint)
    }

    private fun drawIcons(canvas: Canvas) {
        if (iconSize == 0) return

        // 所有吉位的角度
        val selectedAngles = selectedAngles
        val resultSize = selectedAngles.size
        // Nothing is drawn when the angle count equals neither cache size.
        if (resultSize != uncheckedCaches.size && resultSize != checkedCaches.size) return

        // 先画没选中的
        for (i in 0 until resultSize) {
            if (selectedIndex != i) {
                drawIconAt(
                    canvas, i, resultSize, uncheckedCaches
                )
            }
        }

        // 后画选中的
        for (i in 0 until resultSize) {
            if (selectedIndex == i) {
                drawIconAt(
                    canvas, i, resultSize, checkedCaches
                )
            }
        }
    }

    private fun drawIconAt(
        canvas: Canvas,
        i: Int,
        resultSize: Int,
        bitmaps: MutableList<Bitmap>
    ) {
        val selectedAngles = selectedAngles
        val currentAngle = (startAngle + selectedAngles[i]).toDouble()

        var sameCount = 0
        for (j in 0 until resultSize) {
            if (j < i) {
                if (selectedAngles[j] == selectedAngles[i]) {
                    sameCount++
                }
            }
        }

        var angleRad: Double
        if (sameCount == 0) {
            angleRad = Math.toRadians(currentAngle)
        } else {
            // Duplicates alternate around the base direction: sameCount 1 gives -angleStep, 2
            // gives +angleStep, 3 gives -2 × angleStep and 4 gives +2 × angleStep. With 6°, a
            // second north marker sits at 264°.
            if (sameCount % 2 == 0) {
                angleRad = currentAngle + angleStep * (sameCount / 2)
            } else {
                angleRad = currentAngle - angleStep * ((sameCount + 1) / 2)
            }
            angleRad = Math.toRadians(angleRad)
        }
        // This point on a circle around (radius, radius) is the icon's top-left corner, so the
        // icon centre, iconSize further along each axis, circles the view centre. North at 270°
        // gives x = radius, y = 0, which is the top middle.
        val x = radius + radius * cos(angleRad)
        val y = radius + radius * sin(angleRad)
        canvas.drawBitmap(bitmaps[i], x.toFloat(), y.toFloat(), paint)
    }

    /**
     * 当前选中的位置
     */
    private var selectedIndex: Int = 0

    /**
     * 设置选中的位置
     */
    fun setSelectedIndex(index: Int = 0) {
        // An index outside the marker range matches no marker, so all markers are drawn unchecked.
        this.selectedIndex = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val compassBitmap = compassBitmap ?: return

        drawCenterBitmap(canvas, compassBitmap)
        drawIcons(canvas)

    }

    private val selectedAngles = mutableListOf<Float>()

    /**
     * 设置数据
     *
     * @param date        公历的日期，如：2022,09,04，按英文逗号分隔，须正好三段
     */
    fun setData(date: String?) {
        // Old angles are dropped first, so a null, malformed or unparsable date leaves no markers.
        if (selectedAngles.isNotEmpty()) {
            selectedAngles.clear()
        }

        try {
            // The date needs exactly three parts; toInt throws NumberFormatException on a
            // non-numeric part, and the catch below only logs it.
            val splitDate = date?.split(",")
            if (splitDate?.size == 3) {
                val year = splitDate[0].toInt()
                val month = splitDate[1].toInt()
                val day = splitDate[2].toInt()

                val lunarDay = Solar(year, month, day).lunar

                var value = directionAngles[lunarDay.dayPositionCaiDesc]
                value?.let(selectedAngles::add)

                value = directionAngles[lunarDay.dayPositionXiDesc]
                value?.let(selectedAngles::add)

                value = directionAngles[lunarDay.dayPositionFuDesc]
                value?.let(selectedAngles::add)

                value = directionAngles[lunarDay.dayPositionYangGuiDesc]
                value?.let(selectedAngles::add)

                value = directionAngles[lunarDay.dayPositionYinGuiDesc]
                value?.let(selectedAngles::add)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Selection returns to the first marker and the view redraws, even after a failed parse.
        this.setSelectedIndex()
    }
}
