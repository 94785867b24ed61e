/*
 * Shows one weather page per city in a ViewPager2, with the stored current location first and the
 * saved city history after it. Shared LiveData events for a new location or a city added or
 * removed go through applyCitySelect, which edits the fragments list, passes it to the adapter and
 * scrolls to the target page. Each page selection rebuilds the dot indicators and, when the city
 * title differs from currentLocationName, shows the title and shares the child's hash. Child pages
 * call updateTitleBarColor, onStickyFixedChange and showTemperature to switch between the normal
 * header and a sticky news bar. If no city exists on first load, the check runs once more after
 * two seconds and then opens city management.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.navigate
import com.tornebex.common.ui.adapter.CustomFragmentStateAdapter
import com.tornebex.common.utils.RefreshUtils
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.CitySelectResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.databinding.FragmentWeatherBinding
import com.tornebex.weather.live.domain.request.WeatherViewModel
import com.tornebex.weather.live.ext.getCityTitle
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.blankj.utilcode.util.SpanUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import ui.statusbar.StatusBarConfig
import util.ext.getColorRes
import util.ext.getResizedBitmap
import app.core.ViewPagerScroller
import app.weather.WeatherCache
import app.media.AppPrefs
import app.media.getTemWithCelsius
import app.media.getWeatherIcon
import app.media.WeatherShareCard
import lib.ui.core.ext.intervalClick
import app.fly.ext.observe

/**
 * 天气Fragment
 */
class WeatherFragment : BaseFragment() {

    companion object {
        /** 首次进入时两次校验城市的间隔 */
        private const val DELAY_MS = 2000L
    }

    /**
     * The block given to the delegate unregisters pageChangeCallback, pairing with the
     * registration in initEvent.
     */
    private val dataBinding by viewBinding<FragmentWeatherBinding> {
        it.weatherVp.unregisterOnPageChangeCallback(pageChangeCallback)
    }
    private val viewModel by lazyViewModel<WeatherViewModel>()
    private val viewPager2Helper by lazy {
        ViewPagerScroller(dataBinding.weatherVp)
    }
    /**
     * Page order lives only in this list: the adapter, the indicators, getFragmentAt and
     * getCurrentFragment all index into it, so every add or remove must be followed by
     * adapter.setFragments.
     */
    private val fragments by lazy { mutableListOf<WeatherChildFragment>() }
    private val adapter by lazy {
        CustomFragmentStateAdapter(this, dataBinding.weatherVp, fragments)
    }
    private val animationTopIn by lazy {
        AnimationUtils.loadAnimation(context, R.anim.dialog_top_in).apply {
            duration = 500L
        }
    }
    private val animationBotIn by lazy {
        AnimationUtils.loadAnimation(context, R.anim.dialog_bottom_in).apply {
            duration = 500L
        }
    }
    /**
     * Held lazily so that the same instance is registered, unregistered and also called directly
     * from applyCitySelect.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                handlePageSelected(position)
            }
        }
    }

    private var refreshUtils: RefreshUtils? = null
    /**
     * Kept so the location observer can cancel a pending retry with removeCallbacks.
     */
    private var initRunnable: Runnable? = null
    /**
     * Set once at least one page exists; after that the location observer ignores new locations.
     */
    private var hasCities = false
    private var currentLocationName: String = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_weather)
    }

    override fun initEvent() {
        // 页面滑动监听
        dataBinding.weatherVp.registerOnPageChangeCallback(pageChangeCallback)

        // 下拉刷新
        dataBinding.weatherSmartRefresh.apply {
            setRefreshHeader(MaterialHeader(context))
            // Pull-to-refresh only reloads the page now shown, passing true to its refreshWeather.
            refreshUtils = RefreshUtils.createBuilder(this).build {
                onRefresh {
                    AgentEvent.trackEvent10019()
                    getCurrentFragment()?.refreshWeather(true)
                }
            }
        }
        // 分享
        dataBinding.weatherIvShare.intervalClick {
            WeatherShareCard.share2(this)
        }
        // 切换城市
        dataBinding.weatherViewAddWeather.intervalClick {
            AgentEvent.trackEvent10021()
            // Opens city management with no delay; its add or delete results come back through
            // citySelectLiveData.
            navigate(R.id.cityManagerFragment, delayMillis = 0L)
        }
        // 回到顶部
        dataBinding.weatherIvNewsStickyBack.intervalClick {
            getCurrentFragment()?.apply {
                scrollToTop()
            }
            AgentEvent.trackEvent10408()
        }
        dataBinding.weatherTvNewsStickyTip.intervalClick {
            getCurrentFragment()?.apply {
                scrollToTop()
            }
            AgentEvent.trackEvent10409()
        }
        // 标题悬浮条精选刷新
        dataBinding.weatherTvNewsStickyTitle.intervalClick {
            getCurrentFragment()?.refreshCurrentNewsPage()
        }
    }

    override fun initView(rootView: View?) {
        loadCityFragments()
    }

    /** 首次进入根据是否有定位判断城市数量 */
    private fun loadCityFragments(isInit: Boolean = true) {
        // The located city goes in first, at index 0, and history follows; applyCitySelect relies
        // on this when it inserts new cities at index 1.
        AppPrefs.curLocation?.let {
            fragments.add(WeatherChildFragment.newInstance(it))
        }
        AppPrefs.cityHistory.forEach {
            fragments.add(WeatherChildFragment.newInstance(it))
        }
        // The list is only appended to, so this runs safely twice only because the retry happens
        // while the list is still empty.
        if (fragments.isNotEmpty()) {
            hasCities = true
            adapter.setFragments(fragments)
        } else {
            //首次进入app如果定位未成功就会进入这里
            if (!isInit) {
                //第二次进入立即跳仅添加城市页面
                WeatherCache.locationReady = true
                navigate(R.id.cityManagerFragment, delayMillis = 0L)
            } else {
                //首次进入连续校验两次，两次间隔时间2秒
                initRunnable = Runnable { loadCityFragments(false) }
                initRunnable?.let {
                    postDelayed(it, DELAY_MS)
                }
            }
        }
    }

    private fun handlePageSelected(position: Int) {
        // Returns early for an index past the list or a page without a location.
        val fragment = getFragmentAt(position) ?: return
        val location = fragment.location ?: return
        // Dots are rebuilt before the title check, so they follow every page change even when the
        // title is the same.
        updateIndicator(position)
        if (currentLocationName == location.getCityTitle()) return

        AgentEvent.trackEvent10018()
        showLocationTitle(location)
        // Skipped in sticky mode, where onStickyFixedChange has already set the bar white.
        if (!fragment.isStickyFixed) {
            updateTitleBarColor(fragment.isPastTopView)
        }
        // The hash is only shared when the child reports a real currentIndex, not NO_POSITION.
        if (fragment.currentIndex != RecyclerView.NO_POSITION) {
            sharedViewModel.fragmentHashLiveData.value = fragment.hashCode()
        }
    }

    private fun getFragmentAt(position: Int): WeatherChildFragment? {
        return fragments.getOrNull(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationTopIn.cancel()
        animationBotIn.cancel()
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        AgentEvent.trackEvent10013()
    }

    override fun onLazyLoad() {
        requestLocation()
    }

    private fun requestLocation() {
        // Returns early unless the status bar is immersive; the only work done here is loading
        // task coins.
        if (!StatusBarConfig.isImmersive) {
            return
        }
        viewModel.loadTaskCoin()
    }

    override fun createObserver() {
        // 定位成功城市变化时
        observe(sharedViewModel.locationLiveData) {
            // Once any page exists, location updates are dropped. Otherwise the pending retry is
            // cancelled and the location is treated as a selection of type 0.
            if (hasCities) return@observe
            it?.let {
                removeCallbacks(initRunnable)
                applyCitySelect(CitySelectResponse(it))
            }
        }
        // 从城市管理添加或删除城市
        observe(sharedViewModel.citySelectLiveData) {
            it?.let { applyCitySelect(it) }
        }
        observe(viewModel.floatingLiveData) { bubbleEntity ->
            bubbleEntity ?: return@observe
            sharedViewModel.floatingLiveData.value = bubbleEntity
        }
    }

    private fun applyCitySelect(selectResponse: CitySelectResponse) {
        val selectType = selectResponse.selectType
        val locationResponse = selectResponse.locationResponse
        val currentPosition = dataBinding.weatherVp.currentItem
        // indexOfFirst gives -1 when no page has this sid, the same value as
        // RecyclerView.NO_POSITION.
        val position = fragments.indexOfFirst { it.location?.sid == locationResponse.sid }
        val targetPosition = when (selectType) {
            // 选择其他城市
            0 -> {
                var position1 = position
                val selectFragment = if (position == RecyclerView.NO_POSITION) {
                    //新增数据位置计算
                    position1 = 0
                    // Insertion index: 0 for a local city (location 0) or an empty list, else 1,
                    // after the located city. Example: with [Local, A] and B whose location is 1,
                    // the list becomes [Local, B, A] and the target is 1.
                    if (locationResponse.location != 0 && fragments.isNotEmpty()) {
                        position1 = 1
                    }
                    WeatherChildFragment.newInstance(locationResponse).apply {
                        fragments.add(position1, this)
                    }
                } else {
                    // A city that already exists and is already shown gets NO_POSITION, so there
                    // is no scroll, but its page is still flagged to refresh.
                    if (position1 == currentPosition) {
                        position1 = RecyclerView.NO_POSITION
                    }
                    fragments.getOrNull(position)
                }
                selectFragment?.autoRefresh = true
                position1
            }
            // 删除城市
            1 -> {
                // A deletion that finds no match leaves the list unchanged. The returned index is
                // never used for scrolling, because scrolling only happens for type 0.
                if (position != RecyclerView.NO_POSITION) {
                    fragments.removeAt(position)
                }
                position
            }
            else -> RecyclerView.NO_POSITION
        }
        // The adapter is refreshed for every select type, including unknown ones.
        adapter.setFragments(fragments)
        // 滚动到新位置
        if (selectType == 0 && targetPosition != RecyclerView.NO_POSITION) {
            viewPager2Helper.animateToItem(targetPosition, 0L)
            // When the target equals the current index, ViewPager2 fires no selection, so the
            // callback is called by hand to refresh the title and dots.
            if (targetPosition == currentPosition) {
                pageChangeCallback.onPageSelected(targetPosition)
            }
        }
    }

    fun getCurrentFragment(): WeatherChildFragment? {
        return fragments.getOrNull(dataBinding.weatherVp.currentItem)
    }

    /**
     * Removes and re-adds every dot on each call, each 4 dp with 2 dp side margins. The row is
     * hidden when there is only one page.
     */
    private fun updateIndicator(position: Int) {
        if (fragments.isNotEmpty()) {
            // 添加指示器
            if (dataBinding.weatherLlIndicator.childCount != 0) {
                dataBinding.weatherLlIndicator.removeAllViews()
            }
            dataBinding.weatherLlIndicator.isVisible = fragments.size > 1
            if (dataBinding.weatherLlIndicator.isVisible) {
                for (i in fragments.indices) {
                    val indicator = View(context)
                    val params =
                        LinearLayoutCompat.LayoutParams(4.dp, 4.dp).apply {
                            rightMargin = 2.dp
                            leftMargin = 2.dp
                        }
                    dataBinding.weatherLlIndicator.addView(indicator, params)
                }
            }
            // Every existing dot is reset to the normal shape, then the selected index gets the
            // selected shape.
            fragments.forEachIndexed { index, _ ->
                dataBinding.weatherLlIndicator.getChildAt(index)?.apply {
                    setBackgroundResource(R.drawable.shape_weather_indicator_normal)
                    if (index == position) {
                        setBackgroundResource(R.drawable.shape_weather_indicator_selected)
                    }
                }
            }
        }
    }

    /**
     * 悬浮条背景颜色改变
     */
    fun updateTitleBarColor(isChangeTitleBarColor: Boolean) {
        // Cancels both sticky-bar animations, then sets the bar blue when true or transparent when
        // false.
        animationTopIn.cancel()
        animationBotIn.cancel()
        dataBinding.weatherClTitleBar.setBackgroundColor(
            getColorRes(
                if (isChangeTitleBarColor) R.color.color_6ba4fd else R.color.transparent
            )
        )
    }

    /**
     * Sticky mode turns off pull-refresh and swiping between cities, switches to dark status-bar
     * text and a white bar, and swaps the top header for the sticky news bar with a slide-in.
     * Leaving sticky mode does the reverse with a blue bar.
     */
    fun onStickyFixedChange(isStickyFixed: Boolean) {
        refreshUtils?.setRefreshEnabled(!isStickyFixed)
        dataBinding.weatherVp.isUserInputEnabled = !isStickyFixed
        if (isStickyFixed) {
            statusBarConfig {
                statusBarDarkFont(true)
            }
            dataBinding.weatherClTitleBar.setBackgroundColor(getColorRes(R.color.white))
            dataBinding.weatherClTop.isVisible = false
            dataBinding.weatherClNewsSticky.isVisible = true
            dataBinding.weatherClNewsSticky.startAnimation(animationTopIn)
        } else {
            statusBarConfig {
                statusBarDarkFont(false)
            }
            dataBinding.weatherClTitleBar.setBackgroundColor(getColorRes(R.color.color_6ba4fd))
            dataBinding.weatherClNewsSticky.isVisible = false
            dataBinding.weatherClTop.isVisible = true
            dataBinding.weatherClTop.startAnimation(animationBotIn)
        }
    }

    fun showLocationTitle(locationResponse: LocationResponse) {
        val spanUtils = SpanUtils.with(dataBinding.weatherTvCityTitle)
            .append(locationResponse.getCityTitle())
        // Location 0 marks the device-located city. Its icon is appended 3 dp after the name only
        // when the resized bitmap is not null.
        if (locationResponse.location == 0) {
            // 本地定位显示定位图标
            val bmpDrawable = getResizedBitmap(R.drawable.icon_local, 13.dp, 16.dp)
            if (bmpDrawable != null) {
                spanUtils.appendSpace(3.dp)
                spanUtils.appendImage(bmpDrawable, SpanUtils.ALIGN_CENTER)
            }
        }
        spanUtils.create()
    }

    /**
     * Writes the temperature into the sticky tip with a 30 dp line height, then a 25 dp icon
     * looked up from skycon if the bitmap loads.
     */
    fun showTemperature(tem: Double, skycon: String) {
        val spanUtils = SpanUtils.with(dataBinding.weatherTvNewsStickyTip)
            .setLineHeight(30.dp, SpanUtils.ALIGN_CENTER)
            .append(tem.getTemWithCelsius())
        val bmpDrawable =
            getResizedBitmap(skycon.getWeatherIcon(), 25.dp, 25.dp)
        if (bmpDrawable != null) {
            spanUtils.appendSpace(2.dp)
            spanUtils.appendImage(bmpDrawable, SpanUtils.ALIGN_CENTER)
        }
        spanUtils.create()
    }
}
