/*
 * Displays one AQI reading as a title, an arc gauge and text. newInstance stores the response in a
 * field, and bindResponse copies it into the views once the fragment lazily loads.
 */
package com.tornebex.weather.live.ui.fragments

import android.os.Bundle
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AQIResponse
import com.tornebex.weather.live.databinding.FragmentAqiChildBinding
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig

class AqiChildFragment : BaseFragment() {

    private val dataBinding by viewBinding<FragmentAqiChildBinding>()

    /**
     * Set only through newInstance; when it is null, the views are left untouched.
     */
    private var response: AQIResponse? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_aqi_child)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Binding waits for lazy load, so the views exist before they are filled.
        bindResponse()
    }

    override fun initData(bundle: Bundle?) {
    }

    private fun bindResponse() {
        response?.let {
            dataBinding.aqiChildTvTitle.text = it.title
            // The maximum is assigned before the progress value, which is converted to a float for
            // the arc.
            dataBinding.aqiChildArc.maxProgress = it.max
            dataBinding.aqiChildArc.setAqiValue(it)
            dataBinding.aqiChildArc.progress = it.value.toFloat()
            dataBinding.aqiChildTvValue.text = it.pollution
            dataBinding.aqiChildTvTips.text = it.describe
        }
    }

    companion object {
        fun newInstance(aqiResponse: AQIResponse): AqiChildFragment {
            return AqiChildFragment().apply {
                response = aqiResponse
            }
        }
    }
}
