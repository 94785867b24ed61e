/*
 * Gets a TTNewsViewModel from the owner's store, built by a factory that receives the stored
 * arguments, and is meant to serve as a lazy initializer. When the view model is a CommonViewModel
 * and the owner is a BaseView, each loadState value is routed to the owner's matching show, hide
 * or retry call.
 */
package com.tornebex.weather.live.ui.fragments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.tornebex.common.base.CommonViewModel
import com.tornebex.weather.live.domain.request.TTNewsViewModel
import com.tiamosu.fly.integration.ViewModelProviderFactory
import lib.common.core.state.LoadState
import ui.base.BaseView
import lib.framework.util.ext.getViewModel

/**
 * 延迟创建 TTNewsViewModel，并在页面实现 BaseView 时把加载状态转发给页面
 */
class LazyTTNewsViewModel(
    private val owner: ViewModelStoreOwner, private vararg val arguments: Any?
) :
    () -> TTNewsViewModel {
    override fun invoke(): TTNewsViewModel {
        // The vararg arguments are spread back into the factory unchanged and in the order the
        // constructor received them.
        return owner.getViewModel(TTNewsViewModel::class.java, ViewModelProviderFactory(*arguments)).also {
            if (it is CommonViewModel && owner is BaseView) {
                // The owner must also be a LifecycleOwner or this cast throws. The observer is
                // tied to that lifecycle, and every invoke call registers one more observer.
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
}
