/*
 * Shows a screen for picking the temperature and wind units and stores the choice in AppPrefs.
 * initView reads the saved units, ticks the matching rows, and records them as the starting
 * values. The click handlers set up in initEvent move the tick to the tapped row, log an analytics
 * event and save the new unit string at once. When the view is destroyed, onDestroyView compares
 * the saved units with those starting values and sets flags on sharedViewModel only for units that
 * changed.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import androidx.core.view.isVisible
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.weather.live.R
import com.tornebex.weather.live.databinding.FragmentUnitBinding
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import app.media.AppPrefs
import lib.ui.view.click.clicks

class UnitFragment : BaseFragment() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_unit)
    }

    private val dataBinding by viewBinding<FragmentUnitBinding>()

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
        }
    }

    /**
     * Lazy, so the binding is only read on first use, after the view exists; the click handlers
     * iterate this array to clear the other ticks.
     */
    private val temViews by lazy { // 温度视图
        arrayOf(
            dataBinding.unitTemC,
            dataBinding.unitTemF
        )
    }

    private val windViews by lazy {// 风的视图
        arrayOf(
            dataBinding.unitWindBeaufort,
            dataBinding.unitWindKm,
            dataBinding.unitWindMile,
            dataBinding.unitWindM,
            dataBinding.unitWindKt,
        )
    }

    /**
     * These hold the units as they were when the screen opened; initView fills them, and
     * onDestroyView compares against them.
     */
    private var initialTempUnit = "" // 温度初始化
    private var initialWindUnit = "" // 风初始化

    override fun initEvent() {
        dataBinding.unitTitleBar.setupTitleBar()

        // Each tap saves the unit at once, so leaving the screen by any route keeps the last
        // choice.
        clicks(views = temViews) { view ->
            // 只显示被点击项的勾选图标
            temViews.forEach { scv ->
                scv.setIvRight {
                    isVisible = scv == view
                }
            }
            when (view) {
                dataBinding.unitTemC -> {
                    AgentEvent.trackEvent10040()
                    // These codes must match the strings initView checks, or the saved unit will
                    // not show a tick when the screen is reopened.
                    AppPrefs.companyTem = "TEM_C"
                }
                dataBinding.unitTemF -> {
                    AgentEvent.trackEvent10041()
                    AppPrefs.companyTem = "TEM_F"
                }
            }

        }

        clicks(views = windViews) { view ->
            windViews.forEach { scv ->
                scv.setIvRight {
                    isVisible = scv == view
                }
            }

            when (view) {
                dataBinding.unitWindBeaufort -> {
                    AgentEvent.trackEvent10042()
                    AppPrefs.companyWind = "WIND_BEAUFORT"
                }
                dataBinding.unitWindKm -> {
                    AgentEvent.trackEvent10043()
                    AppPrefs.companyWind = "WIND_KM"
                }
                dataBinding.unitWindMile -> {
                    AgentEvent.trackEvent10044()
                    AppPrefs.companyWind = "WIND_MILE"
                }
                dataBinding.unitWindM -> {
                    AgentEvent.trackEvent10045()
                    AppPrefs.companyWind = "WIND_M"
                }
                dataBinding.unitWindKt -> {
                    AgentEvent.trackEvent10046()
                    AppPrefs.companyWind = "WIND_KT"
                }
            }

        }
    }

    override fun initView(rootView: View?) {
        initialTempUnit = AppPrefs.companyTem
        // If the stored string matches no case (for example, one that was never set), no
        // temperature row is ticked until the user taps one.
        when (initialTempUnit) {
            "TEM_C" -> dataBinding.unitTemC.setIvRight {
                isVisible = true
            }
            "TEM_F" -> dataBinding.unitTemF.setIvRight {
                isVisible = true
            }
        }
        // Unlike the temperature rows, ticks are only ever turned on here, never off, so the
        // layout's default for the tick icon decides which unticked rows show one.
        initialWindUnit = AppPrefs.companyWind
        when (initialWindUnit) {
            "WIND_M" -> dataBinding.unitWindM.setIvRight {
                isVisible = true
            }
            "WIND_MILE" -> dataBinding.unitWindMile.setIvRight {
                isVisible = true
            }
            "WIND_BEAUFORT" -> dataBinding.unitWindBeaufort.setIvRight {
                isVisible = true
            }
            "WIND_KM" -> dataBinding.unitWindKm.setIvRight {
                isVisible = true
            }
            "WIND_KT" -> dataBinding.unitWindKt.setIvRight {
                isVisible = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 单位有变化时通知其他页面刷新
        if (initialTempUnit != AppPrefs.companyTem) {
            sharedViewModel.temperatureUnitChange.value = true
        }
        if (initialWindUnit != AppPrefs.companyWind) {
            sharedViewModel.windUnitChange.value = true
        }
    }
}
