/*
 * Base for fragments that share the app-level SharedViewModel and pace native-ad refreshes. After
 * lazy load it listens for the refreshNativeAd signal and compares the seconds since the last
 * refresh with the configured interval. It then either refreshes at once or marks the fragment
 * pending until it becomes visible again.
 */
package com.tornebex.weather.live.ui.base

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.weather.WeatherCache
import ui.statusbar.StatusBarConfig
import com.tornebex.common.ui.fragments.CommonFragment
import com.tornebex.weather.live.domain.message.SharedViewModel
import com.tiamosu.navigation.FlyApplication
import app.fly.ext.observe
import com.blankj.utilcode.util.TimeUtils

abstract class BaseFragment : CommonFragment() {

    // 从 FlyApplication 获取应用级共享的 ViewModel
    val sharedViewModel: SharedViewModel by lazy {
        val lifecycleOwner: LifecycleOwner = this

        when (lifecycleOwner) {
            is Fragment -> (lifecycleOwner.requireActivity().applicationContext as FlyApplication).getAppViewModelProvider()[SharedViewModel::class.java]
            is AppCompatActivity -> (lifecycleOwner.applicationContext as FlyApplication).getAppViewModelProvider()[SharedViewModel::class.java]
            else -> throw IllegalStateException("${lifecycleOwner::class.java.simpleName} must impl Fragment or AppCompatActivity!")
        }
    }

    /**
     * Set when a refresh falls due while the fragment is hidden; only recordRefresh clears it.
     */
    private var pendingRefresh = false
    /**
     * Starts at 0, so the first signal sees a very large gap since the last refresh.
     */
    private var lastRefreshTime = 0L

    /**
     * Subclasses override this to do the actual refresh and must call super so the flag and
     * timestamp are reset.
     */
    @CallSuper
    open fun recordRefresh() {
        pendingRefresh = false
        lastRefreshTime = System.currentTimeMillis()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        observe(sharedViewModel.refreshNativeAd) {
            if (!StatusBarConfig.isImmersive) return@observe
            // 这里我们记录广告刷新的时间，用于计时，当达到需要刷新的时间后，界面没有显示到前台，则设置pendingRefresh状态，
            // 等待界面再次onVisiable的时候刷新广告
            val diffTime = TimeUtils.getTimeSpan(System.currentTimeMillis(), lastRefreshTime, 1000)
            if (diffTime < WeatherCache.appConfig.nativeAdDuringTime) return@observe

            pendingRefresh = true

            // 如果当前界面在前台，则直接刷新界面，如果不在，则等待下次刷新
            if (isSupportVisible()) {
                recordRefresh()
            }
        }
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()

        if (pendingRefresh) {
            recordRefresh()
        }
    }
}
