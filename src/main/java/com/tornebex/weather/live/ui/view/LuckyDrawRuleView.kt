/*
 * Displays one numbered rule entry in a layout that is inflated and attached when the view is
 * constructed. setData writes the serial number as decimal text and the rule text into two views.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.LayoutLuckyDrawRuleViewBinding
import lib.view.binding.ext.inflateBinding

class LuckyDrawRuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dataBinding =
        inflateBinding<LayoutLuckyDrawRuleViewBinding>(R.layout.layout_lucky_draw_rule_view, this, true)!!

    /**
     * Each call overwrites both texts; no state is kept besides the views.
     */
    fun setData(serialNum: Int, content: String) {
        dataBinding.apply {
            luckyDrawRuleTvSerialNum.text = serialNum.toString()
            luckyDrawRuleTvContent.text = content
        }
    }
}
