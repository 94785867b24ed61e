/*
 * Index callback that looks up the warning code at that position and sets the warning view's icon
 * and background from it.
 */
package com.tornebex.weather.live.ui.fragments

import app.media.getWarningIcon
import app.media.getWarningIconBg
import com.tornebex.common.ext.loadImage

class UpdateWeatherStart(
    private val nameList: List<CharSequence>,
    private val codeList: List<String>,
    private val state: UpdateWeatherLambda
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // index must lie within codeList, or this throws.
        val code = codeList[index]
        // Shorter codes leave the view unchanged. For example, "0102" yields type "01" for the
        // icon and level "02" for the background.
        if (code.length >= 4) {
            // first two characters: warning type, next two: warning level
            val warningCode = code.subSequence(0, 2).toString()
            val warningLevel = code.subSequence(2, 4).toString()

            state.host.getBindingOf().weatherChildIvWarning.apply {
                loadImage(warningCode.getWarningIcon())
                setBackgroundResource(warningLevel.getWarningIconBg())
            }
        }
    }
}
