/*
 * Shows a multi-day forecast as swipeable pages with a custom tab strip above them. Arguments are
 * read in initData, and onLazyLoad then builds one Day15ChildFragment per daily entry, hands them
 * to the pager adapter, builds the tab strip and jumps to the day that matches the passed
 * timestamp. Tab clicks move the ViewPager2 directly. The pager's page callback, registered in
 * initEvent, forwards each selection to the FragmentContainerHelper so the tabs restyle. The
 * helper exists only after updateIndicator runs, so selections made before that do not reach the
 * strip.
 */
package com.tornebex.weather.live.ui.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.tornebex.common.ext.adaptSize
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ui.adapter.CustomFragmentStateAdapter
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentDay15Binding
import com.tornebex.weather.live.ext.getCityTitle
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import app.media.DateHelper
import app.media.getWeatherIcon
import lib.ui.core.ext.intervalClick
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class Day15Fragment : BaseFragment() {
    /**
     * Created in updateIndicator and null until then, so the page callback's safe call does
     * nothing before the tab strip exists.
     */
    private var containerHelper: FragmentContainerHelper? = null
    private var weatherResponse: WeatherResponse? = null
    private var locationResponse: LocationResponse? = null
    /**
     * Timestamp of the day to open on. It is compared for exact equality with each daily entry's
     * time, so it must use the same unit. It stays 0 until initData runs.
     */
    private var selectedTime: Long = 0

    private val dataBinding: FragmentDay15Binding by viewBinding()

    /**
     * Shared by the adapter and the tab count. initPages appends to it, one fragment per daily
     * entry.
     */
    private var pageFragments: MutableList<Fragment> = ArrayList()
    /**
     * Lazy, so the binding's pager is first touched on use in initPages, after the view exists.
     */
    private val adapter: CustomFragmentStateAdapter by lazy {
        CustomFragmentStateAdapter(this, dataBinding.day15Viewpager, pageFragments)
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        AgentEvent.trackEvent10311()
    }

    /**
     * Pages come first, then tabs, then the jump. The setCurrentItem call in selectCurrentDay
     * fires onPageSelected, which restyles the tabs only if updateIndicator has already created
     * containerHelper. Each child gets the full response plus its index into daily. A null
     * response or daily list adds no pages.
     */
    private fun initPages() {
        weatherResponse?.daily?.also { list ->
            list.indices.map { index ->
                pageFragments.add(Day15ChildFragment.newInstance(weatherResponse, index))
            }
        }
        adapter.setFragments(pageFragments)

        updateIndicator()
        selectCurrentDay()
    }

    private fun selectCurrentDay() {
        // The elvis return only covers a null response or daily list; indexOfFirst itself yields
        // -1 when no entry's time equals selectedTime. Example: with daily times [t0, t1, t2] and
        // selectedTime t1, the pager opens on page 1 without animation.
        val index = weatherResponse?.daily?.indexOfFirst { it.time == selectedTime } ?: return
        dataBinding.day15Viewpager.setCurrentItem(index, false)
    }

    /**
     * Each call builds a new navigator and attaches a new helper to the indicator view.
     */
    private fun updateIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pageFragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                titleView.setContentView(R.layout.layout_day15)
                val layout: LinearLayout = titleView.findViewById(R.id.layoutDay15_llRoot)
                val tvWeek: TextView = titleView.findViewById(R.id.layoutDay15_tvWeek)
                val tvTime: TextView = titleView.findViewById(R.id.layoutDay15_tvTime)
                val ivSkycon: ImageView = titleView.findViewById(R.id.layoutDay15_ivSkycon)

                // The tab count comes from pageFragments. If daily has fewer entries than there
                // are pages, the size check leaves that tab's texts and icon empty.
                weatherResponse?.daily?.also { list ->
                    if (list.size > index) {
                        tvWeek.text = DateHelper.getDayLabel(list[index].time)
                        tvTime.text = DateHelper.getDateText(list[index].time)

                        ivSkycon.loadImage((list[index].skycon).getWeatherIcon())
                    }
                }
                titleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The selected tab gets the highlight background, larger text and an unpadded
                    // icon. onDeselected reverses all three and adds bottom padding to the icon.
                    override fun onSelected(index: Int, totalCount: Int) {
                        layout.setBackgroundResource(R.drawable.shape_day15_indicator_bg)
                        tvWeek.textSize = 15.adaptSize().toFloat()
                        tvTime.textSize = 12.adaptSize().toFloat()
                        ivSkycon.setPadding(0, 0, 0, 0)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        layout.setBackgroundColor(Color.TRANSPARENT)
                        tvWeek.textSize = 13.adaptSize().toFloat()
                        tvTime.textSize = 10.adaptSize().toFloat()
                        ivSkycon.setPadding(0, 0, 0, 6.adaptSize())
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                })
                // Tapping a tab jumps without smooth scrolling. The resulting onPageSelected then
                // updates the strip through containerHelper.
                titleView.intervalClick {
                    AgentEvent.trackEvent10185()
                    dataBinding.day15Viewpager.setCurrentItem(index, false)
                }
                return titleView
            }

            // No indicator line is drawn, so selection shows only through the title restyling
            // above.
            override fun getIndicator(context: Context): Nothing? {
                return null
            }
        }
        dataBinding.day15Indicator.apply {
            navigator = commonNavigator
        }
        containerHelper = FragmentContainerHelper().apply {
            attachMagicIndicator(dataBinding.day15Indicator)
        }
    }

    override fun loadData() {

    }

    /**
     * Only copies arguments; the pages are built later in onLazyLoad.
     */
    override fun initData(bundle: Bundle?) {
        weatherResponse = getParcelable(KEY_WEATHER)
        locationResponse = getParcelable(KEY_LOCATION)
        selectedTime = getLong(KEY_TIME)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_day_15)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        initPages()
    }

    override fun initEvent() {
        dataBinding.day15TitleBar.apply {
            setupTitleBar()
        }
        dataBinding.day15Viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step with swipes and with programmatic jumps alike. The
                // false argument selects without smooth scrolling.
                containerHelper?.handlePageSelected(position, false)
            }
        })
    }

    override fun initView(rootView: View?) {
        // The title bar shows the city title derived from the location argument.
        dataBinding.day15TitleBar.setTvTitle {
            text = locationResponse.getCityTitle()
        }

        dataBinding.day15IvBg.loadImage(R.drawable.weather_daily_bg)
    }

    companion object {
        const val KEY_WEATHER = "PARAM_WEATHER"
        const val KEY_LOCATION = "PARAM_LOCATION"
        const val KEY_TIME = "PARAM_TIME"
    }
}
