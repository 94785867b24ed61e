/*
 * Draws an hourly AQI line chart in which each entry becomes a point at the centre of a 30dp
 * column, with its height scaled against the maxAqi given to setData, and all points join into one
 * path stroked at the end of onDraw. Only the entry at curPosition also gets a dot and a pointer
 * bitmap with the appraisal text and the whole-number AQI, placed below or above the point
 * depending on how high it sits. setData and setCurPosition only store state and request a redraw,
 * and onDraw rebuilds everything from that state each time. onDraw must set chartHeight before
 * getAqiIcon reads it.
 */
package com.tornebex.weather.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.media.getAqiAppraisal
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.HourlyChildEntity
import util.ext.getColorRes
import util.ext.getResizedBitmap

class AQIHourlyChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Height in dp that onDraw converts to pixels; AQI 0 maps to the bottom edge and maxAqi
         * maps to the top.
         */
        const val CHART_HEIGHT_DP = 80
        private const val CURVE_TENSION = 0.16f
    }

    /**
     * Index of the one entry that gets the dot and labelled bitmap; if it is outside the list, no
     * entry is labelled.
     */
    private var curPosition: Int = 0

    /**
     * Pixel height, assigned at the start of each onDraw and read by getAqiIcon, so icon choice
     * depends on it being set first.
     */
    private var chartHeight = 0f
    private var itemCount = 0
    private var hourlyList: List<HourlyChildEntity>? = null
    private var smoothCurve = false
    /**
     * AQI value drawn at the top edge; each point sits at aqi / maxAqi of the chart height.
     */
    private var maxAqi = 300

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val path = Path()
    private var textRect = RectF(0f, 0f, 0f, 0f)
    /**
     * Clears no flags and adds anti-aliasing and bitmap filtering to every paint used on the
     * canvas, including bitmapPaint after its reset in onDraw.
     */
    private var drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * With the 12 pixel stroke of circlePaint, this small radius draws as a solid dot a little
     * over 12 pixels wide.
     */
    private var circleRadius = 0.5f.dp.toFloat()

    init {
        linePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
            shader = null
            strokeWidth = 1.0f.dp.toFloat()
            color = 0xffa2d1ef.toInt()
        }

        circlePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 12f
            color = 0xffa2d1ef.toInt()
        }

        textPaint.run {
            isAntiAlias = true
            color = getColorRes(R.color.white)
            textAlign = Paint.Align.CENTER
            textSize = 10.0f.dp.toFloat()
        }

        bitmapPaint.run {
            isAntiAlias = true
        }
    }

    // 根据AQI等级和标签位置选择图标
    private fun getAqiIcon(strAqi: Double, position: Int, mY: Float): Int {
        // Green covers AQI 0 to 50, yellow 51 to 100 and red above 100, and anything else, such as
        // a negative value or 50.5, falls through to green. A smaller mY means a higher point, so
        // the down variants go with high points, where onDraw puts the label underneath. The last
        // entry gets the left variants. For example, with chartHeight 240 px, mY 100 is below 0.6
        // * 240 = 144, so AQI 30 gives aqi_green_down.
        var icon = R.drawable.aqi_green_down_left
        if (strAqi in 0.0..50.0) {
            icon = if (position == hourlyList!!.size - 1) {
                if (mY < chartHeight * 0.6) R.drawable.aqi_green_down_left
                else R.drawable.aqi_green_up_left
            } else {
                if (mY < chartHeight * 0.6) R.drawable.aqi_green_down
                else R.drawable.aqi_green_up
            }
        } else if (strAqi in 51.0..100.0) {
            icon = if (position == hourlyList!!.size - 1) {
                // Yellow switches at half the height, while green and red switch at 0.6.
                if (mY < chartHeight * 0.5) R.drawable.aqi_yellow_down_left
                else R.drawable.aqi_yellow_up_left
            } else {
                if (mY < chartHeight * 0.5) R.drawable.aqi_yellow_down
                else R.drawable.aqi_yellow_up
            }
        } else if (strAqi > 100) {
            icon = if (position == hourlyList!!.size - 1) {
                if (mY < chartHeight * 0.6) R.drawable.aqi_red_down_left
                else R.drawable.aqi_red_up_left
            } else {
                if (mY < chartHeight * 0.6) R.drawable.aqi_red_down
                else R.drawable.aqi_red_up
            }
        } else {
            icon = if (position == hourlyList!!.size - 1) {
                if (mY < chartHeight * 0.6) R.drawable.aqi_green_down_left
                else R.drawable.aqi_green_up_left
            } else {
                if (mY < chartHeight * 0.6) R.drawable.aqi_green_down
                else R.drawable.aqi_green_up
            }
        }

        return icon
    }

    /**
     * Replaces the list and scale, then redraws; postInvalidate lets callers use this off the UI
     * thread. A null list leaves itemCount at 0, and onDraw then draws nothing.
     */
    fun setData(list: List<HourlyChildEntity>?, maxAqi: Int) {
        hourlyList = list
        this.maxAqi = maxAqi
        itemCount = list?.size ?: 0
        postInvalidate()
    }

    //=====绘制chart
    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a null or empty list, not even the line is drawn.
        if (hourlyList == null || hourlyList!!.isEmpty()) return

        // For example, entry 2 sits at 2 * 30 + 15 = 75dp, the centre of its column.
        val itemWidth = 30.dp
        chartHeight = CHART_HEIGHT_DP.toFloat().dp

        path.reset()
        canvas.drawFilter = drawFilter

        // 三次贝塞尔
        val size = itemCount
        var x1 = Float.NaN; var y1 = Float.NaN
        var prevX = Float.NaN; var prevY = Float.NaN
        var nextX = Float.NaN; var nextY = Float.NaN

        var i = 0
        while (i < size) {
            var strAqi = hourlyList!![i].aqi
            // Values above 300 are drawn as 285, which with maxAqi 300 puts the point 80 - 285 /
            // 300 * 80 = 4dp below the top; the label then also reads 285.
            if (strAqi > 300.0) strAqi = 285.0

            // x、y坐标
            val curX = itemWidth * i.toFloat() + itemWidth / 2f
            // Canvas y grows downward, so higher AQI gives a smaller curY; with maxAqi 100, AQI 50
            // lands at 40dp, above the 0.6 line at 48dp.
            val curY = chartHeight - strAqi.toFloat() / maxAqi.toFloat() * chartHeight//按比添加

            val drawable = getAqiIcon(strAqi, i, curY)
            // All drawing for an entry sits inside this null check, so an entry whose bitmap comes
            // back null is left out of the line as well as the label.
            val bitmap = getResizedBitmap(drawable, 40.dp, 20.dp)
            if (bitmap != null) {
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height

                // 小圆点+icon
                // 绘制当前定位文字
                if (i == curPosition) {
                    bitmapPaint.reset()
                    canvas.drawCircle(curX + circleRadius, curY, circleRadius, circlePaint)
                    // Points in the upper 60 percent get the bitmap 7dp below them, and lower
                    // points get it 27dp above. The last entry's bitmap starts 45dp left of the
                    // point.
                    if (curY < chartHeight * 0.6) {
                        if (i == hourlyList!!.size - 1) canvas.drawBitmap(bitmap, curX - 45.dp, curY + 7.dp, bitmapPaint)
                        else canvas.drawBitmap(bitmap, curX, curY + 7.dp, bitmapPaint)
                    } else {
                        if (i == hourlyList!!.size - 1) canvas.drawBitmap(bitmap, curX - 45.dp, curY - 27.dp, bitmapPaint)
                        else canvas.drawBitmap(bitmap, curX, curY - 27.dp, bitmapPaint)
                    }
                    // textRect repeats the bitmap's rectangle so the text centres on it, with the
                    // baseline a quarter of the bitmap height below the centre. toInt cuts the
                    // AQI, so 42.9 reads as 42.
                    if (curY < chartHeight * 0.6) {
                        //抬高
                        if (i == hourlyList!!.size - 1) {
                            textRect.left = curX - 45.dp
                            textRect.top = curY + 7.dp
                            textRect.right = curX - 45.dp + bitmapWidth
                            textRect.bottom = curY + 7.dp + bitmapHeight
                            canvas.drawText((strAqi.getAqiAppraisal() + " " + strAqi.toInt()), textRect.centerX(), textRect.centerY() + bitmapHeight / 4.toFloat(), textPaint)
                        } else {//未到最后一个点
                            textRect.left = curX
                            textRect.top = curY + 7.dp
                            textRect.right = curX + bitmapWidth
                            textRect.bottom = curY + 7.dp + bitmapHeight
                            canvas.drawText((strAqi.getAqiAppraisal() + " " + strAqi.toInt()), textRect.centerX(), textRect.centerY() + bitmapHeight / 4.toFloat(), textPaint)
                        }
                    } else {
                        //下移
                        if (i == hourlyList!!.size - 1) {
                            textRect.left = curX - 45.dp
                            textRect.top = curY - 27.dp
                            textRect.right = curX - 45.dp + bitmapWidth
                            textRect.bottom = curY - 27.dp + bitmapHeight
                            canvas.drawText((strAqi.getAqiAppraisal() + " " + strAqi.toInt()), textRect.centerX(), textRect.centerY() + bitmapHeight / 4.toFloat(), textPaint)
                        } else {
                            textRect.left = curX
                            textRect.top = curY - 27.dp
                            textRect.right = curX + bitmapWidth
                            textRect.bottom = curY - 27.dp + bitmapHeight
                            canvas.drawText((strAqi.getAqiAppraisal() + " " + strAqi.toInt()), textRect.centerX(), textRect.centerY() + bitmapHeight / 4.toFloat(), textPaint)
                        }
                    }
                }

                // 绘制趋势线
                if (smoothCurve) {
                    if (x1.isNaN()) {
                        x1 = itemWidth * i.toFloat() + itemWidth / 2f
                        y1 = chartHeight - strAqi.toFloat() / maxAqi.toFloat() * chartHeight - 1.5f.dp
                    }
                    if (prevX.isNaN()) {
                        if (i > 0) {
                            prevX = itemWidth * (i - 1) + itemWidth / 2f
                            prevY = chartHeight - strAqi.toFloat() / maxAqi.toFloat() * chartHeight
                        } else {
                            prevX = x1
                            prevY = y1
                        }
                    }
                    if (nextX.isNaN()) {
                        if (i > 1) {
                            nextX = itemWidth * (i - 2) + itemWidth / 2f
                            nextY = chartHeight - strAqi.toFloat() / maxAqi.toFloat() * chartHeight
                        } else {
                            nextX = prevX
                            nextY = prevY
                        }
                    }

                    var nextX1: Float; var nextY1: Float
                    if (i < size - 1) {
                        nextX1 = itemWidth * (i + 1) + itemWidth / 2f
                        nextY1 = chartHeight - strAqi.toFloat() / maxAqi.toFloat() * chartHeight
                    } else {
                        nextX1 = x1; nextY1 = y1
                    }

                    if (i == 0) {
                        path.moveTo(x1, y1)
                    } else {
                        val controlX1 = prevX + (x1 - nextX) * CURVE_TENSION
                        val controlY1 = prevY + (y1 - nextY) * CURVE_TENSION
                        val controlX2 = x1 - (nextX1 - prevX) * CURVE_TENSION
                        val controlY2 = y1 - (nextY1 - prevY) * CURVE_TENSION
                        path.cubicTo(controlX1, controlY1, controlX2, controlY2, x1, y1)
                    }

                    nextX = prevX; nextY = prevY; prevX = x1; prevY = y1; x1 = nextX1; y1 = nextY1
                } else {
                    if (i == 0) {
                        // Straight segments join the points in list order, starting from the first
                        // entry.
                        path.moveTo(curX, curY)
                    } else {
                        path.lineTo(curX, curY)
                    }
                }
            }

            i++
        }

        // Stroked after the loop, so the line is drawn over the dot and bitmap.
        canvas.drawPath(path, linePaint)
    }

    /**
     * Only moves the highlight and redraws; the data and scale stay as last set.
     */
    fun setCurPosition(curPosition: Int) {
        this.curPosition = curPosition
        postInvalidate()
    }

}
