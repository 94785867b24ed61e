/*
 * Fills one row of the prize-grant rules with a number, a title and a content text.
 */
package com.tornebex.weather.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.LayoutPrizeGrantRuleViewBinding
import lib.view.binding.ext.inflateBinding

/**
 * ClassName :  PrizeGrantRuleView
 * <p>
 * Description: 奖品发放规则item
 */
class PrizeGrantRuleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  FrameLayout(context, attrs, defStyleAttr) {

  private val dataBinding: LayoutPrizeGrantRuleViewBinding =
    inflateBinding<LayoutPrizeGrantRuleViewBinding>(R.layout.layout_prize_grant_rule_view, this, true)!!

  @SuppressLint("SetTextI18n")
  fun setRule(serialNum: Int, title: String, content: String) {
    // Always prefixes a single 0, so 3 shows as "03" but 12 shows as "012".
    dataBinding.prizeGrantRuleTvSerialNum.text = "0${serialNum}"
    dataBinding.prizeGrantRuleTvTitle.text = title
    dataBinding.prizeGrantRuleTvContent.text = content
  }

}
