/*
 * Shows two rule sections for a lucky draw, each fed by a LiveData holding a map from a section
 * title to that section's rule items. Rule data is requested through refreshRuleData, both on lazy
 * load and from the block handed to loadServiceInit. Each emission clears its container and
 * rebuilds it from the map's first entry, adding one numbered row per item.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.FragmentLuckyDrawRuleBinding
import com.tornebex.weather.live.domain.request.LuckyDrawRuleViewModel
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.ui.view.LuckyDrawRuleView
import com.tornebex.weather.live.ui.view.PrizeGrantRuleView
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import app.fly.ext.observe

class LuckyDrawRuleFragment : BaseFragment() {

    private val dataBinding by viewBinding<FragmentLuckyDrawRuleBinding>()

    /**
     * refreshRuleData only calls getRuleInfo on this view model, and the two LiveData it exposes
     * drive every row rebuilt in createObserver.
     */
    private val viewModel by lazyViewModel<LuckyDrawRuleViewModel>()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_lucky_draw_rule)
    }

    override fun initEvent() {
        dataBinding.luckyDrawRuleTitleBar.setupTitleBar()
    }

    override fun initView(rootView: View?) {
        // The block given to loadServiceInit for the scroll view requests rule data the same way
        // onLazyLoad does.
        loadServiceInit(dataBinding.luckyDrawRuleNsv) {
            refreshRuleData()
        }
    }

    override fun createObserver() {
        // A null emission leaves the previous rows and title in place, while an empty map clears
        // the rows but keeps the old title.
        observe(viewModel.activityRuleLiveData) { rule ->
            if (rule != null) {
                dataBinding.luckyDrawRuleLlActivity.apply {
                    // Clearing first keeps repeated emissions from stacking duplicate rows.
                    if (childCount != 0) removeAllViews()
                }

                // Only the first entry is shown
                for (entry in rule) {
                    val title = entry.key
                    val list = entry.value

                    dataBinding.luckyDrawRuleTvActivityTitle.text = title

                    // Serial numbers start at 1, so a list of three texts produces rows numbered
                    // 1, 2 and 3.
                    for ((index, text) in list.withIndex()) {
                        dataBinding.luckyDrawRuleLlActivity.addView(
                            LuckyDrawRuleView(requireContext()).apply {
                                this.setData(
                                    serialNum = index + 1,
                                    content = text
                                )
                            }
                        )
                    }
                    // Leaving after one pass means later entries never overwrite the title or
                    // append more rows.
                    break
                }
            }
        }
        observe(viewModel.prizeGrantRuleLiveData) { rule ->
            if (rule != null) {
                dataBinding.luckyDrawRuleLlGrant.apply {
                    if (childCount != 0) removeAllViews()
                }

                // Only the first entry is shown
                for (entry in rule) {
                    val title = entry.key
                    val list = entry.value

                    dataBinding.luckyDrawRuleTvGrantTitle.text = title

                    // Each item here is itself a map, and this loop variable shadows the outer
                    // rule.
                    for ((index, rule) in list.withIndex()) {
                        dataBinding.luckyDrawRuleLlGrant.addView(
                            PrizeGrantRuleView(requireContext()).apply {
                                // Only an item's first key/value pair becomes its title and
                                // content. An item with no pairs still adds a PrizeGrantRuleView
                                // on which setRule is never called.
                                for (entry2 in rule) {
                                    this.setRule(
                                        serialNum = index + 1,
                                        title = entry2.key,
                                        content = entry2.value
                                    )
                                    break
                                }
                            }
                        )
                    }
                    break
                }
            }
        }
    }

    override fun onLazyLoad() {
        refreshRuleData()
    }

    /**
     * Both lazy load and the loadServiceInit block go through this method, so they fetch data the
     * same way.
     */
    private fun refreshRuleData() {
        viewModel.getRuleInfo()
    }
}
