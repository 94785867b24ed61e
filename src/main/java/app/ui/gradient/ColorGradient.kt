/*
 * Blends two colors into an opaque RGB color for a ratio. The channels are split out in init and
 * again in each setter, so interpolate only does arithmetic. Alpha is dropped.
 */
package app.ui.gradient

import android.graphics.Color

class ColorGradient(startColor: Int, endColor: Int) {

    /**
     * Each setter must recompute the cached channels, or interpolate would keep using the old
     * color.
     */
    fun setStartColor(startColor: Int) {
        this.startColor = startColor
        computeChannels()
    }

    fun setEndColor(endColor: Int) {
        this.endColor = endColor
        computeChannels()
    }

    /**
     * These are declared before the init block, so both colors are already set when
     * computeChannels first runs.
     */
    private var startColor: Int = startColor
    private var endColor: Int = endColor

    private var startRed = 0
    private var startBlue = 0
    private var startGreen = 0

    private var endRed = 0
    private var endBlue = 0
    private var endGreen = 0

    init {
        computeChannels()
    }

    private fun computeChannels() {
        startRed = Color.red(startColor)
        startBlue = Color.blue(startColor)
        startGreen = Color.green(startColor)

        endRed = Color.red(endColor)
        endBlue = Color.blue(endColor)
        endGreen = Color.green(endColor)
    }

    fun interpolate(ratio: Float): Int {
        // Adding 0.5 before toInt rounds non-negative values to the nearest integer: red 0 to 255
        // at ratio 0.5 gives 127.5 + 0.5, which is 128.
        val r = (startRed + ((endRed - startRed) * ratio + 0.5)).toInt()
        val g = (startGreen + ((endGreen - startGreen) * ratio + 0.5)).toInt()
        val b = (startBlue + ((endBlue - startBlue) * ratio + 0.5)).toInt()
        return Color.rgb(r, g, b)
    }
}
