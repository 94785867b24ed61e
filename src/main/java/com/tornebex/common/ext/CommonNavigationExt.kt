package com.tornebex.common.ext

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.tiamosu.fly.integration.ViewModelProviderFactory
import com.tornebex.common.base.CommonViewModel
import lib.common.core.state.LoadState
import lib.framework.util.ext.getViewModel
import ui.base.BaseView

/**
 * Opens a destination of the navigation graph, popping the back stack to popUpToId first when one
 * is given.
 */
fun Fragment.navigate(
    @IdRes destId: Int,
    @IdRes popUpToId: Int = 0,
    inclusive: Boolean = false,
    args: Bundle? = null,
    delayMillis: Long = 0L,
) {
    val options = if (popUpToId != 0) NavOptions.Builder().setPopUpTo(popUpToId, inclusive).build() else null
    val action = Runnable { NavHostFragment.findNavController(this).navigate(destId, args, options) }
    if (delayMillis > 0) view?.postDelayed(action, delayMillis) else action.run()
}

/**
 * Opens the next screen, then closes this one.
 */
fun Activity.navigateTo(block: () -> Unit) {
    block()
    finish()
}

/**
 * The page's ViewModel, made on first use with the arguments; a CommonViewModel's page states go
 * to the page when it is a BaseView.
 */
inline fun <reified VM : ViewModel> ViewModelStoreOwner.lazyViewModel(vararg arguments: Any?): Lazy<VM> = lazy {
    getViewModel(VM::class.java, ViewModelProviderFactory(*arguments)).also { model ->
        val owner = this
        if (model is CommonViewModel && owner is BaseView) {
            model.loadState.observe(owner as LifecycleOwner) { state ->
                when (state) {
                    is LoadState.MessageState -> owner.showMessage(state.message)
                    is LoadState.ConfigState -> owner.showLoading(state.config)
                    LoadState.DismissState -> owner.dismissLoading()
                    LoadState.RetryState -> owner.onRetry()
                    LoadState.ContentState -> owner.showContent()
                    LoadState.LoadingState -> owner.showLoading()
                    LoadState.HideLoadingState -> owner.hideLoading2()
                    LoadState.EmptyState -> owner.hideLoading()
                }
            }
        }
    }
}
