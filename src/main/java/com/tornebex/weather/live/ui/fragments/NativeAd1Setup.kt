/*
 * Registers callbacks for the first ad slot: NativeAdLayoutAction runs on render success, and the
 * slot's margins are cleared on close.
 */
package com.tornebex.weather.live.ui.fragments

import app.ads.nativead.NativeAdCallbacks

class NativeAd1Setup(val fragment: WeatherChildFragment) : (NativeAdCallbacks) -> Unit {
    override fun invoke(callbacks: NativeAdCallbacks) {
        callbacks.apply {
            setOnAdRenderSuc(NativeAdLayoutAction(this@NativeAd1Setup))
            setOnAdClose(NativeAd1ClearMargins(this@NativeAd1Setup))
        }
    }
}
