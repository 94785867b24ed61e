// Stand-in for the tiamosu Fly BaseFlyActivity: sets the page's data-binding layout (full screen,
// without the status bar, when isFullScreen) and calls the page hooks: onCreateInit (a false result
// stops here), initData(extras), initView, createObserver in onCreate; initEvent and loadData at the
// first onResume.
package com.tiamosu.fly.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BundleAccessor
import app.ui.base.HandlerHost
import app.ui.base.LoadingView
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.base.dialog.loading.LoadingConfig
import com.tiamosu.navigation.page.FlySupportActivity

abstract class BaseFlyActivity : FlySupportActivity(), BundleAccessor, HandlerHost, LoadingView {
    private var pendingEvents = false
    private var loadingDialog: Dialog? = null

    abstract fun getDataBindingConfig(): DataBindingConfig

    open fun onCreateInit(savedInstanceState: Bundle?): Boolean = true

    open fun isFullScreen(): Boolean = false

    open fun initData(bundle: Bundle?) {}

    open fun initView(rootView: View?) {}

    open fun createObserver() {}

    open fun initEvent() {}

    open fun loadData() {}

    override fun getArguments(): Bundle? = intent?.extras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!onCreateInit(savedInstanceState)) return
        if (isFullScreen()) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getDataBindingConfig().layout)
        binding.lifecycleOwner = this
        initData(intent?.extras)
        initView(binding.root)
        createObserver()
        pendingEvents = true
    }

    override fun onResume() {
        super.onResume()
        if (pendingEvents) {
            pendingEvents = false
            initEvent()
            loadData()
        }
    }

    override fun showLoading(config: LoadingConfig?) {
        val dialog = loadingDialog ?: Dialog(this).apply { setContentView(ProgressBar(context)) }
        loadingDialog = dialog
        dialog.show()
    }

    override fun hideLoading() = dismissLoadingDialog()

    internal fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        removeAllCallbacks()
        super.onDestroy()
    }
}
