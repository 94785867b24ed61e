/*
 * Shows one lucky-draw card and keeps its action button and status line in step with a countdown.
 * setData fills the card and works out the wait, either until the draw ends (when on the shelf) or
 * until the item goes on the shelf. With time left, it picks the participate or waiting button and
 * starts a timer that rewrites the status text every tick. When the timer finishes, an on-shelf
 * item switches to the result button; otherwise onRefresh runs after 1000 ms. Each setData call
 * and each detach cancels the previous timer, so only one countdown drives the view.
 */
package com.tornebex.weather.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tornebex.common.app.CommonApp
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.common.utils.CountDownTimer
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.LuckyDrawShelveResponse
import com.tornebex.weather.live.databinding.ItemLuckyDrawBinding
import com.blankj.utilcode.util.SpanUtils
import util.ext.formatNumber
import util.ext.getColorRes
import lib.view.binding.ext.inflateBinding
import lib.ui.core.ext.intervalClick

class LuckyDrawView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val dataBinding: ItemLuckyDrawBinding =
    inflateBinding<ItemLuckyDrawBinding>(R.layout.item_lucky_draw, this, true)!!

  /**
   * The last timer started by setData, kept so the next setData or a detach can cancel it.
   */
  private var countDownTimer: CountDownTimer? = null

  companion object {
    // 参与活动
    const val STATE_PARTICIPATE = 0

    // 等待开奖/上架
    const val STATE_WAITING = 2

    // 查看结果
    const val STATE_RESULT = 1
  }

  /**
   * Current button mode, one of the STATE_ constants; click handlers read it when clicked, so it
   * reflects later switches to STATE_RESULT.
   */
  private var state = 0

  /**
   * 显示查看结果按钮
   */
  @SuppressLint("SetTextI18n")
  private fun showResultButton() {
    state = STATE_RESULT
    dataBinding.luckyDrawTvSubmit.text = "查看\n结果"
    dataBinding.luckyDrawTvSubmit.setBackgroundResource(R.drawable.lucky_draw_btn_blue)
    SpanUtils.with(dataBinding.luckyDrawTvStatus)
      .append("已开奖").setForegroundColor(getColorRes(R.color.color_444444))
      .create()
  }

  /**
   * 填充上/开奖对象
   */
  @SuppressLint("SetTextI18n")
  fun setData(
    response: LuckyDrawShelveResponse, onRefresh: () -> Unit = {}, onClick: (Int) -> Unit = {}
  ) {
    // 停止上一次的倒计时
    countDownTimer?.cancel()

    // This local label string shadows the state field, which is why the field is written below as
    // this.state.
    val state = if (response.isInShelve) "开奖" else "上架"

    // 设置标签资源
    if (response.drawType == 0) {
      dataBinding.luckyDrawTvPrice.setBackgroundResource(R.drawable.lucky_draw_bookmark_orange)
    } else {
      dataBinding.luckyDrawTvPrice.setBackgroundResource(R.drawable.lucky_draw_bookmark_violet)
    }

    dataBinding.luckyDrawIvPic.loadImage(response.icon)
    dataBinding.luckyDrawTvTitle.text = response.title
    // 奖品价值
    dataBinding.luckyDrawTvPrice.setText(response.value.formatNumber(unit = "元", isCutZero = true))
    dataBinding.luckyDrawTvParticipationTimes.text = "已参与次数：${response.todayTimes}"

    // 未上架时显示标记
    dataBinding.luckyDrawViewMark.visibility = if (response.isInShelve) View.GONE else View.VISIBLE

    // 计算剩余时间
    val waitTime = if (response.isInShelve) {
      response.endTime - response.systemTime
    } else {
      response.startTime - response.systemTime
    }

    // Zero or negative wait means the deadline already passed, so no timer starts and the result
    // button shows directly.
    if (waitTime <= 0) {
      // 显示查看结果按钮
      showResultButton()
    } else {
      // Example: todayTimes 3 with limit 3 gives the waiting button; todayTimes 2 gives the
      // participate button.
      if (response.todayTimes >= response.limit) {
        // 等待开奖/上架
        this.state = STATE_WAITING
        dataBinding.luckyDrawTvSubmit.text = "等待\n${state}"
        dataBinding.luckyDrawTvSubmit.setBackgroundResource(R.drawable.lucky_draw_btn_blue)
      } else {
        // 参与活动
        this.state = STATE_PARTICIPATE
        dataBinding.luckyDrawTvSubmit.text = "参与\n活动"
        dataBinding.luckyDrawTvSubmit.setBackgroundResource(R.drawable.lucky_draw_btn_red)
      }

      // 显示倒计时
      val countDownTimer = CountDownTimer().apply {
        setDurationSeconds(waitTime)
      }
      countDownTimer.start {
        onTick {
          SpanUtils.with(dataBinding.luckyDrawTvStatus).append(countDownTimer.formatTime(it, true))
            .appendSpace(2.dp)
            .append("后${state}")
            .setForegroundColor(getColorRes(R.color.color_444444))
            .create()
        }

        onFinish {
          countDownTimer.cancel()
          // Only an on-shelf draw ends in a result; an item that has just reached its shelve time
          // needs fresh data from the caller instead.
          if (response.isInShelve) {
            showResultButton()
          } else {
            // 延迟刷新数据
            CommonApp.globalHandler.postDelayed({
              onRefresh()
            }, 1000)
          }
        }
      }
      this.countDownTimer = countDownTimer
    }

    // 设置点击事件
    dataBinding.luckyDrawTvSubmit.intervalClick {
      // Reads the field at click time rather than capturing it now.
      onClick(this@LuckyDrawView.state)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    countDownTimer?.cancel()
  }

}
