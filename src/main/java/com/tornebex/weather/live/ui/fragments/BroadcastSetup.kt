/*
 * Wires text-to-speech callbacks for one spoken text. When speech begins, it tracks an event, logs
 * the text and swaps the broadcast icon for the animated image. On completion, it restores the
 * static icon.
 */
package com.tornebex.weather.live.ui.fragments

import com.tornebex.common.ext.loadCircleImage
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.xfmsc.TtsHelper

class BroadcastSetup(private val text: String, private val fragment: WeatherChildFragment) :
    (TtsHelper.Callbacks) -> Unit {
    override fun invoke(callbacks: TtsHelper.Callbacks) {
        callbacks.apply {
            onSpeakBegin {
                // Callbacks may arrive after the fragment is removed, so both handlers skip the
                // binding work unless the fragment is still added.
                if (!fragment.isAdded) {
                    return@onSpeakBegin
                }

                AgentEvent.trackEvent10362()

                WeatherChildFragment.logBroadcast(text)

                // Circular load with BroadcastImageOptions, so the static broadcast icon serves as
                // the placeholder for the animation.
                fragment.getBindingOf().weatherChildIvBroadcast.loadCircleImage(
                    R.drawable.gif_broadcast,
                    BroadcastImageOptions
                )
            }

            onCompleted {
                if (!fragment.isAdded) {
                    return@onCompleted
                }

                fragment.getBindingOf().weatherChildIvBroadcast.loadImage(R.drawable.icon_broadcast)
            }
        }
    }
}
