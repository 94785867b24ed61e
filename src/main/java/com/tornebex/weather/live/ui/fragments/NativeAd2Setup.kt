/*
 * Registers callbacks for the second ad slot: spacing is added on render success and removed again
 * on close.
 */
package com.tornebex.weather.live.ui.fragments

import app.ads.nativead.NativeAdCallbacks

class NativeAd2Setup(val fragment: WeatherChildFragment) : (NativeAdCallbacks) -> Unit {
    override fun invoke(callbacks: NativeAdCallbacks) {
        callbacks.apply {
            setOnAdRenderSuc(NativeAd2ApplyMargins(this@NativeAd2Setup))
            setOnAdClose(NativeAd2ClearMargins(this@NativeAd2Setup))
        }
    }
}
