/*
 * Base activity that ties the BaseView page states to a LoadSir LoadService, applies an
 * ImmersionBar status and navigation bar setup, and passes every resource lookup through
 * ScreenAdapter. onCreateInit gates start-up. A restored instance goes to onRestoredState. A
 * launcher intent reaching a non-root activity finishes it. Otherwise the bar is configured. A
 * subclass can set delayedTask; it is handed to post() on each resume and dropped on destroy.
 */
package com.tornebex.common.ui.activities

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import com.tornebex.common.R
import com.tornebex.common.ext.ErrorCallBack
import com.tornebex.common.ext.EmptyCallBack
import com.tornebex.common.ext.LoadingCallBack
import com.tornebex.common.ext.clearImageCache
import com.tornebex.common.ui.loadsir.EmptyCallback
import com.tornebex.common.ui.loadsir.ErrorCallback
import com.tornebex.common.ui.loadsir.LoadingCallback
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tiamosu.fly.base.BaseFlyActivity

import com.blankj.utilcode.util.AppUtils

import app.core.ScreenAdapter
import app.core.ToastHelper
import ui.base.BaseView
import ui.statusbar.StatusBarConfig

abstract class CommonActivity : BaseFlyActivity(), BaseView {

    /**
     * Null until a subclass assigns one; every page-state method below uses safe calls, so with no
     * service they do nothing.
     */
    var loadService: LoadService<Any>? = null

    /**
     * 设置状态栏
     */
    open fun statusBarConfig(block: ImmersionBar.() -> Unit = {}) {
        // The caller's block runs after these defaults, so it can override the transparent status
        // bar, light font and white navigation bar set here.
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
        // The parameters are cached before init() and after the block, so the stored copy includes
        // the caller's changes.
        config.init()
    }

    /**
     * 显示空数据页
     */
    override fun hideLoading() {
        // Registers the callback under the EmptyCallback class key, then shows that same key; the
        // error and loading methods follow the same pattern.
        loadService?.setCallBack(EmptyCallback::class.java, EmptyCallBack())
            ?.showCallback(EmptyCallback::class.java)
    }

    /**
     * 显示错误页
     */
    override fun hideLoading2() {
        loadService?.setCallBack(ErrorCallback::class.java, ErrorCallBack())
            ?.showCallback(ErrorCallback::class.java)
    }

    /**
     * 提示信息
     */
    override fun showMessage(msg: String?) {
        ToastHelper.showLongToast(msg)
    }

    /**
     * 关闭加载框
     */
    override fun dismissLoading() {
        // Calls the base class's hideLoading, not the override above, so the empty page is not
        // shown here.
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
        loadService?.setCallBack(LoadingCallback::class.java, LoadingCallBack())
            ?.showCallback(LoadingCallback::class.java)
    }

    override fun getResources(): Resources {
        // Every resource this activity reads goes through ScreenAdapter.adaptResources.
        return ScreenAdapter.adaptResources(super.getResources())
    }

    /**
     * 是否检查启动入口并清理图片缓存
     */
    open fun shouldHandleLaunch() = false

    /**
     * 处理重启后的状态
     */
    open fun onRestoredState() {
        // By default a restored activity is not rebuilt from saved state; the app is relaunched
        // and its process killed.
        AppUtils.relaunchApp(true)
    }

    override fun onCreateInit(savedInstanceState: Bundle?): Boolean {
        // A non-null bundle means the activity is being recreated; returning false at once skips
        // the launch check, cache clearing and status bar setup.
        savedInstanceState?.let {
            onRestoredState()
            return false
        }

        if (shouldHandleLaunch()) {
            // 如当前不为根Activity并且可以被回到首页，则关闭当前页面
            if (!isTaskRoot) {
                val mainIntent = intent
                val action = mainIntent?.action
                // For example, if a launcher tap delivers MAIN with LAUNCHER to an activity that
                // is not the task root, it is finished and init stops.
                if (mainIntent?.hasCategory(Intent.CATEGORY_LAUNCHER) == true &&
                    Intent.ACTION_MAIN == action
                ) {
                    finish()
                    return false
                }
            }
            // Reached only when shouldHandleLaunch() is true and the activity was not finished
            // above.
            clearImageCache()
        }
        statusBarConfig()
        return true
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView(rootView: View?) {

    }

    override fun initEvent() {

    }

    override fun loadData() {

    }

    var delayedTask: Runnable? = null

    override fun onDestroy() {
        // A task that has not been posted yet is discarded here.
        delayedTask = null
        super.onDestroy()
        // 执行GC并运行终结方法
        System.gc()
        System.runFinalization()
    }

    override fun onResume() {
        super.onResume()
        // Cleared only when post() returns true; otherwise the task is kept for the next resume.
        if (post(delayedTask)) {
            delayedTask = null
        }
    }
}
