/*
 * Runs a lucky-draw screen. loadData asks the view model for draw info and preloads a reward ad,
 * and createObserver turns four live data streams into a scrolling winner ticker, rows of shelved
 * and unshelved draws, and follow-up dialogs. Joining a draw goes through a reward ad whose
 * completion calls viewModel.startDraw. When drawLiveData then reports an id, the fragment stores
 * it and reloads draw info, so the refreshed shelve list can reopen the confirm dialog for that
 * draw. Back presses and the title bar's back action both open a leave-confirm dialog instead of
 * leaving directly.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import app.fly.ext.observe
import lib.ui.core.ext.intervalClick
import app.fly.navigation.ext.navigateUp
import util.ext.getColorRes
import app.media.AppPrefs
import app.media.DateHelper
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.navigate
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.LuckyDrawShelveResponse
import com.tornebex.weather.live.databinding.FragmentLuckyDrawBinding
import com.tornebex.weather.live.domain.request.LuckyDrawViewModel
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.ui.view.LuckyDrawView
import com.tornebex.weather.live.utils.AdHelper
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.DialogHelper
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig

class LuckyDrawFragment : BaseFragment() {

    private val dataBinding: FragmentLuckyDrawBinding by viewBinding()
    private val viewModel: LuckyDrawViewModel by lazyViewModel()

    // Id of the draw just joined; its confirm dialog is shown again once the shelve list refreshes
    private var selectedDrawId = -1

    /**
     * Results never come back from this call directly; they arrive only through the observers
     * registered in createObserver.
     */
    private fun refreshDrawState() {
        viewModel.getLuckyDrawInfo()
    }

    private fun loadAd() {
        AdHelper.preloadRewardAd(this)
    }

    /**
     * Only the cancel callback navigates up; the ensure callback keeps the user on the page and
     * just logs the click.
     */
    private fun showBackConfirmDialog() {
        DialogHelper.showLuckyDrawConfirmDialog(
            owner = this@LuckyDrawFragment,
            title = "你确定真的要离开吗？",
            desc = "当前抽奖火热进行中，不要错过这个机会哦",
            cancelCallback = {
                navigateUp()
                AgentEvent.luckyDrawBackLeaveClick()
            },
            ensureCallback = {
                AgentEvent.luckyDrawBackStayClick()
            }
        )
    }

    private fun showConfirmDialog(data: LuckyDrawShelveResponse, isAutoShow: Boolean = false) {
        // Clearing the id first means an auto-shown dialog appears once per completed draw, not
        // again on later refreshes.
        selectedDrawId = -1

        // This is the time left until the end for a shelved draw, or until the start otherwise.
        // For example, startTime 1000 and systemTime 900 give 100, so the dialog shows; zero or a
        // negative value suppresses it.
        val showConfirmDialogRange =
            if (data.isInShelve) {
                data.endTime - data.systemTime
            } else {
                data.startTime - data.systemTime
            }

        if (showConfirmDialogRange > 0) {
            // Only the automatic path stops at the daily limit. A manual tap still shows the
            // dialog, labelled "下次再来", and its ensure button then does nothing.
            if (isAutoShow && data.todayTimes >= data.limit) {
                return
            }

            // For example, todayTimes 2 and limit 3 make isNeedAd true, so the ensure button plays
            // an ad and then joins.
            val isNeedAd = data.todayTimes < data.limit
            val confirmText = if (isNeedAd) "继续参与" else "下次再来"

            DialogHelper.showLuckyDrawConfirmDialog(
                owner = this@LuckyDrawFragment,
                title = "参与次数越多中奖几率越大哦！",
                cancel = "关闭",
                ensure = confirmText,
                cancelCallback = {
                    AgentEvent.luckyDrawConfirmCloseClick()
                },
                ensureCallback = {
                    if (isNeedAd) {
                        showRewardAd(data.id)
                        AgentEvent.luckyDrawContinueClick()
                    }
                }
            )
        }
    }

    private fun showRewardAd(id: Int) {
        // The draw starts only inside the completion callback handed to AdHelper.showRewardAd.
        AdHelper.showRewardAd(this, "幸运抽奖") {
            startDraw(id)
        }
    }

    private fun startDraw(id: Int) {
        viewModel.startDraw(id)
    }

    override fun onBackPressed(): Boolean {
        showBackConfirmDialog()
        return true
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_lucky_draw)
    }

    override fun initEvent() {
        dataBinding.luckyDrawTitleBar.setupTitleBar(false) {
            showBackConfirmDialog()
        }

        dataBinding.luckyDrawTvActivityRule.intervalClick {
            navigate(R.id.luckyDrawRuleFragment)
            AgentEvent.luckyDrawRuleClick()
        }

        dataBinding.luckyDrawTvHistory.intervalClick {
            navigate(R.id.luckyDrawHistoryFragment)
            AgentEvent.luckyDrawHistoryClick()
        }
    }

    override fun initView(rootView: View?) {
        dataBinding.luckyDrawIvBg1.loadImage(R.drawable.lucky_draw_bg1)
        dataBinding.luckyDrawIvBg2.loadImage(R.drawable.lucky_draw_bg2)
    }

    override fun createObserver() {
        observe(viewModel.luckyUserLiveData) { result ->
            val span = ArrayList<CharSequence>()
            // A null result leaves the list empty, so the ticker restarts with no entries.
            result?.forEach { bean ->
                var name = bean.name
                // For example, a five-character name keeps its first two characters plus "***";
                // names of two characters or fewer stay whole.
                if (name.length > 2) {
                    name = name.substring(0, 2) + "***"
                }
                val spanString = SpanUtils().apply {
                    // The L suffix keeps both multiplications in Long arithmetic.
                    append("$name ${DateHelper.getTimeSpan(bean.timestamp * 1000L, bean.systemTime * 1000L)}前 抽中了 ")
                    // In SpanUtils, a style call applies to the text appended just before it, so
                    // the two colours split the line into a lead-in and the prize.
                    setForegroundColor(getColorRes(R.color.color_fff5d1))
                    append(bean.winPrize)
                    setForegroundColor(getColorRes(R.color.color_fbe029))
                }.create()

                span.add(spanString)
            }

            dataBinding.luckyDrawScrollTv.apply {
                setTextList(span)
                setScrollTime(500, 1000)
                startScroll()
            }
        }

        observe(viewModel.inShelveLiveData) { result ->
            result?.let {
                // The flag is cleared before the dialog opens, so the guide appears at most once
                // and always uses the first shelved draw. Callback code 0 joins through an ad, 1
                // opens history, and other codes are ignored.
                if (AppPrefs.isFirstEnterLuckyDraw() && result.isNotEmpty()) {
                    AppPrefs.setFirstEnterLuckyDraw(false)
                    val bean = result[0]
                    DialogHelper.showLuckyDrawGuideDialog(this, bean) {
                        when (it) {
                            0 -> {
                                showRewardAd(bean.id)
                                AgentEvent.luckyDrawGuideJoinClick()
                            }

                            1 -> {
                                navigate(R.id.luckyDrawHistoryFragment)
                            }
                        }
                    }
                }

                // This check runs before the rows are rebuilt, and every bean whose id matches
                // auto-shows its confirm dialog.
                if (selectedDrawId != -1) {
                    result.forEach { bean ->
                        if (bean.id == selectedDrawId) {
                            showConfirmDialog(bean, true)
                        }
                    }
                }

                // Old rows are cleared so that repeated emissions replace the list instead of
                // stacking duplicates.
                if (dataBinding.luckyDrawLlShelve.childCount != 0)
                    dataBinding.luckyDrawLlShelve.removeAllViews()

                result.forEach { bean ->
                    val view = LuckyDrawView(requireContext()).apply {
                        setData(
                            response = bean,
                            onClick = {
                                when (it) {
                                    1 -> {
                                        navigate(R.id.luckyDrawHistoryFragment)
                                        AgentEvent.luckyDrawItemHistoryClick(bean.title)
                                    }

                                    0 -> {
                                        showRewardAd(bean.id)
                                        AgentEvent.luckyDrawItemJoinClick(bean.title)
                                    }

                                    else -> {
                                        showConfirmDialog(bean)
                                    }
                                }
                            }
                        )
                    }
                    dataBinding.luckyDrawLlShelve.addView(view)
                }
            }
        }

        // Unshelved rows get no click handler, only onRefresh, which reloads all draw info through
        // refreshDrawState.
        observe(viewModel.noShelveLiveData) { result ->
            if (dataBinding.luckyDrawLlNoShelve.childCount != 0)
                dataBinding.luckyDrawLlNoShelve.removeAllViews()

            result?.forEach { bean ->
                dataBinding.luckyDrawLlNoShelve.addView(
                    LuckyDrawView(requireContext()).apply {
                        setData(
                            response = bean,
                            onRefresh = {
                                refreshDrawState()
                            }
                        )
                    }
                )
            }
        }

        observe(viewModel.drawLiveData) { result ->
            result?.let {
                // A null id is ignored. A non-null id is stored before the reload so that the
                // inShelveLiveData observer can match it.
                selectedDrawId = result
                refreshDrawState()
            }
        }
    }

    override fun loadData() {
        // The draw info request and the ad preload are independent; neither waits for the other.
        refreshDrawState()
        loadAd()
    }
}
