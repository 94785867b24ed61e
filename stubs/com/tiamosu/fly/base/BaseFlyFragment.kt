// Stand-in for the tiamosu Fly BaseFlyFragment: inflates the page's data-binding layout and calls the
// page hooks: initData(arguments) in onCreate; initView, initEvent, createObserver when the view is
// created; loadData at the first onResume of each view; onLazyLoad, onFlySupportVisible and
// onFlySupportInvisible come from FlySupportFragment.
package com.tiamosu.fly.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BundleAccessor
import app.ui.base.HandlerHost
import app.ui.base.LoadingView
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.base.dialog.loading.LoadingConfig
import com.tiamosu.navigation.page.FlySupportFragment

abstract class BaseFlyFragment : FlySupportFragment(), BundleAccessor, HandlerHost, LoadingView {
    private var pendingLoad = false

    abstract fun getDataBindingConfig(): DataBindingConfig

    open fun initData(bundle: Bundle?) {}

    open fun initView(rootView: View?) {}

    open fun createObserver() {}

    open fun initEvent() {}

    open fun loadData() {}

    fun fragmentName(): String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, getDataBindingConfig().layout, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.lifecycleOwner = viewLifecycleOwner
        initView(view)
        initEvent()
        createObserver()
        pendingLoad = true
    }

    override fun onResume() {
        if (pendingLoad) {
            pendingLoad = false
            loadData()
        }
        super.onResume()
    }

    override fun showLoading(config: LoadingConfig?) {
        (activity as? BaseFlyActivity)?.showLoading(config)
    }

    override fun hideLoading() {
        (activity as? BaseFlyActivity)?.dismissLoadingDialog()
    }

    override fun onDestroy() {
        removeAllCallbacks()
        super.onDestroy()
    }
}
