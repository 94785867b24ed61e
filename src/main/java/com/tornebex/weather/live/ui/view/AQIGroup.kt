/*
 * Shows one air-quality entry: it inflates its own layout once, and bind copies the entry's name,
 * numeric value and color onto the title, number and color swatch views.
 */
package com.tornebex.weather.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AQIResponse
import com.tornebex.weather.live.databinding.LayoutAqiGroupBinding
import lib.view.binding.ext.inflateBinding
import util.ext.formatNumber

@SuppressLint("Recycle")
class AQIGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Attached to this view on construction; the !! throws at once if inflation returns null.
     */
    private val dataBinding =
        inflateBinding<LayoutAqiGroupBinding>(R.layout.layout_aqi_group, this, true)!!

    fun bind(aqiResponse: AQIResponse){
        dataBinding.aqiGroupTitle.text = aqiResponse.name
        dataBinding.aqiGroupAqiTv.text = aqiResponse.value.formatNumber(isCutZero = true)
        dataBinding.aqiGroupColorView.setBackgroundColor(aqiResponse.color)
    }

}
