/*
 * Sets up a SmartRefreshLayout for pull-to-refresh and load-more, and calls back into the page
 * after a short delay. A Builder applies defaults when it is created and lets the caller change
 * layout flags in a chain. Its build method then gathers the two callbacks through a
 * RefreshCallbacks receiver lambda and installs one listener for each. Each listener waits 200 ms
 * on the app's global handler, ends the layout's animation, then runs its callback. build returns
 * a RefreshUtils that can only toggle refresh and load-more afterward.
 */
package com.tornebex.common.utils

import com.tornebex.common.app.CommonApp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新 & 加载更多处理类
 *
 * 内部延迟 200 毫秒后结束刷新或加载，再回调通知
 */
class RefreshUtils(private val smartRefreshLayout: SmartRefreshLayout) {

    /**
     * Toggles the flag on the layout that is already built; the listeners installed by build are
     * left as they are.
     */
    fun setRefreshEnabled(enableRefresh: Boolean): RefreshUtils {
        smartRefreshLayout.setEnableRefresh(enableRefresh)
        return this
    }

    fun setLoadMoreEnabled(enableLoadMore: Boolean): RefreshUtils {
        smartRefreshLayout.setEnableLoadMore(enableLoadMore)
        return this
    }

    /**
     * Holds the callbacks chosen in build's lambda. Each setter function shares its property's
     * name, so callers write onRefresh { ... } inside build. A callback left null is skipped when
     * its event fires.
     */
    class RefreshCallbacks {
        var onRefresh: (() -> Unit)? = null
        var onLoadMore: (() -> Unit)? = null

        fun onLoadMore(onLoadMore: () -> Unit) {
            this.onLoadMore = onLoadMore
        }

        fun onRefresh(onRefresh: () -> Unit) {
            this.onRefresh = onRefresh
        }
    }

    class Builder(private val smartRefreshLayout: SmartRefreshLayout) {
        /**
         * These defaults run before any chained setter, so a caller can still turn load more,
         * bounce or drag back on afterward.
         */
        init {
            // 布局属性默认配置
            setLoadMoreEnabled(false)// 禁用加载更多
            setOverScrollBounce(false)// 禁用越界回弹
            setOverScrollDrag(false)// 禁用越界拖动
        }

        fun setRefreshEnabled(enableRefresh: Boolean): Builder {
            smartRefreshLayout.setEnableRefresh(enableRefresh)
            return this
        }

        fun setLoadMoreEnabled(enableLoadMore: Boolean): Builder {
            smartRefreshLayout.setEnableLoadMore(enableLoadMore)
            return this
        }

        /**
         * 是否启用"自动加载更多"功能
         */
        fun setAutoLoadMore(enableAutoLoadMore: Boolean): Builder {
            smartRefreshLayout.setEnableAutoLoadMore(enableAutoLoadMore)
            return this
        }

        /**
         * 越界回弹
         */
        fun setOverScrollBounce(enableOverScrollBounce: Boolean): Builder {
            smartRefreshLayout.setEnableOverScrollBounce(enableOverScrollBounce)
            return this
        }

        /**
         * 越界拖动
         */
        fun setOverScrollDrag(enableOverScrollDrag: Boolean): Builder {
            smartRefreshLayout.setEnableOverScrollDrag(enableOverScrollDrag)
            return this
        }

        /**
         * 设置监听
         */
        fun build(callback: RefreshCallbacks.() -> Unit = {}): RefreshUtils {
            val callbacks = RefreshCallbacks()
            // The callbacks are filled in before the listeners are made, and both listeners share
            // this one instance.
            callback(callbacks)
            smartRefreshLayout.setOnRefreshListener(RefreshListener(callbacks))
            smartRefreshLayout.setOnLoadMoreListener(LoadMoreListener(callbacks))
            return RefreshUtils(smartRefreshLayout)
        }

        /**
         * 下拉刷新"监听器"
         */
        private class RefreshListener(private val callbacks: RefreshCallbacks) : OnRefreshListener {
            override fun onRefresh(r: RefreshLayout) {
                CommonApp.globalHandler.postDelayed({
                    r.finishRefresh()
                    // Clearing the no-more-data state lets load more fire again after a refresh.
                    // The page's refresh callback runs only after the layout has been told to
                    // finish refreshing.
                    r.resetNoMoreData()
                    callbacks.onRefresh?.invoke()
                }, 200)
            }
        }

        /**
         * 上拉加载"监听器"
         */
        private class LoadMoreListener(private val callbacks: RefreshCallbacks) : OnLoadMoreListener {
            override fun onLoadMore(r: RefreshLayout) {
                // Same 200 millisecond delay as refresh; onLoadMore runs after r.finishLoadMore() in the same
                // block.
                CommonApp.globalHandler.postDelayed({
                    r.finishLoadMore()
                    callbacks.onLoadMore?.invoke()
                }, 200)
            }
        }
    }


    companion object {
        /**
         * Same as calling the Builder constructor directly, including its default settings.
         */
        fun createBuilder(smartRefreshLayout: SmartRefreshLayout): Builder {
            return Builder(smartRefreshLayout)
        }
    }
}
