/*
 * Hosts a news page from the Murphy library inside the child container news_flContainer. initView,
 * onFlySupportVisible and resetLazyLoad each call loadChannels, which initializes Murphy with the
 * key and secret from Config. When that completes, the callback adds the news fragment, but only
 * if this fragment is still added and the container is empty. Lazy loading is switched on through
 * checkLazyLoadEnabled.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.murphy.Murphy
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.page.DataBindingConfig

class NewsFragment : BaseFragment() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_news)
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
        }
    }

    override fun initView(rootView: View?) {
        loadChannels()
    }

    override fun checkLazyLoadEnabled(): Boolean {
        return true
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        loadChannels()
    }

    override fun resetLazyLoad() {
        super.resetLazyLoad()
        loadChannels()
    }

    /**
     * Every call re-runs Murphy.init and, once it completes, shows the news page unless it is already there.
     */
    private fun loadChannels() {
        Murphy.init(
            Config.murphyAppKey,
            Config.murphyAppSecret,
            false
        ) use@{
            // The callback can arrive after this fragment has been detached, when its child
            // fragment manager cannot be used.
            if (!isAdded) {
                return@use
            }
            // An earlier call may already have placed the news fragment here, so this skip
            // prevents a second copy being stacked.
            if (childFragmentManager.findFragmentById(R.id.news_flContainer) != null) return@use
            Murphy.showNewsFragment(childFragmentManager, R.id.news_flContainer)
        }
    }
}
