/*
 * A native ad layout that drops its nativeAdLoader reference when it is detached from the window.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.util.AttributeSet
import com.tornebex.topon.views.NativeAdLayout

class TTNewsNativeAdLayout : NativeAdLayout {

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared only after the superclass detach has run.
        nativeAdLoader = null
    }
}
