/*
 * Shows the weather for one location as a page whose parent is expected to be a WeatherFragment,
 * and adds a news area below it. Data comes in through onLazyLoad or the status-page retry, which
 * call loadWeather. loadWeather either uses a one-time cached WeatherCache result or asks
 * WeatherViewModel. The weatherResult observer then runs updateWeather, which stores the response
 * and posts the view update. Each time the page becomes visible, onFlySupportVisible re-checks the
 * temperature and wind units, reloads if the location changed, publishes share data and refreshes
 * data older than three minutes. When news tags arrive, the indicator and pager are built and
 * sticky scrolling is turned on, and sticky and scroll state is reported to the parent. Voice
 * broadcast and a one-time native ad load complete the page.
 */
package com.tornebex.weather.live.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import ui.statusbar.StatusBarConfig
import util.ext.formatNumber
import app.core.NetworkHelper
import app.weather.WeatherCache
import app.media.AppPrefs
import app.media.getAqiAppraisal
import app.media.getTemWithCelsius
import app.media.getTemWithUnit
import app.media.getWeatherTip
import app.media.getWindDirection
import app.media.getWindSpeedWithUnit
import app.media.WeatherShareCard
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.common.ui.adapter.CustomFragmentStateAdapter
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.ShareWeatherResponse
import com.tornebex.weather.live.data.bean.TtNewsTagsResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentWeatherChildBinding
import com.tornebex.weather.live.domain.request.TTNewsViewModel
import com.tornebex.weather.live.domain.request.WeatherViewModel
import com.tornebex.weather.live.ext.getCityTitle
import com.tornebex.weather.live.ext.jumpTo15Day
import com.tornebex.weather.live.ext.jumpToAqi
import com.tornebex.weather.live.ext.jumpToDailyWeather
import com.tornebex.weather.live.ext.jumpToWarning
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.LocationHelper
import com.tornebex.weather.live.utils.showOtherNativeAd
import com.tornebex.weather.xfmsc.TtsHelper
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import app.fly.ext.observe
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import lib.ui.core.ext.intervalClick
import lib.ui.view.click.clicks
import com.blankj.utilcode.util.VolumeUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 描述：天气view
 */
class WeatherChildFragment : BaseFragment() {

    companion object {

        /**
         * Setting lastLocation to the same value means a later updateLocation with an equal
         * location does not reload, so the first load comes from onLazyLoad calling loadWeather
         * directly.
         */
        fun newInstance(location: LocationResponse?): WeatherChildFragment {
            return WeatherChildFragment().apply {
                this.location = location
                this.lastLocation = location
            }
        }

        /**
         * startBroadcast reads the current and minimum volume of this stream to decide whether
         * speaking is worthwhile.
         */
        private const val streamType = AudioManager.STREAM_MUSIC

        /**
         * 当前播报的文本
         */
        var broadcastText = ""

        /**
         * broadcastText lives in the companion, so every page shares it; startBroadcast compares
         * its freshly built text against it to tell a repeat tap (stop) from a different page's
         * text (restart).
         */
        fun logBroadcast(text: String) {
            broadcastText = text
        }
    }

    val dataBinding: FragmentWeatherChildBinding by viewBinding()
    private val weatherViewModel by lazy(LazyWeatherViewModel(this))
    private val ttNewsViewModel by lazy(LazyTTNewsViewModel(this))

    var currentIndex = -1
    var location: LocationResponse? = null
        private set
    /**
     * When true, updateWeather waits 400 ms before applying new data to the views; null or false
     * applies it at once.
     */
    var autoRefresh: Boolean? = null
    /**
     * Set when a response is applied and when refreshIfStale fires; while it is 0 (no data yet)
     * refreshIfStale skips the age check.
     */
    private var lastUpdateTime = 0L
    private var weatherResponse: WeatherResponse? = null
    /**
     * The location that last caused a load through updateLocation; an unequal value passed there
     * triggers a reload.
     */
    private var lastLocation: LocationResponse? = null
    /**
     * Snapshots of the unit preferences; updateTemperatureText and refreshUnits compare them with
     * AppPrefs and redraw only when the stored unit differs, then take the new value.
     */
    private var lastTemperatureUnit: String? = AppPrefs.companyTem
    private var lastWindUnit: String? = AppPrefs.companyWind
    /**
     * compareAndSet in loadOnce flips this once, so loadLazyAds runs at most once per fragment
     * instance however often loadLazily is called.
     */
    private val loadStarted = AtomicBoolean(false)
    private val initialized = AtomicBoolean(false)

    /**
     * 是否粘性顶部
     */
    var isStickyFixed = false
        private set

    /**
     * 是否过了位置view
     */
    var isPastTopView = false
        private set

    /**
     * 下面是新闻栏目
     */
    private val ttNewsFragmentList: MutableList<TTNewsChildFragment> by lazy(TtNewsFragmentListFactory)
    /**
     * Built lazily because it needs dataBinding.weatherChildNewsVp, so the first access must come
     * after the view exists, as it does from the tags observer.
     */
    private val ttNewsAdapter: CustomFragmentStateAdapter by lazy {
        CustomFragmentStateAdapter(
            this,
            dataBinding.weatherChildNewsVp,
            ttNewsFragmentList
        )
    }

    /**
     * While the news area is stuck to the top, back scrolls the page up and consumes the event
     * instead of passing it on.
     */
    override fun onBackPressed(): Boolean {
        return if (dataBinding.weatherChildNsv.isStickyFixed()) {
            scrollToTop()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_weather_child
        )
    }

    override fun initEvent() {
        //滚动监听
        dataBinding.weatherChildNsv.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (!isSupportVisible()) {
                    // Hidden pages ignore scrolling so they never change the parent's title bar.
                    return@OnScrollChangeListener
                }
                // The parent is told only when the scroll crosses the top view's bottom edge; with
                // a bottom of 600, scrolling from 590 to 610 flips the colour once, and further
                // scrolling past 610 does nothing.
                val pastTopView = scrollY >= dataBinding.weatherChildViewTop.bottom
                if (pastTopView != isPastTopView) {
                    isPastTopView = pastTopView
                    (parentFragment as? WeatherFragment)?.updateTitleBarColor(pastTopView)
                }
            }
        )

        //滚动到逐小时天气
        dataBinding.weatherChildViewTop.intervalClick {
            AgentEvent.onTopViewClick()
            // Scrolls over 1500 ms so the hourly weather view lands at the top of the scroll area.
            dataBinding.weatherChildNsv.smoothScrollTo(
                0,
                dataBinding.weatherChildViewHourlyWeather.top,
                1500
            )
        }

        //指数跳转
        dataBinding.weatherChildLlWarning.intervalClick { jumpToWarning(weatherResponse = weatherResponse) }
        dataBinding.weatherChildLlAqi.intervalClick {
            AgentEvent.onAqiClick()
            jumpToAqi(weatherResponse, location)
        }
        clicks(
            views = arrayOf(dataBinding.weatherChildTvTem, dataBinding.weatherChildTvDetail)
        ) {
            jumpToDailyWeather(
                weatherResponse, location
            )
        }
        dataBinding.weatherChildViewRainDes.intervalClick {
            jumpToDailyWeather(
                weatherResponse, location
            )
        }
        // Daily times are in seconds, so they are multiplied by 1000 before the isToday check; if
        // no entry is today, 0 is passed as the time.
        dataBinding.weatherChildViewToday.intervalClick {
            AgentEvent.onTodayClick()
            weatherResponse?.let { response ->
                val time =
                    response.daily.find { TimeUtils.isToday(it.time * 1000) }?.time ?: 0L
                jumpTo15Day(weatherResponse, location, time)
            }
        }
        dataBinding.weatherChildViewTomorrow.intervalClick {
            AgentEvent.onTomorrowClick()
            weatherResponse?.let { response ->
                val index = response.daily.indexOfFirst { TimeUtils.isToday(it.time * 1000) }.takeIf { it >= 0 }?.plus(1) ?: -1
                val day = response.daily.getOrNull(index)
                val time = day?.time ?: 0L
                jumpTo15Day(weatherResponse, location, time)
            }
        }
        dataBinding.weatherChildViewHourlyWeather.intervalClick {
            weatherResponse?.let { response ->
                val time =
                    response.daily.find { TimeUtils.isToday(it.time * 1000) }?.time ?: 0L
                jumpTo15Day(weatherResponse, location, time)
            }
        }
        dataBinding.weatherChildViewDailyWeather.intervalClick {
            AgentEvent.onDailyWeatherClick()
            weatherResponse?.let { response ->
                val time =
                    response.daily.find { TimeUtils.isToday(it.time * 1000) }?.time ?: 0L
                jumpTo15Day(weatherResponse, location, time)
            }
        }
        //语音播报
        dataBinding.weatherChildIvBroadcast.intervalClick { startBroadcast(weatherResponse) }
    }

    override fun initView(rootView: View?) {
        //状态页初始化
        loadServiceInit(dataBinding.weatherChildFl) {
            // The status page's retry action reloads with the current location and no loading
            // indicator.
            loadWeather()
        }
        //插图
        dataBinding.weatherChildIvBroadcast.loadImage(R.drawable.icon_broadcast)
    }

    override fun createObserver() {
        //天气数据
        observe(weatherViewModel.weatherResult) {
            // Null results are dropped inside updateWeather, so the previous data stays shown.
            updateWeather(it)
        }
        //气温单位变化监听
        observe(sharedViewModel.temperatureUnitChange) {
            // Hidden pages return early without updating the unit snapshot, so they catch up in
            // onFlySupportVisible.
            updateTemperatureText()
        }
        //风速单位变化监听
        observe(sharedViewModel.windUnitChange) {
            refreshUnits()
        }
        observe(sharedViewModel.stopBroadcast) {
            // Any stop signal resets the icon on every page that observes it, not only the page
            // that was speaking.
            dataBinding.weatherChildIvBroadcast.loadImage(R.drawable.icon_broadcast)
        }
        // 初始化新闻列表
        observe(sharedViewModel.floatingLiveData, FloatingObserver(this))
        observe(ttNewsViewModel.tagsLiveData) { data ->
            data?.let {
                // Indicator and pager are built from the same tag list, so tab i always maps to
                // page i.
                initNewsIndicator(it)
                initNewsViewPager(it)
            }
        }
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        // While the news area is stuck, the fixed dark-font configuration replaces whatever block
        // the caller passed.
        if (isStickyFixed) {
            super.statusBarConfig(StatusBarDarkFontConfig)
        } else {
            super.statusBarConfig(block)
        }
    }

    /**
     * 刷新当前新闻页面
     */
    fun refreshCurrentNewsPage() {
        // Does nothing when the list is empty or the pager's current item has no matching
        // fragment.
        ttNewsFragmentList.getOrNull(dataBinding.weatherChildNewsVp.currentItem)?.resetList()
    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        dataBinding.weatherChildNsv.scrollTo(animation = true)
    }

    /**
     * 手动刷新天气
     */
    fun refreshWeather(isManualRefresh: Boolean = false) {
        // A location field of 0 asks LocationHelper for a new fix; any other value reloads the
        // stored location with isRefresh forced. A null location does neither.
        if (location?.location == 0) {
            requestLocation(isShowLoading = isManualRefresh)
        } else {
            location?.let {
                updateLocation(
                    locationResponse = it,
                    isRefresh = true,
                    isShowLoading = isManualRefresh
                )
            }
        }
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        weatherResponse?.cur?.skycon?.let { WeatherCache.locationKey = it }
        // 每次显示时更新温度文字
        updateTemperatureText()
        // 每次显示时检查单位是否变化
        refreshUnits()
        // Without isRefresh, this reloads only if the location differs from lastLocation, so
        // showing the same page again does not request again.
        location?.let {
            updateLocation(locationResponse = it)
        }
        // 更新分享数据
        shareWeather()
        // 每次显示时检查自动刷新
        refreshIfStale()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases this fragment from LocationHelper once its view is destroyed.
        LocationHelper.unregister(this)
    }

    /**
     * 请求定位
     */
    private fun requestLocation(isShowLoading: Boolean = false) {
        LocationHelper.instance.startLocation(
            this,
            locationCallback = object : LocationHelper.LocationCallback {
                // A successful fix updates the parent's title first and then forces a reload with
                // it; a null result is ignored.
                override fun onLocationSuccess(locationResponse: LocationResponse?) {
                    if (locationResponse != null) {
                        updateLocationOf(locationResponse)
                        updateLocation(locationResponse, isRefresh = true, isShowLoading = isShowLoading)
                    }
                }

                override fun onLocationError(errorCode: Int?) {
                    // The error message appears only on the visible page and only when the
                    // device's location service is off; a denied permission always shows its
                    // message.
                    if (isSupportVisible() && !NetworkHelper.isLocationEnabled()) {
                        showMessage("定位失败，请打开手机位置服务")
                    }
                }

                override fun onPermissionDenied() {
                    showMessage("定位失败，请授权位置信息权限")
                }

                override fun onPermissionGranted() {
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateWeather(response: WeatherResponse?) {
        if (response == null) {
            return
        }
        // The response and timestamp are stored before the posted view update runs, so click
        // handlers and shareWeather already see the new data during the delay.
        this.weatherResponse = response
        lastUpdateTime = System.currentTimeMillis()

        // 每次获取天气后更新分享数据
        shareWeather()

        // 更新缓存中的温度数据
        if (location?.location == 0) {
            // Only entries whose location field is 0 write the current temperature back into
            // AppPrefs.curLocation.
            val temperature = response.cur.temperature
            // Read-modify-write of the saved location; when nothing is saved, the null is written
            // back unchanged.
            val curLocation = AppPrefs.curLocation
            curLocation?.temp = temperature
            AppPrefs.curLocation = curLocation
        }

        // 更新天气界面
        val updateViews = UpdateWeatherLambda(this, response)
        // 取消之前的待处理更新
        removeCallbacks(pendingUpdate)
        // 自动刷新时延迟执行
        val delay = if (autoRefresh == true) 400L else 0L
        // Any earlier update that has not run yet was cancelled above; two responses within the
        // 400 ms auto-refresh delay leave only the second one to be applied.
        val runnable = RefreshRunnable(updateViews)
        pendingUpdate = runnable
        postDelayed(runnable, delay)
    }

    /**
     * 风速单位变化时刷新风速显示
     */
    private fun refreshUnits() {
        // Returning before the snapshot is touched keeps a change made while hidden detectable on
        // the next visible call.
        if (!isSupportVisible()) {
            return
        }
        // 风速单位变化
        val lastUnit = lastWindUnit
        val currentWind = AppPrefs.companyWind
        lastWindUnit = currentWind
        if (lastUnit != currentWind) {
            updateWindText()
            // A wind unit change rewrites the detail line and reloads the daily weather view,
            // while a temperature unit change only calls refresh on it.
            dataBinding.weatherChildViewDailyWeather.reload()
        }
    }

    /**
     * 温度单位变化时更新温度显示
     */
    @SuppressLint("SetTextI18n")
    private fun updateTemperatureText() {
        if (!isSupportVisible()) {
            return
        }
        val lastUnit = lastTemperatureUnit
        val currentUnit = AppPrefs.companyTem
        lastTemperatureUnit = currentUnit
        if (lastUnit != currentUnit) {
            // 实时天气温度
            weatherResponse?.cur?.let {
                // The parent's temperature display is updated right after, so both stay in the
                // same unit.
                dataBinding.weatherChildTvTem.text = it.temperature.getTemWithCelsius()
                updateParentTemperature()
            }

            //刷新预报点数据
            weatherResponse?.daily?.let {
                // The entry dated today fills the today label and the next one the tomorrow label. A shorter
                // list leaves the missing label as it was.
                val today = it.indexOfFirst { day -> TimeUtils.isToday(day.time * 1000) }
                if (today >= 0) {
                    val day = it[today]
                    dataBinding.weatherChildTvTodayTem.text =
                        "${day.ltemp.getTemWithUnit()}/${
                            day.htemp.getTemWithUnit()
                        }"
                }
                if (today >= 0 && it.size > today + 1) {
                    val day = it[today + 1]
                    dataBinding.weatherChildTvTomorrowTem.text =
                        "${day.ltemp.getTemWithUnit()}/${
                            day.htemp.getTemWithUnit()
                        }"
                }
            }

            // Both forecast views redraw after the labels, so they pick up the unit now stored in
            // AppPrefs.
            dataBinding.weatherChildViewHourlyWeather.refresh()
            dataBinding.weatherChildViewDailyWeather.refresh()
        }
    }

    /**
     * 更新风速文字
     */
    private fun updateWindText() {
        weatherResponse?.cur?.let {
            // Rebuilds the whole detail line: wind direction and speed, a separator, then
            // humidity. Humidity is a fraction scaled by 100, so 0.63 becomes 63 before it is
            // formatted with a % unit and rounded half-up.
            SpanUtils.with(dataBinding.weatherChildTvDetail)
                .append(
                    it.windDirection.getWindDirection() +
                            it.windSpeed.getWindSpeedWithUnit()
                )
                .append(" | ")
                .append("湿度" + (it.humidity * 100).formatNumber(unit = "%", isHalfUp = true))
                .create()
        }
    }

    /**
     * 加载天气数据
     */
    private fun loadWeather(isShowLoading: Boolean = false) {
        location?.let { location ->
            if (location.location == 0) {
                // The cached result is applied and then cleared, so it serves only one load; later
                // calls go to the view model. A null location loads nothing.
                if (WeatherCache.currentWeather != null) {
                    updateWeather(WeatherCache.currentWeather)
                    WeatherCache.currentWeather = null
                    return
                }
            }
            weatherViewModel.requestWeather(location, isShowLoading)
        }
    }

    /**
     * 待执行的天气界面更新
     */
    private var pendingUpdate: Runnable? = null

    /**
     * 更新位置并刷新天气
     * @param locationResponse 位置信息
     * @param isRefresh 是否强制刷新
     * @param isShowLoading 是否显示加载状态
     */
    fun updateLocation(
        locationResponse: LocationResponse,
        isRefresh: Boolean = false,
        isShowLoading: Boolean = false
    ) {
        // location is stored before the isAlive check, so a later onFlySupportVisible or loadWeather still
        // uses it. lastLocation is left unchanged, so the next call made while alive still loads.
        this.location = locationResponse
        if (!isSupportVisible()) {
            return
        }
        // A reload happens only for a different location or a forced refresh. Repeated onFlySupportVisible
        // calls with the same location do not request again.
        if (lastLocation != locationResponse || isRefresh) {
            this.lastLocation = locationResponse
            // 加载天气数据
            loadWeather(isShowLoading = isShowLoading)
        }
    }

    /**
     * 通知父页面定位结果
     */
    private fun updateLocationOf(locationResponse: LocationResponse) {
        // Only the visible page may change the parent's location title.
        if (isSupportVisible()) {
            (parentFragment as? WeatherFragment)?.showLocationTitle(locationResponse)
        }
    }

    /**
     * 刷新过期的天气数据
     * 1. 检查缓存位置是否与当前位置匹配
     * 2. 检查距离上次更新时间是否超过3分钟
     */
    private fun refreshIfStale() {
        val curLocation = AppPrefs.curLocation

        // 检查位置是否匹配
        if (curLocation != null && location?.location == 0) {
            // When the saved location's city title differs, the page switches to it;
            // updateLocation then sees a changed location and reloads, so the age check is
            // skipped.
            if (curLocation.getCityTitle() != location.getCityTitle()) {
                updateLocation(locationResponse = curLocation)
                return
            }
        }

        // 检查时间是否过期（距离上次更新超过3分钟）
        if (lastUpdateTime != 0L &&
            TimeUtils.getTimeSpan(System.currentTimeMillis(), lastUpdateTime, 60000) > 3
        ) {
            // The timestamp is reset before refreshing, so another onFlySupportVisible while the request is
            // pending does not trigger again.
            lastUpdateTime = System.currentTimeMillis()
            // getTimeSpan with a 60000 unit gives whole minutes, so 4 minutes since the last
            // update gives 4 > 3 and a refresh without a loading indicator.
            refreshWeather()
        }
    }

    private fun updateParentTemperature() {
        // Does nothing when no data is loaded yet or the parent is not a WeatherFragment.
        weatherResponse?.cur?.let { current ->
            (parentFragment as? WeatherFragment)?.showTemperature(
                current.temperature,
                current.skycon
            )
        }
    }

    //语音播报天气
    private fun startBroadcast(response: WeatherResponse?) {
        val volume = VolumeUtils.getVolume(streamType)
        val otherVolume = VolumeUtils.getMinVolume(streamType)
        // At the minimum volume, for example 0 when the minimum is 0, only a toast is shown and
        // nothing is spoken.
        if (volume == otherVolume) {
            ToastUtils.showShort("请注意提高音量")
            return
        }

        if (response != null) {
            // 播报内容
            val builder = StringBuilder()
            builder.append(CommonConfig.appName + "为您播报，")
            builder.append(location.getCityTitle() + "，")
            builder.append("当前天气：${response.cur.skycon.getWeatherTip()}，")
            // Temperatures are cut by toInt rather than rounded, so 23.8 is spoken as 23.
            builder.append("气温：${response.cur.temperature.toInt()}摄氏度，")

            //获取今日天气
            val dailyToday = response.daily.find { TimeUtils.isToday(it.time * 1000) }

            dailyToday?.let {
                builder.append("今日天气：${it.skycon.getWeatherTip()}，")
                builder.append("最高温：${it.htemp.toInt()}摄氏度，")
                builder.append("最低温：${it.ltemp.toInt()}摄氏度，")
            }

            builder.append(
                response.cur.windDirection.getWindDirection() + response.cur.windSpeed.getWindSpeedWithUnit() + "，"
            )
            builder.append("空气质量:" + response.cur.aqi.getAqiAppraisal() + ",")

            // Rain counts if any minutely value is above zero.
            val hasRain = response.minutely.any { it > 0 }
            val needSunProtection =
                response.channel.find { it.name == "UV index" }?.tip != "UV_WEAK"
            // The shared prefix is added once, before either or both of the hints.
            if (hasRain || needSunProtection) {
                builder.append("出门")
            }
            if (hasRain) {
                builder.append("记得带伞")
            }
            if (needSunProtection) {
                builder.append("注意防晒")
            }

            val text = builder.toString()
            // A tap while speaking always stops playback and resets broadcast icons. When the new
            // text equals the last broadcast text, the tap only stops it. Otherwise the new text
            // is spoken right away.
            if (TtsHelper.instance.isSpeaking()) {
                TtsHelper.instance.stopSpeaking()
                sharedViewModel.stopBroadcast.value = true
                if (broadcastText == text) {
                    AgentEvent.onBroadcastStop()
                    return
                }
            }
            TtsHelper.instance.startSpeaking(
                text,
                synthesizerCallback = BroadcastSetup(text, this)
            )
        }
    }

    /**
     * 分享天气
     */
    private fun shareWeather() {
        // Only the visible page publishes its location and data, so the share card follows the
        // page being shown.
        if (isSupportVisible()) {
            val data = ShareWeatherResponse(location, weatherResponse)
            WeatherShareCard.shareData = data
        }
    }

    /**
     * 初始化新闻Indicator
     */
    private fun initNewsIndicator(tags: List<TtNewsTagsResponse>) {
        val fragmentContainerHelper = FragmentContainerHelper()
        // The same holder and lazy list go to both the adapter and the page-change callback, so
        // both see the same selected title state.
        val selectedTitleView = Ref.ObjectRef<TextView?>()
        val titleViews = lazy(TitleViewsFactory)
        val commonNavigator = CommonNavigator(context).apply {
            adapter = NewsIndicatorAdapter(this@WeatherChildFragment, tags, selectedTitleView, titleViews)
        }
        dataBinding.weatherChildIndicatorNews.navigator = commonNavigator
        // The helper is attached to the indicator so the page-change callback can move the
        // indicator through it.
        fragmentContainerHelper.attachMagicIndicator(dataBinding.weatherChildIndicatorNews)
        dataBinding.weatherChildLlNewsIndicator.visibility = View.VISIBLE

        // 页面切换时更新Indicator
        dataBinding.weatherChildNewsVp.registerOnPageChangeCallback(
            NewsPageChangeCallback(fragmentContainerHelper, titleViews, selectedTitleView)
        )
    }

    /**
     * 初始化新闻ViewPager
     */
    private fun initNewsViewPager(tags: List<TtNewsTagsResponse>) {
        //清除缓存
        ttNewsFragmentList.clear()
        // The list is cleared first so a repeated tags result replaces the pages instead of adding
        // to them; page order follows tag order.
        tags.forEach {
            ttNewsFragmentList.add(TTNewsChildFragment.newInstance(it.type))
        }
        ttNewsAdapter.setFragments(ttNewsFragmentList)

        //启动吸顶
        dataBinding.weatherChildNsv.setStickyMode(true)
        // Sticky mode starts only after news pages exist. The flag stored here is what
        // statusBarConfig and the public isStickyFixed read.
        dataBinding.weatherChildNsv.setStickyFixedListener { isFixed: Boolean ->
            this@WeatherChildFragment.isStickyFixed = isFixed
            notifyStickyFixed(isFixed)
        }
    }

    //广告懒加载一次
    private fun loadOnce() {
        if (loadStarted.compareAndSet(false, true)) loadLazyAds()
    }

    /**
     * The first lazy load fetches weather and news tags together; the tags then reach the
     * tagsLiveData observer.
     */
    override fun onLazyLoad() {
        loadWeather()
        ttNewsViewModel.ttNewsTags()
    }

    /**
     * Public wrappers that let code outside this class reach the binding, the one-time ad load and
     * private update methods.
     */
    fun getBindingOf() = dataBinding

    fun loadLazily() = loadOnce()

    fun updateParentTemperatureOf() = updateParentTemperature()

    fun updateWindTextOf() = updateWindText()

    fun refreshDailyOf() = dataBinding.weatherChildViewDailyWeather.refresh()

    private fun loadLazyAds() {
        loadNativeAd1()
        loadNativeAd2()
    }

    private fun loadNativeAd1() {
        // Native ads are requested only when StatusBarConfig.isImmersive is true; otherwise the ad
        // slot is left as it is.
        if (!StatusBarConfig.isImmersive) {
            return
        }
        dataBinding.weatherChildFlAd1.showOtherNativeAd(this, nativeAdCallback = NativeAd1Setup(this))
    }

    private fun loadNativeAd2() {
        if (!StatusBarConfig.isImmersive) {
            return
        }
        dataBinding.weatherChildFlAd2.showOtherNativeAd(this, nativeAdCallback = NativeAd2Setup(this))
    }

    private fun notifyStickyFixed(isFixed: Boolean) {
        // Hidden pages report nothing. Analytics fires only when the news area becomes fixed, but
        // the parent is told about both changes.
        if (!isSupportVisible()) {
            return
        }
        if (isFixed) {
            AgentEvent.onNewsStickyFixed()
        }
        (parentFragment as? WeatherFragment)?.onStickyFixedChange(isFixed)
    }
}
