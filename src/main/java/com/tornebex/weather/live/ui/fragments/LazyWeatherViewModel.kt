/*
 * Gets a WeatherViewModel from the owner's store, built by a factory that receives the stored
 * arguments, and is meant to serve as a lazy initializer. For a CommonViewModel owned by a
 * BaseView, loadState values are routed to the owner's display calls.
 */
package com.tornebex.weather.live.ui.fragments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.tornebex.common.base.CommonViewModel
import com.tornebex.weather.live.domain.request.WeatherViewModel
import com.tiamosu.fly.integration.ViewModelProviderFactory
import lib.common.core.state.LoadState
import ui.base.BaseView
import lib.framework.util.ext.getViewModel

/**
 * 延迟创建 WeatherViewModel，并在页面实现 BaseView 时把加载状态转发给页面
 */
class LazyWeatherViewModel(
    private val owner: ViewModelStoreOwner, private vararg val arguments: Any?
) :
    () -> WeatherViewModel {
    override fun invoke(): WeatherViewModel {
        // The factory receives the constructor's vararg arguments spread back out, unchanged and
        // in their original order.
        return owner.getViewModel(WeatherViewModel::class.java, ViewModelProviderFactory(*arguments)).also {
            if (it is CommonViewModel && owner is BaseView) {
                // This cast throws unless the owner is also a LifecycleOwner. Every invoke call
                // adds another observer bound to that lifecycle.
                it.loadState.observe(owner as LifecycleOwner) { state ->
                    when (state) {
                        is LoadState.MessageState -> owner.showMessage(state.message)

                        is LoadState.ConfigState -> owner.showLoading(state.config)

                        is LoadState.DismissState -> owner.dismissLoading()

                        is LoadState.RetryState -> owner.onRetry()

                        is LoadState.ContentState -> owner.showContent()

                        is LoadState.LoadingState -> owner.showLoading()

                        is LoadState.HideLoadingState -> owner.hideLoading2()

                        is LoadState.EmptyState -> owner.hideLoading()

                    }
                }
            }
        }
    }
};
