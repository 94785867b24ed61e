/*
 * Gives the first ad container a 10dp top margin and 10dp padding on all four sides, reaching the
 * container through the setup object's fragment binding.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.ViewGroup
import com.tornebex.common.ext.dp

class NativeAdLayoutAction(private val outer: NativeAd1Setup) : () -> Unit {
    override fun invoke() {
        val adContainer = outer.fragment.dataBinding.weatherChildFlAd1
        (adContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = 10.dp
            adContainer.layoutParams = it
        }
        val padding = 10.dp
        outer.fragment.dataBinding.weatherChildFlAd1.setPadding(padding, padding, padding, padding)
    }
};
