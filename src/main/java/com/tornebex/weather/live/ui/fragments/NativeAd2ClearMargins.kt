/*
 * Ad-close handler that undoes NativeAd2ApplyMargins by zeroing the second slot's top margin and
 * padding.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo

class NativeAd2ClearMargins(private val setup: NativeAd2Setup) : (ATAdInfo?) -> Unit {
    override fun invoke(adInfo: ATAdInfo?) {
        val binding = setup.fragment.getBindingOf()
        val container = binding.weatherChildFlAd2
        val params = container.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.topMargin = 0
            // Reassigning layoutParams applies the reset margin; padding is cleared even when
            // params lack margins.
            container.layoutParams = params
        }
        container.setPadding(0, 0, 0, 0)
    }
}
