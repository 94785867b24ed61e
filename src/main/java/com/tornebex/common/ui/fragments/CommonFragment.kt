/*
 * Base fragment that mirrors the activity's page-state handling with fragment-specific LoadSir
 * callbacks and adds visibility-driven work. Each time it becomes visible, it posts any pending
 * delayedTask, reapplies its status bar and starts page tracking under pageName. Becoming
 * invisible ends that tracking. Lazy loading is switched on through checkLazyLoadEnabled, and
 * lazyLoaded marks a load that still waits for resetLazyLoad. Messages are forwarded to the host
 * CommonActivity.
 */
package com.tornebex.common.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper

import com.tornebex.common.R
import com.tornebex.common.ext.FragmentEmptyCallBack
import com.tornebex.common.ext.FragmentErrorCallBack
import com.tornebex.common.ext.FragmentLoadingCallBack
import com.tornebex.common.ui.activities.CommonActivity
import com.tornebex.common.ui.loadsir.EmptyCallback
import com.tornebex.common.ui.loadsir.ErrorCallback
import com.tornebex.common.ui.loadsir.LoadingCallback
import com.tornebex.common.utils.UMConfig
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tiamosu.fly.base.BaseFlyFragment

import ui.base.BaseView
import ui.statusbar.StatusBarConfig

abstract class CommonFragment : BaseFlyFragment(), BaseView {

    var loadService: LoadService<Any>? = null
    /**
     * True between onLazyLoad and the next resetLazyLoad; it lets a load done while the fragment
     * is hidden be reset on the next visible call.
     */
    private var lazyLoaded = false
    /**
     * Computed once at construction from fragmentName(); overriding it changes the key used by
     * both trackPageStart and trackPageEnd.
     */
    open val pageName: String = fragmentName()

    /**
     * Posted and cleared on the next onFlySupportVisible if post() returns true; cleared without
     * posting in onDestroyView.
     */
    var delayedTask: Runnable? = null

    /**
     * 设置状态栏
     */
    open fun statusBarConfig(block: ImmersionBar.() -> Unit = {}) {
        // Uses the fragment form of ImmersionBar.with with the same defaults as CommonActivity;
        // the result also overwrites the shared StatusBarConfig.barParams.
        val config = ImmersionBar.with(this)
        config.statusBarColor(R.color.transparent)
        config.statusBarDarkFont(false)

        // 检测当前设备导航栏开关是否打开
        if (ImmersionBar.hasNavigationBar(this)) {
            config.navigationBarColor(R.color.white)
            config.navigationBarDarkIcon(true)
        }
        // 额外扩展其他属性
        config.block()
        // 缓存状态栏参数
        StatusBarConfig.barParams = config.barParams
        config.init()
    }

    /**
     * 显示空数据页
     */
    override fun hideLoading() {
        // Same register-then-show pattern as the activity, but with the Fragment callback objects.
        loadService?.setCallBack(EmptyCallback::class.java, FragmentEmptyCallBack())
            ?.showCallback(EmptyCallback::class.java)
    }

    /**
     * 显示错误页
     */
    override fun hideLoading2() {
        loadService?.setCallBack(ErrorCallback::class.java, FragmentErrorCallBack())
            ?.showCallback(ErrorCallback::class.java)
    }

    /**
     * 提示信息
     */
    override fun showMessage(msg: String?) {
        (context as? CommonActivity)?.showMessage(msg)
    }

    /**
     * 关闭加载框
     */
    override fun dismissLoading() {
        // Calls the base hideLoading, bypassing the override above that shows the empty page.
        super.hideLoading()
    }

    /**
     * 展示内容
     */
    override fun showContent() {
        loadService?.showSuccess()
    }

    /**
     * 显示加载中
     */
    override fun onRetry() {
        loadService?.setCallBack(LoadingCallback::class.java, FragmentLoadingCallBack())
            ?.showCallback(LoadingCallback::class.java)
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView(rootView: View?) {

    }

    override fun initEvent() {

    }

    override fun loadData() {

    }

    override fun onFlySupportInvisible() {
        super.onFlySupportInvisible()
        // Pairs with trackPageStart in onFlySupportVisible(), using the same pageName.
        UMConfig.trackPageEnd(pageName)
    }

    /**
     * 是否需要进行懒加载
     */
    open fun checkLazyLoadEnabled() = false

    @CallSuper
    override fun onLazyLoad() {
        // The flag is reset at once when isSupportVisible() is true; otherwise it is reset on the next onFlySupportVisible().
        lazyLoaded = true
        if (isSupportVisible()) {
            resetLazyLoad()
        }
    }

    /**
     * 请重写 [checkLazyLoadEnabled] 方法以判断是否需要懒加载
     */
    final override fun isLazyLoad() = checkLazyLoadEnabled()

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()

        // A task set while the fragment was hidden runs here, before the status bar refresh and
        // page tracking.
        if (post(delayedTask)) {
            delayedTask = null
        }
        // 刷新状态栏属性
        statusBarConfig()
        UMConfig.trackPageStart(pageName)
        if (lazyLoaded) {
            // For example, if onLazyLoad ran while the fragment was hidden, the flag stayed true;
            // on this visible call resetLazyLoad runs and sets it back to false.
            resetLazyLoad()
        }
    }

    /**
     * 重置懒加载状态
     */
    @CallSuper
    open fun resetLazyLoad() {
        // Subclasses that override this must call super; otherwise lazyLoaded stays true and
        // resetLazyLoad repeats on every later visible call.
        lazyLoaded = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView(), so a task still pending when the view goes away is
        // discarded rather than posted on a later visible call.
        delayedTask = null
    }
}
