/*
 * Reacts to each floating-item response by either hiding the second floating group or loading its
 * icon and setting its click and close handlers on the fragment's binding. A null response changes
 * nothing, so the group keeps whatever visibility it had before.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.navigate
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.FloatingResponse
import com.tornebex.weather.live.ext.openWebPage
import com.tornebex.weather.live.utils.AgentEvent
import ui.statusbar.StatusBarConfig
import lib.ui.core.ext.intervalClick

class FloatingObserver(private val fragment: WeatherChildFragment) : ((FloatingResponse?) -> Unit) {
    override fun invoke(response: FloatingResponse?) {
        // 展示 悬浮物 2
        if (response != null) {
            // The group is hidden unless the status bar is immersive, the icon is non-blank and
            // taskId is 0 or 5. For example, taskId 3 hides it, because the click handler has no
            // branch for that value.
            if (!StatusBarConfig.isImmersive || response.icon.isBlank() || (response.taskId != 0 && response.taskId != 5)) {
                fragment.dataBinding.weatherChildGroupFloating2.visibility = View.GONE
            } else {
                fragment.dataBinding.weatherChildIvFloating2.loadImage(response.icon) {
                    // Visibility is switched on only inside the ready callback, so a load that is
                    // still pending leaves the group as it was.
                    this.onResourceReady { _, _, _, _, _ ->
                        fragment.dataBinding.weatherChildGroupFloating2.visibility = View.VISIBLE
                    }
                }

                fragment.dataBinding.weatherChildIvFloating2.intervalClick {
                    when (response.taskId) {
                        0 -> {
                            openWebPage(response.href, "详情")
                            AgentEvent.trackEvent10232("web：详情")
                        }

                        5 -> {
                            fragment.navigate(R.id.luckyDrawFragment)
                            AgentEvent.trackEvent10272()
                            AgentEvent.trackEvent10232("跳转看视频夺宝")
                        }
                    }
                }

                // The close button only hides the group; showing it again needs another response
                // whose icon finishes loading.
                fragment.dataBinding.weatherChildIvFloating2Close.intervalClick {
                    fragment.dataBinding.weatherChildGroupFloating2.visibility = View.GONE
                }
            }
        }
    }
};
