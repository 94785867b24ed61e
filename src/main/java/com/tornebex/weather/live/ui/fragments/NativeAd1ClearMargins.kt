/*
 * Ad-close handler that collapses the first ad slot's spacing by zeroing its top margin and
 * padding.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo

class NativeAd1ClearMargins(private val setup: NativeAd1Setup) : (ATAdInfo?) -> Unit {
    override fun invoke(adInfo: ATAdInfo?) {
        val binding = setup.fragment.getBindingOf()
        val container = binding.weatherChildFlAd1
        val params = container.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.topMargin = 0
            // Reassigning layoutParams applies the new margin; parents without margin params skip
            // it, yet padding is still cleared.
            container.layoutParams = params
        }
        container.setPadding(0, 0, 0, 0)
    }
}
