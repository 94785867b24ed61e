/*
 * Shows one weather alert (icon, title, publish time, description) together with a wind image and
 * its link, both fetched through WeatherViewModel. newInstance stores the alert on the fragment's
 * fields, and initView copies it into the views. loadData asks the view model for wind data, and
 * createObserver picks up the result from windLiveData, setting the image and remembering its
 * link. Tapping the image opens that link, so the tap does nothing until the wind data has
 * arrived.
 */
package com.tornebex.weather.live.ui.fragments

import android.annotation.SuppressLint
import android.view.View
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AlertEntity
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentWarningWindBinding
import com.tornebex.weather.live.domain.request.WeatherViewModel
import com.tornebex.weather.live.ext.openWebPage
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import app.media.getWarningIcon2
import com.blankj.utilcode.util.TimeUtils
import app.fly.ext.observe
import lib.ui.core.ext.intervalClick

class WarningWindFragment : BaseFragment() {

    private val dataBinding: FragmentWarningWindBinding by viewBinding()
    private var alert: AlertEntity? = null
    private var weather: WeatherResponse? = null
    /**
     * Set only by the windLiveData observer, so it stays null until the first wind result arrives
     * and the image tap is ignored before then.
     */
    private var url: String? = null

    companion object {
        fun newInstance(
            alertEntity: AlertEntity?,
            weatherResponse: WeatherResponse?
        ): WarningWindFragment {
            // Alert and weather are assigned directly on the new instance after construction, not
            // passed as fragment arguments.
            return WarningWindFragment().apply {
                this.alert = alertEntity
                this.weather = weatherResponse
            }
        }
    }

    private val viewModelLazy: WeatherViewModel by lazyViewModel()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_warning_wind)
    }

    override fun initEvent() {
        dataBinding.warningWindIvContentImg.intervalClick {
            url?.also {
                openWebPage(it, "台风详情")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(rootView: View?) {
        // With a null alert the header views keep whatever the layout defines.
        alert?.also { alertEntity ->
            dataBinding.warningWindIvIcon.loadImage(
                alertEntity.code.getWarningIcon2()
            )
            dataBinding.warningWindTvTitle.text = alertEntity.title
            // pubtimestamp is in seconds
            dataBinding.warningWindTvTime.text =
                "${TimeUtils.millis2String(alertEntity.pubtimestamp * 1000, "yyyy-MM-dd  HH:mm")}发布"
            dataBinding.warningWindTvContent.text = alertEntity.description
        }
    }

    override fun createObserver() {
        observe(viewModelLazy.windLiveData) {
            // Null emissions are skipped, so the previously shown image and link stay in place.
            it ?: return@observe
            // Only when the result yields a JSON object are the link and image replaced.
            it.getJSONObj()?.also { data ->
                url = data.optString("url")
                dataBinding.warningWindIvContentImg.loadImage(
                    data.optString("img")
                )
            }
        }
    }

    /**
     * Only starts the request; the result comes back through windLiveData, handled in
     * createObserver.
     */
    override fun loadData() {
        loadWeather()
    }

    private fun loadWeather() {
        viewModelLazy.loadWind()
    }
}
