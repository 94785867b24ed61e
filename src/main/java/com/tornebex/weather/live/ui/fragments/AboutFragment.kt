/*
 * Shows the About screen: the app version, a hidden debug readout, a privacy policy link and, when
 * enabled, a user agreement link. Seven taps on the version text replace it with channel, device
 * id and push token, copy that text to the clipboard and restart the tap count.
 */
package com.tornebex.weather.live.ui.fragments

import app.net.url.ApiUrls
import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import util.ext.getColorRes
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.FragmentAboutBinding
import com.tornebex.weather.live.ext.openWebPage
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.PushHelper
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.blankj.utilcode.util.ClipboardUtils

class AboutFragment : BaseFragment() {

    private val dataBinding by viewBinding<FragmentAboutBinding>()

    /**
     * Counts taps on the version text; it is reset to 0 after each copy, so another seven taps are
     * needed.
     */
    private var clickCount = 0

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_about)
    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        dataBinding.aboutTitleBar.setupTitleBar()
        // 连续点击版本号 7 次后显示调试信息并复制到剪贴板
        dataBinding.aboutTvVersion.setOnClickListener {
            clickCount++

            if (clickCount >= 7) {
                // SpanUtils replaces the text view's content, so the copy below reads the newly
                // built debug text rather than the plain version.
                SpanUtils.with(dataBinding.aboutTvVersion)
                    .append("V${CommonConfig.versionName}")
                    .append("\n\n\n")
                    .append("\nchannel：${Config.channel}")
                    .append("\ndeviceId：${Config.deviceId}")
                    .append("\npushToken：${PushHelper.deviceToken}")
                    .create()
                val text = dataBinding.aboutTvVersion.text
                ClipboardUtils.copyText(text)
                showMessage("复制成功~")
                clickCount = 0
            }
        }

        SpanUtils.with(dataBinding.aboutTvServer)
            .append("《隐私政策》")
            .setClickSpan(PrivacyPolicySpan())
            .apply {
                // The user agreement link and its 15 dp spacing are added only when
                // Config.isAgreement is true; the privacy link is always shown.
                if (Config.isAgreement) {
                    appendSpace(15.dp)
                    append("《用户协议》")
                    setClickSpan(UserAgreementSpan())
                }
            }
            .create()
    }

    /**
     * Calls the base configuration with a block that requests dark status-bar text and icons.
     */
    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
        }
    }

    override fun initView(rootView: View?) {
        dataBinding.aboutTvVersion.text = "V${CommonConfig.versionName}"
    }

    override fun loadData() {
    }

    class PrivacyPolicySpan : ClickableSpan() {

        /**
         * Sets only the colour and does not call super, so the link is drawn in the primary colour
         * without the default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColorRes(R.color.colorPrimary)
        }

        /**
         * Opens the privacy policy URL through openWebPage, with a title that matches the link
         * text.
         */
        override fun onClick(widget: View) {
            openWebPage(ApiUrls.NEW_PRIVATE_HTML_URL, "《隐私政策》")
        }
    }

    class UserAgreementSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColorRes(R.color.colorPrimary)
        }

        override fun onClick(widget: View) {
            openWebPage(ApiUrls.SERVER_HTML_URL, "《用户协议》")
        }
    }
}
