/*
 * Render-success handler for the second ad slot that gives its container a 10dp top margin and
 * 10dp padding on all sides.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.ViewGroup
import com.tornebex.common.ext.dp

class NativeAd2ApplyMargins(private val setup: NativeAd2Setup) : () -> Unit {
    override fun invoke() {
        val binding = setup.fragment.getBindingOf()
        val container = binding.weatherChildFlAd2
        val params = container.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.topMargin = 10.dp
            // Reassigning layoutParams applies the margin; when the params lack margins, only the
            // padding below is set.
            container.layoutParams = params
        }
        val padding = 10.dp
        container.setPadding(padding, padding, padding, padding)
    }
}
