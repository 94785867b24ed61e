package com.tornebex.common.base

import androidx.lifecycle.ViewModel
import com.tiamosu.fly.base.dialog.loading.LoadingConfig
import com.tiamosu.fly.callback.EventLiveData
import lib.common.core.state.LoadState
import ui.base.BaseView

/**
 * Base of the app's ViewModels: the page-state calls go out through loadState, which
 * lazyViewModel hands on to a page that is a BaseView.
 */
abstract class CommonViewModel : ViewModel(), BaseView {
    val loadState by lazy { EventLiveData<LoadState>() }

    override fun showLoading(config: LoadingConfig?) = loadState.setValue(LoadState.ConfigState(config))

    override fun showLoading() = loadState.setValue(LoadState.LoadingState)

    override fun dismissLoading() = loadState.setValue(LoadState.DismissState)

    override fun hideLoading() = loadState.setValue(LoadState.EmptyState)

    override fun hideLoading2() = loadState.setValue(LoadState.HideLoadingState)

    override fun showContent() = loadState.setValue(LoadState.ContentState)

    override fun onRetry() = loadState.setValue(LoadState.RetryState)

    override fun showMessage(msg: String?) = loadState.setValue(LoadState.MessageState(msg))
}
