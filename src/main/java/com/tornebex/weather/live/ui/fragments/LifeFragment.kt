/*
 * Shows three swipeable pages, each a LifeChildFragment given the same weather, location and
 * starting index plus its own position. initData reads these from the arguments, and initView
 * titles the bar from the weather channel at that index. The pager and its tab indicator are built
 * only in onLazyLoad. They are kept in step both ways: a tab click moves the pager, and a page
 * change reaches the indicator through pageHelper.
 */
package com.tornebex.weather.live.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import lib.ui.core.ext.intervalClick
import app.media.getChannelTitle
import com.tornebex.common.ext.initFragmentPager
import com.tornebex.common.ext.screenWidth
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentLifeBinding
import com.tornebex.weather.live.ui.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import util.ext.getColorRes

/**
 * 生活页 fragment，按今天、明天、后天分页
 */
class LifeFragment : BaseFragment() {

    /**
     * Argument keys read in initData.
     */
    companion object {
        const val WEATHER_PARAM = "PARAM_WEATHER"
        const val LOCATION_PARAM = "PARAM_LOCATION"
        const val PAGE_INDEX_PARAM = "PARAM_PAGE_INDEX"
    }

    /**
     * Stays null until initViewPager runs, so a page change reported before lazy load is skipped
     * by the safe call.
     */
    private var pageHelper: FragmentContainerHelper? = null
    private var weather: WeatherResponse? = null
    private var location: LocationResponse? = null
    /**
     * Used to pick the channel for the title and passed unchanged to every child page.
     */
    private var pageIndex = 0

    private val dataBinding by viewBinding<FragmentLifeBinding>()

    private val tabs by lazy {
        arrayOf("今天", "明天", "后天")
    }

    /**
     * The size of this list sets both the pager's page count and the navigator's getCount. It must
     * match tabs, because getTitleView reads tabs[index] for each position.
     */
    private val fragmentClsList by lazy {
        ArrayList<Class<out Fragment>>().apply {
            add(LifeChildFragment::class.java)
            add(LifeChildFragment::class.java)
            add(LifeChildFragment::class.java)
        }
    }

    /**
     * Each LifeChildFragment delivered by the pager setup callback is appended here.
     */
    private val fragments by lazy {
        mutableListOf<Fragment>()
    }

    override fun initData(arguments: Bundle?) {
        weather = getParcelable(WEATHER_PARAM)
        location = getParcelable(LOCATION_PARAM)
        pageIndex = getInt(PAGE_INDEX_PARAM)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_life)

    override fun onLazyLoad() {
        super.onLazyLoad()
        initViewPager()
    }

    override fun initEvent() {
        dataBinding.lifeTitleBar.setupTitleBar()

        dataBinding.lifeViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Passing false makes the indicator jump to the new tab without animating.
                pageHelper?.handlePageSelected(position, false)
            }
        })
    }

    override fun initView(rootView: View?) {
        dataBinding.lifeTitleBar.setTvTitle {
            // getOrNull yields null when channel is null or pageIndex is outside its range, and
            // getChannelTitle is then called on that null.
            text = (weather?.channel?.getOrNull(pageIndex)?.name).getChannelTitle()
        }
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        // The passed block is not applied; the status bar always gets a dark font.
        super.statusBarConfig { statusBarDarkFont(true) }
    }

    override fun loadData() {
    }

    private fun initViewPager() {
        dataBinding.lifeViewpager.initFragmentPager(this, fragmentClsList, isUserInputEnabled = true) { fragment, index ->
            if (fragment is LifeChildFragment) {
                fragments.add(fragment)
                // Each child gets both the shared pageIndex and its own position, for example 1
                // for the 明天 page.
                fragment.setChannelData(weather, location, pageIndex, index)
            }
        }

        // 初始化指示器
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = fragmentClsList.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Makes the underline as wide as the title text rather than the whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = getColorRes(R.color.color_999999)
                colorTransitionPagerTitleView.selectedColor = getColorRes(R.color.color_666666)
                // With three tabs, each title takes a third of the screen width so the row fills
                // it.
                colorTransitionPagerTitleView.width = screenWidth() /3
                colorTransitionPagerTitleView.text = tabs[index]
                colorTransitionPagerTitleView.intervalClick {
                    // Jumps without a scroll animation. ViewPager2 then reports onPageSelected,
                    // which updates the indicator through pageHelper.
                    dataBinding.lifeViewpager.setCurrentItem(index, false)
                }
                return colorTransitionPagerTitleView
            }

        }
        dataBinding.lifeIndicator.navigator = commonNavigator
        // Created after the navigator is assigned, so attaching binds the helper to the configured
        // indicator.
        pageHelper = FragmentContainerHelper()
        pageHelper?.attachMagicIndicator(dataBinding.lifeIndicator)
    }

}
