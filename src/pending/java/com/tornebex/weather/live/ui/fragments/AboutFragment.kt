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
import com.tiamosu.databinding.delegate.g
import com.tiamosu.databinding.page.DataBindingConfig
import h.d.a.c.p

class AboutFragment : BaseFragment() {

    private val dataBinding by g<FragmentAboutBinding>()

    /**
     * Lives only as long as this fragment instance. It resets to 0 after each reveal, so every
     * seventh tap reveals again.
     */
    private var clickCount = 0

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_about)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        dataBinding.aboutTitleBar.setupTitleBar()
        // 连续点击版本号 7 次后显示调试信息并复制到剪贴板
        dataBinding.aboutTvVersion.setOnClickListener {
            clickCount++

            if (clickCount >= 7) {
                SpanUtils.c0(dataBinding.aboutTvVersion)
                    .a("V${CommonConfig.versionName}")
                    .a("\n\n\n")
                    .a("\nchannel：${Config.instance.channel}")
                    .a("\ndeviceId：${Config.instance.deviceId}")
                    .a("\npushToken：${PushHelper.getDeviceToken()}")
                    .p()
                // The text is read back from the view after the builder chain, so what is copied
                // includes the channel, device id and push token lines.
                val text = dataBinding.aboutTvVersion.text
                p.b(text)
                toast("复制成功~")
                clickCount = 0
            }
        }

        // The user agreement link is added only when Config.instance.isAgreement is true.
        // Otherwise only the privacy policy link appears.
        SpanUtils.c0(dataBinding.aboutTvServer)
            .a("《隐私政策》")
            .y(PrivacyPolicySpan())
            .apply {
                if (Config.instance.isAgreement) {
                    l(15.dp)
                    a("《用户协议》")
                    y(UserAgreementSpan())
                }
            }
            .p()
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
        }
    }

    override fun initView(rootView: View?) {
        // Plain version text until the seventh tap replaces it with the debug lines.
        dataBinding.aboutTvVersion.text = "V${CommonConfig.versionName}"
    }

    override fun initData() {
    }

    class PrivacyPolicySpan : ClickableSpan() {

        /**
         * Only the color is set and super is not called, so the default ClickableSpan link
         * styling, including the underline, is not applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColorRes(R.color.colorPrimary)
        }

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
