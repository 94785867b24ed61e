/*
 * Shows a web page inside an AgentWeb view under a title bar, using launch extras that initData
 * reads: the URL, the title, whether the back and close controls are shown, and whether they
 * appear only after a delay. initData must run before initView, which uses those fields to set
 * button visibility, schedule the delayed reveal on the global handler and start loading the page.
 * The title bar's left button and the back key step back through web history and finish the
 * activity once no history is left. Links with WeChat or Alipay payment schemes are opened in
 * external apps. Pause, resume and destroy are forwarded to the AgentWeb instance.
 */
package com.tornebex.weather.live.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.tornebex.common.app.CommonApp
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.ActivityWebBinding
import com.tornebex.weather.live.ui.base.BaseActivity
import com.tornebex.weather.live.utils.AgentEvent
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.blankj.utilcode.util.ActivityUtils
import lib.ui.core.ext.intervalClick

class WebActivity : BaseActivity() {

    companion object {

        const val KEY_URL = "WEB_URL"
        const val KEY_TITLE = "WEB_TITLE"
        const val KEY_SHOW_BACK = "WEB_SHOW_BACK"
        const val KEY_SHOW_BACK_DELAY = "WEB_SHOW_BACK_DELAY"

        const val DEFAULT_TITLE = "常见问题"

        const val PRIVACY_POLICY_TITLE = "《隐私政策》"
        const val USER_AGREEMENT_TITLE = "《用户协议》"
        const val NEWS_HOT_TITLE = "资讯热点"
    }

    private val dataBinding by viewBinding<ActivityWebBinding>()

    private var title: String? = null

    private var showBack: Boolean = false

    /**
     * When true, the back and close buttons stay hidden and onBackPress ignores presses until
     * showBackRunnable clears this flag.
     */
    private var showBackDelay: Boolean = false

    private var url: String? = null

    private var agentWeb: AgentWeb? = null

    /**
     * Posted 3000 ms after initView when a delayed reveal is requested. It shows both buttons and
     * clears showBackDelay so that back presses navigate again.
     */
    private val showBackRunnable = Runnable {
        dataBinding.webTitleBar.setIvLeft {
            visibility = View.VISIBLE
        }
        dataBinding.webIvClose.isVisible = true
        showBackDelay = false
    }

    /**
     * Lazy, so the client is built on first use inside initView's AgentWeb builder.
     */
    private val webViewClient by lazy {
        object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A null request gives the string "null", which matches no payment scheme and so
                // falls through to the default handling.
                val url = request?.url.toString()
                return shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                // Payment links are handed over to the WeChat / Alipay apps
                if (url?.startsWith("weixin://wap/pay?") == true) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // startActivity returns false when no app could take the intent, and then a
                    // hint is shown. True is returned in both cases so the WebView never tries to
                    // load the scheme itself.
                    if (!ActivityUtils.startActivity(intent)) {
                        showMessage("未检测到微信客户端，请安装后重试。")
                    }
                    return true
                } else if (url != null && (url.startsWith("alipays:") || url.startsWith("alipay"))) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (!ActivityUtils.startActivity(intent)) {
                        showMessage("未检测到支付宝客户端，请安装后重试。")
                    }
                    return true
                }
                // All other URLs get AgentWeb's default handling.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        url = getString(KEY_URL)
        // The title falls back to DEFAULT_TITLE and showBack to true when the extras are absent.
        title = getString(KEY_TITLE, DEFAULT_TITLE)
        showBack = getBoolean(KEY_SHOW_BACK, true)
        showBackDelay = getBoolean(KEY_SHOW_BACK_DELAY, false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_web)
    }

    override fun onBackPress() {
        // While the delayed reveal is still pending, the back key does nothing.
        if (showBack && showBackDelay) return
        goBack()
    }

    override fun initEvent() {
        dataBinding.webTitleBar.setupTitleBar(false) {
            goBack()
        }
        dataBinding.webIvClose.intervalClick {
            ActivityUtils.finishActivity(this)
        }
    }

    override fun initView(rootView: View?) {
        dataBinding.webTitleBar.setTvTitle {
            text = title
        }
        dataBinding.webTitleBar.setIvLeft {
            // With showBack true and the delay set, the buttons start hidden and appear 3000 ms
            // later. With showBack false, they stay hidden for good.
            isVisible = showBack && !showBackDelay
        }
        dataBinding.webIvClose.isVisible = showBack && !showBackDelay
        // Back and close buttons only appear after a delay
        if (showBack && showBackDelay) {
            CommonApp.globalHandler.postDelayed(showBackRunnable, 3000)
        }

        // LayoutParams(-1, -1) makes the web view fill the container in both width and height.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(dataBinding.webContainer, LinearLayoutCompat.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        // The block passed in is not forwarded. Super receives only a block that sets a dark
        // status bar font.
        super.statusBarConfig({
            statusBarDarkFont(true)
        })
    }

    override fun onDestroy() {
        // Cancels a pending reveal so it cannot run after the activity is destroyed.
        CommonApp.globalHandler.removeCallbacks(showBackRunnable)
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Does nothing if agentWeb was never created. When the activity finishes with the news-hot
     * title, an exit event is also reported.
     */
    private fun goBack() {
        agentWeb?.let {
            if (it.webCreator.webView.canGoBack()) {
                it.webCreator.webView.goBack()
            } else {
                ActivityUtils.finishActivity(this)
                if (title == NEWS_HOT_TITLE) {
                    AgentEvent.newsHotExit()
                }
            }
        }
    }
}
