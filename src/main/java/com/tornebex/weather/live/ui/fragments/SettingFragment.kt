/*
 * Builds the settings screen, where each row click records an analytics event and then navigates,
 * asks for location permission, opens the app store or starts an update check. Two view-model
 * streams drive the rest: update info shows or hides a dot on the update row, and a server version
 * code is compared with the installed one to either report that the app is current or send the
 * user to a store or web page. Lazy load requests update info and the banner ad, and each time the
 * page becomes visible the location row text is rebuilt from the current permission.
 */
package com.tornebex.weather.live.ui.fragments

import android.Manifest
import android.view.View
import app.fly.ext.observe
import lib.ui.core.ext.intervalClick
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.navigate
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.common.utils.hasAppStore
import com.tornebex.common.utils.openAppStore
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.FragmentSettingBinding
import com.tornebex.weather.live.domain.request.SettingViewModel
import com.tornebex.weather.live.ext.openInBrowser
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.LocationHelper
import com.tornebex.weather.live.utils.UpdateHelper
import com.tornebex.weather.live.utils.showBannerAd
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import ui.statusbar.StatusBarConfig

/**
 * Desc: 设置界面
 */
class SettingFragment : BaseFragment() {
    private val dataBinding: FragmentSettingBinding by viewBinding()
    private val viewModel by lazyViewModel<SettingViewModel>()
    /**
     * Created on first use because requireActivity() throws before the fragment is attached; both
     * the update-row click and the update-info observer use this one instance.
     */
    private val updateHelper by lazy {
        UpdateHelper(requireActivity())
    }

    /**
     * 检查更新
     */
    private fun checkForUpdate() {
        // The answer arrives on maxVerLiveData and is handled in createObserver.
        viewModel.getVersionMax()
    }

    /**
     * 请求应用更新信息
     */
    private fun refreshSettings() {
        // The answer arrives on updateLiveData, where it decides the update row's dot.
        viewModel.appUpdate()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_setting)
    }

    override fun initEvent() {
        dataBinding.settingTitleBar.setupTitleBar()
        dataBinding.settingScvUnit.intervalClick {
            AgentEvent.trackEvent10039()
            navigate(R.id.unitFragment)
        }
        dataBinding.settingScvPush.intervalClick {
            AgentEvent.trackEvent10057()
            navigate(R.id.pushFragment)
        }
        dataBinding.settingScvLocation.intervalClick {
            AgentEvent.trackEvent10069()
            // If permission is already held the click only records the event. After a grant only
            // the row text changes; a denial leaves the text last set by updateLocationPermission.
            if (!LocationHelper.hasLocationPermission()) {
                PermissionHelper.newBuilder(this)
                    .permission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ).request { _, _, isGranted, _ ->
                        if (isGranted) {
                            dataBinding.settingScvLocation.setTvDesc { text = "已启用" }
                        }
                    }
            }
        }
        dataBinding.settingScvAppraise.intervalClick {
            AgentEvent.trackEvent10055()
            openAppStore()
        }
        dataBinding.settingScvUpdate.intervalClick {
            AgentEvent.trackEvent10056()
            // checkForUpdate is passed as a callback, so the version query is only made when
            // checkUpdate invokes it.
            updateHelper.checkUpdate { checkForUpdate() }
        }
        dataBinding.settingScvAbout.intervalClick {
            navigate(R.id.aboutFragment)
        }
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        AgentEvent.trackEvent10038()
        // Runs on every return to the page, so a permission granted elsewhere, such as in system
        // settings, is reflected in the row text.
        updateLocationPermission()
    }

    override fun createObserver() {
        observe(viewModel.updateLiveData) { info ->
            info?.let {
                // The response is stored in the helper before hasNewVersion decides whether the
                // dot is visible; a null value changes nothing.
                updateHelper.setLatestResponse(it)
                val isDotVisible = updateHelper.hasNewVersion(it)
                dataBinding.settingScvUpdate.setIvDot {
                    visibility = if (isDotVisible) View.VISIBLE else View.GONE
                }
            }
        }

        observe(viewModel.maxVerLiveData) { curServerVersionCode ->
            curServerVersionCode?.let {
                // For example, a server code of 12 with installed code 12 shows the up-to-date
                // message, while 13 opens the app store if one is present and otherwise the web
                // page. A null code is ignored.
                if (it <= CommonConfig.versionCode) {
                    showMessage("当前已经是最新版本")
                } else {
                    if (hasAppStore()) {
                        openAppStore()
                    } else {
                        openInBrowser("http://www.weather.example/weather/")
                    }
                }
            }
        }
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig { statusBarDarkFont(true) }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        refreshSettings()
        loadBannerAd()
    }

    private fun loadBannerAd() {
        // The banner is loaded only when StatusBarConfig reports immersive mode; otherwise the ad
        // view is left untouched.
        if (!StatusBarConfig.isImmersive) return
        dataBinding.settingBannerAd.showBannerAd(this)
    }

    private fun updateLocationPermission() {
        // Text means enabled when either location permission check passes, otherwise not started.
        val locationDes = if (LocationHelper.hasLocationPermission()) "已启用" else "未启动"
        dataBinding.settingScvLocation.setTvDesc { text = locationDes }
    }
}
