/*
 * Shows a paged list of news items of one type in a refreshable list. Pages are fetched through
 * the view model, and each item is classified before it is handed to the adapter. Loading starts
 * from lazy load or the load-service retry; later pages come from pull gestures or from a scroll
 * listener that triggers load-more near the end of the list. A first load or a refresh replaces
 * the list, while load-more appends to it. newsCount carries across appended pages so that type-3
 * entries keep a steady four-item spacing.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.common.utils.RefreshUtils
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.TTNewsResponse
import com.tornebex.weather.live.databinding.FragmentTtnewsChildBinding
import com.tornebex.weather.live.domain.request.TTNewsViewModel
import com.tornebex.weather.live.ext.openWebPage
import com.tornebex.weather.live.ui.adapter.TTNewsAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import util.ext.setNbOnItemClickListener
import ui.statusbar.StatusBarConfig

class TTNewsChildFragment : BaseFragment() {
    companion object {
        fun newInstance(type: String): TTNewsChildFragment {
            // The type is stored straight into the field, and getNews passes it to loadNews on
            // every request.
            return TTNewsChildFragment().also { it.newsType = type }
        }
    }

    private val dataBinding: FragmentTtnewsChildBinding by viewBinding()

    private var refreshUtils: RefreshUtils? = null

    private var newsType: String = ""

    /**
     * Counts news items shown since the last non-load-more load, and sets where type-3 entries go.
     */
    private var newsCount = 0

    private val viewModel: TTNewsViewModel by lazyViewModel()

    private val adapter: TTNewsAdapter by lazy { TTNewsAdapter(this) }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ttnews_child)
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
    }

    override fun initEvent() {
        dataBinding.ttNewsChildRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context).apply {
                setAccentColorId(R.color.color_1e1e1e)
            })
            setRefreshFooter(ClassicsFooter(context).apply {
                setAccentColorId(R.color.transparent)
            })
            // A zero-height footer takes up no space, so loading more shows no visible footer.
            setFooterHeightPx(0)
            // Refresh starts disabled and is enabled by appendNews once a page above zero arrives.
            refreshUtils = RefreshUtils.createBuilder(this)
                .setRefreshEnabled(false)
                .build {
                    onRefresh {
                        getNews(isRefresh = true)
                        AgentEvent.trackEvent10410()
                    }
                    onLoadMore {
                        getNews(isLoadMore = true)
                    }
                }
        }
        adapter.setNbOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as TTNewsResponse
            // Only types 1 and 2 open a page, so clicks on inserted type-3 entries do nothing.
            when (bean.itemType) {
                1, 2 -> {
                    openWebPage(bean.url, "资讯热点")
                    AgentEvent.trackEvent10411()
                }
            }
        }
        // Starts loading more once the last visible item is within the threshold of the end
        dataBinding.ttNewsChildRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            val threshold = 8
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lm = recyclerView.layoutManager
                when (lm) {
                    is LinearLayoutManager -> {
                        // With 30 items and last visible position 21, 30 - 1 - 21 = 8 is within
                        // the threshold, so loading starts. The isLoading check stops repeated
                        // triggers while a load is running.
                        if (lm.itemCount - 1 - lm.findLastVisibleItemPosition() <= threshold && !dataBinding.ttNewsChildRefreshLayout.isLoading) {
                            dataBinding.ttNewsChildRefreshLayout.autoLoadMore()
                        }
                    }
                }
            }
        })
    }

    override fun initView(rootView: View?) {
        loadServiceInit(dataBinding.ttNewsChildFl) {
            getNews()
        }
        dataBinding.ttNewsChildRv.setupRecyclerView(
            adapter = adapter
        )
    }

    override fun onLazyLoad() {
        getNews()
    }

    fun resetList() {
        // Going back to the top first, then autoRefresh, fires onRefresh, which reloads the first
        // page and replaces the list.
        dataBinding.ttNewsChildRv.scrollToPosition(0)
        dataBinding.ttNewsChildRefreshLayout.autoRefresh()
    }

    private fun getNews(isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        viewModel.loadNews(newsType, isLoadMore) { list, page ->
            if (isAdded.not()) return@loadNews
            appendNews(list, page, isLoadMore)
        }
    }

    private fun appendNews(list: List<TTNewsResponse>, page: Int, isLoadMore: Boolean) {
        if (isLoadMore.not()) {
            newsCount = 0
        }
        val applyList = arrayListOf<TTNewsResponse>()
        list.forEach {
            when {
                // Items with all three thumbnails non-blank get type 2, and any other item gets
                // type 1.
                it.thumbnailPicS3.isBlank().not() &&
                        it.thumbnailPicS2.isBlank().not() &&
                        it.thumbnailPicS.isBlank().not() -> {
                    it.itemType = 2
                }
                else -> {
                    it.itemType = 1
                }
            }
            applyList.add(it)
            newsCount += 1
            // After every fourth news item an extra entry of type 3 is inserted
            if (StatusBarConfig.isImmersive && newsCount % 4 == 0) {
                applyList.add(TTNewsResponse(itemType = 3))
            }
        }
        if (isLoadMore) {
            adapter.addData(applyList)
        } else {
            adapter.setList(applyList)
        }
        // A page of 0 or less disables both refresh and load-more.
        refreshUtils?.setLoadMoreEnabled(page > 0)
        refreshUtils?.setRefreshEnabled(page > 0)
    }
}
