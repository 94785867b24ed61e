/*
 * Displays one weather alert: its icon, title, publish time and description. Below that is an
 * optional minutely data section. The create factory stores the alert, the current entity and the
 * minutely values directly on the new instance instead of in its arguments. initView then binds
 * them when the view is built. The data section is shown only when a current entity was passed in.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import app.media.getWarningIcon2
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AlertEntity
import com.tornebex.weather.live.data.bean.CurEntity
import com.tornebex.weather.live.databinding.FragmentWarningRainBinding
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig

class WarningRainFragment : BaseFragment() {

    private var alertEntity: AlertEntity? = null
    private var curEntity: CurEntity? = null
    private var minutelyData: List<Double>? = null

    private val dataBinding: FragmentWarningRainBinding by viewBinding()

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_warning_rain)

    /**
     * The alert fields are bound only when alertEntity is not null; otherwise those views keep
     * their layout defaults.
     */
    override fun initView(rootView: View?) {
        alertEntity?.run {
            dataBinding.warningRainIvIcon.loadImage(code.getWarningIcon2())
            dataBinding.warningRainTvTitle.text = title
            dataBinding.warningRainTvTime.text =
                resources.getString(
                    R.string.when_release,
                    com.blankj.utilcode.util.TimeUtils.millis2String(pubtimestamp * 1000, "yyyy-MM-dd  HH:mm")
                )
            dataBinding.warningRainTvContent.text = description
        }
        dataBinding.warningRainLlData.visibility =
            if (curEntity != null) View.VISIBLE else View.GONE
        // If curEntity is set but no minutely values were passed, the section stays visible and
        // setData is not called.
        if (dataBinding.warningRainLlData.visibility == View.VISIBLE) {
            minutelyData?.run {
                dataBinding.warningRainMinutely.setData(this)
            }
        }
    }

    companion object {
        fun create(
            alertEntity: AlertEntity?,
            curEntity: CurEntity? = null,
            minutelyArr: DoubleArray? = null,
        ) = WarningRainFragment().apply {
            this.alertEntity = alertEntity
            this.curEntity = curEntity
            // The DoubleArray is converted to a List, which is the type setData receives.
            this.minutelyData = minutelyArr?.toList()
        }
    }

}
