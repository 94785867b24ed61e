/*
 * Text view that always reports itself focused, so marquee scrolling set on it runs without the
 * view actually holding focus.
 */
package com.tornebex.common.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.JvmOverloads

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 跑马灯效果，需要返回 true
     */
    override fun isFocused() = true
}
