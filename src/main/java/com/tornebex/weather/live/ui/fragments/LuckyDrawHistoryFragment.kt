/*
 * Shows a paged list of lucky draw history in a RecyclerView under a title bar and background
 * image. Fetching goes through the view model's loadLuckyDrawHistory, which calls back with one
 * page's list. A first-page result replaces the adapter's content and a later page is appended.
 * Pull-to-refresh is switched off, so further pages come only from the load-more footer; loadData
 * and the load-service block both request the first page.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.common.utils.RefreshUtils
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.FragmentLuckyDrawHistoryBinding
import com.tornebex.weather.live.domain.request.LuckyDrawHistoryViewModel
import com.tornebex.weather.live.ui.adapter.LuckyDrawHistoryAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig

class LuckyDrawHistoryFragment : BaseFragment() {
    private val dataBinding: FragmentLuckyDrawHistoryBinding by viewBinding()

    private val viewModel by lazyViewModel<LuckyDrawHistoryViewModel>()

    private val adapter by lazy { LuckyDrawHistoryAdapter() }

    /**
     * Nullable because it is built only in initEvent; the load callback uses a safe call, so a
     * result arriving before then just leaves the footer state unchanged.
     */
    private var refreshUtils: RefreshUtils? = null

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_lucky_draw_history)

    override fun initEvent() {
        val titleBarLayout = dataBinding.luckyDrawHistoryTitleBar
        titleBarLayout.setupTitleBar()

        dataBinding.luckyDrawHistoryRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshUtils = RefreshUtils.createBuilder(dataBinding.luckyDrawHistoryRefreshLayout)
            .setRefreshEnabled(false)
            .build {
                // Passing true makes the result append to the list instead of replacing it.
                onLoadMore { loadHistory(true) }
            }
    }

    override fun initView(rootView: View?) {
        dataBinding.luckyDrawHistoryIvBg.loadImage(R.drawable.lucky_draw_history_bg)
        loadServiceInit(dataBinding.luckyDrawHistoryRefreshLayout) {
            loadHistory(false)
        }
        dataBinding.luckyDrawHistoryRv.setupRecyclerView(adapter = adapter)
    }

    override fun loadData() {
        loadHistory(false)
    }

    private fun loadHistory(loadMore: Boolean) {
        viewModel.loadLuckyDrawHistory(loadMore) { list, pages ->
            if (!isAdded) return@loadLuckyDrawHistory
            if (!loadMore) {
                // A first-page load goes to setNewInstance and later pages to addData.
                adapter.setNewInstance(list)
            } else {
                adapter.addData(list)
            }
            // Paging continues only while a full page of 20 came back; a shorter page switches
            // the load-more footer off.
            refreshUtils?.setLoadMoreEnabled(list.size >= 20)
        }
    }
}
