/*
 * Shows a city picker with two lists: a grid of hot cities led by the saved current location, and
 * a search-result list that replaces it while the box holds text. Typing goes through
 * SearchTextWatcher, which debounces edits by 500ms and runs inputAction; that calls the view
 * model, whose search LiveData fills searchAdapter. Picking a hot location entry, a search result
 * or a fresh device location all end in selectLocation. That method saves the city, posts it to
 * the shared view model and leaves the page. WeatherCache.locationReady decides both whether
 * Cancel is shown and whether back closes the page or needs a double press to exit the app.
 */
package com.tornebex.weather.live.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import util.ext.setNbOnItemClickListener
import ui.statusbar.StatusBarConfig
import app.core.NetworkHelper
import app.weather.WeatherCache
import app.media.AppPrefs
import app.fly.ext.observe
import lib.ui.core.ext.intervalClick
import app.fly.navigation.ext.navigateUp
import com.blankj.utilcode.util.AppUtils
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.CitySearchResponse
import com.tornebex.weather.live.data.bean.CitySelectResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.databinding.FragmentCitySearchBinding
import com.tornebex.weather.live.domain.request.CitySearchViewModel
import com.tornebex.weather.live.ui.adapter.CitySearchAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.LocationHelper
import com.tornebex.weather.live.utils.showBannerAd
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig

class CitySearchFragment : BaseFragment() {

    private val dataBinding: FragmentCitySearchBinding by viewBinding()

    private val viewModel: CitySearchViewModel by lazyViewModel()

    /**
     * Both adapters start empty; updateHotList and the search observer fill them later with
     * setList.
     */
    private val hotAdapter: CitySearchAdapter by lazy {
        CitySearchAdapter(arrayListOf())
    }

    private val searchAdapter: CitySearchAdapter by lazy {
        CitySearchAdapter(arrayListOf())
    }

    // 最后一次发起搜索的关键字
    private var searchKeyword: String? = null

    // 输入停止后执行的搜索，关键字未变化时不重复搜索
    private val inputAction: Runnable by lazy {
        Runnable {
            // The text is trimmed, so "Paris " and "Paris" count as the same keyword and only the
            // first one triggers a request.
            val currentText = dataBinding.citySearchEtSearch.text.toString().trim()

            if (searchKeyword != currentText) {
                // 只有确定要发起搜索时才更新关键字
                searchKeyword = currentText
                searchCity(currentText)
            }
        }
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_city_search)

    /**
     * Only asks for dark status-bar text; other status-bar settings come from the superclass.
     */
    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
        }
    }

    override fun initView(rootView: View?) {
        // 根据是否需要先选择城市，决定是否显示取消按钮
        dataBinding.citySearchTvCancel.visibility = if (!WeatherCache.locationReady) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 初始化历史城市列表
        dataBinding.citySearchRvHistory.setupRecyclerView(GridLayoutManager(context, 3), hotAdapter)

        // 初始化搜索结果列表
        dataBinding.citySearchRvSearch.setupRecyclerView(
            adapter = searchAdapter,
            divider = CustomDivider(
                height = 1.dp / 2f,
                color = R.color.color_eeeeee
            )
        )

        // 显示定位城市
        updateHotList()
    }

    override fun onDestroyView() {
        // 取消尚未执行的延迟搜索
        dataBinding.citySearchEtSearch.removeCallbacks(inputAction)
        super.onDestroyView()
        // 取消当前页面的定位请求
        LocationHelper.unregister(this@CitySearchFragment)
    }

    override fun initEvent() {
        // 点击取消，退出搜索
        dataBinding.citySearchTvCancel.intervalClick {
            if (shouldExit()) {
                navigateUp()
            }
        }

        dataBinding.citySearchEtSearch.addTextChangedListener(
            SearchTextWatcher(dataBinding.citySearchEtSearch, this@CitySearchFragment)
        )

        // 点击清除文字
        dataBinding.citySearchIvClear.intervalClick {
            dataBinding.citySearchEtSearch.text = null
        }

        // 热门城市-点击切换当前城市
        hotAdapter.setNbOnItemClickListener { _, _, position ->
            val item = hotAdapter.data[position]
            // 只处理定位城市 item
            if (item.itemViewType == 2) {
                item.locationResponse?.let {
                    AgentEvent.trackEvent10026()
                    selectLocation(it)
                }
            }
        }

        // 搜索结果-点击切换当前城市
        searchAdapter.setNbOnItemClickListener { _, _, position ->
            val searchLocation = searchAdapter.data[position].locationResponse ?: return@setNbOnItemClickListener
            // 只复制搜索结果中的位置信息
            val hotLocation = LocationResponse()
            hotLocation.latitude = searchLocation.latitude
            hotLocation.longitude = searchLocation.longitude
            hotLocation.country = searchLocation.country
            hotLocation.province = searchLocation.province
            hotLocation.district = searchLocation.district
            hotLocation.city = searchLocation.city
            hotLocation.sid = searchLocation.sid

            selectLocation(hotLocation)
        }

        // 我的定位 --- 进行定位
        dataBinding.citySearchViewLocation.intervalClick {
            requestLocation()
        }
    }

    override fun createObserver() {
        /*
         * 搜索结果加载
         */
        observe(viewModel.getCitySearchLiveData()) { list ->
            if (list != null && dataBinding.citySearchEtSearch.text.toString().isNotBlank()) {
                dataBinding.citySearchRvSearch.visibility = View.VISIBLE
                dataBinding.citySearchRvHistory.visibility = View.GONE
                dataBinding.citySearchTvHotCity.visibility = View.GONE
                searchAdapter.setList(list)
            }
        }

        /*
         * 热门城市加载
         */
        observe(viewModel.getCityHotLiveData()) { list ->
            updateHotList(list)
        }
    }

    override fun loadData() {
        // The hot-city request is keyed by the saved current location, which may be null.
        loadHistory()
        showAd()
    }

    /**
     * 重写返回键逻辑
     */
    override fun onBackPressed(): Boolean {
        // Always returns true, so the system never handles back itself; leaving the page happens
        // only through navigateUp here.
        if (shouldExit()) {
            navigateUp()
        }
        return true // 返回键事件已被消费
    }

    /**
     * 返回 true 表示可以直接关闭当前页面
     */
    private fun shouldExit(): Boolean {
        // 无需先选择城市时，直接关闭页面
        if (!WeatherCache.locationReady) {
            return true
        }

        // 需先选择城市时，连按两次返回退出应用
        val currentTime = System.currentTimeMillis()
        // Example: a first press at 10000ms stores that time; a second press at 11500ms is 1500ms
        // later, under 2000, so the app exits. A press at 12500ms would only reset the timer and
        // show the hint again.
        if (currentTime - lastBackPressTime < EXIT_INTERVAL) {
            AppUtils.exitApp()
        } else {
            // 第一次点击，记录时间并提示
            lastBackPressTime = currentTime
            showMessage("再按一次退出")
        }
        // Reached only when locationReady is true, so the caller never navigates up in that state.
        return false
    }

    private fun showAd() {
        // The banner is loaded only when StatusBarConfig.isImmersive is true; otherwise the ad
        // container is left as it is.
        if (!StatusBarConfig.isImmersive) {
            return
        }
        dataBinding.citySearchFlAd.showBannerAd(this@CitySearchFragment)
    }

    private fun loadHistory() {
        viewModel.loadHotCities(AppPrefs.curLocation)
    }

    private fun updateHotList(hotList: List<CitySearchResponse>? = null) {
        val result = arrayListOf<CitySearchResponse>()
        // 检查是否有定位城市，若有则添加
        val curLocation = AppPrefs.curLocation
        // The "my location" row is shown only while no location is saved, and the location entry
        // in the grid appears only once one exists, so exactly one of the two is present.
        dataBinding.citySearchGroupLocation.visibility = if (curLocation == null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        curLocation?.let {
            val city = CitySearchResponse(2, it)
            result.add(city)
        }

        // 然后添加其它城市信息
        if (hotList != null) {
            result.addAll(hotList)
        }

        // 最后列表数据更新
        hotAdapter.setList(result)
    }

    private fun requestLocation() {
        // The callback dismisses the loading dialog on success, error and denial, and shows it
        // only after permission is granted.
        LocationHelper.instance.startLocation(this@CitySearchFragment, true, object : LocationHelper.LocationCallback {
            override fun onPermissionGranted() {
                showLoading()
            }

            override fun onLocationSuccess(location: LocationResponse?) {
                dismissLoading()
                location?.let {
                    selectLocation(it)
                }
            }

            override fun onLocationError(errorCode: Int?) {
                dismissLoading()
                // The error toast appears only while this page is visible, so a late failure does
                // not show a message over another page.
                if (isSupportVisible()) {
                    val message = when {
                        !NetworkHelper.isLocationEnabled() -> "定位失败，请打开手机位置服务"
                        else -> "定位失败，请重试"
                    }
                    showMessage(message)
                }
            }

            override fun onPermissionDenied() {
                dismissLoading()
            }
        })
    }

    /**
     * 选择定位城市
     */
    private fun selectLocation(locationResponse: LocationResponse) {
        AgentEvent.trackEvent10025()

        // Cleared before navigating up, so on a later visit Cancel is visible and back closes the
        // page at once.
        WeatherCache.locationReady = false

        // 保存并切换当前城市
        AppPrefs.updateCityHistory(locationResponse)

        // 通知其它页面城市已切换
        sharedViewModel.citySelectLiveData.value = CitySelectResponse(locationResponse)

        navigateUp()
    }

    /**
     * 搜索城市
     */
    private fun searchCity(name: String) {
        // Blank input never reaches the view model, which is how clearing the box avoids a
        // request.
        if (name.isBlank()) {
            return
        }
        viewModel.searchCity(name, AppPrefs.curLocation)
    }

    /**
     * 输入框文字监听，输入停止 500ms 后再搜索
     */
    private class SearchTextWatcher(
        private val editText: AppCompatEditText,
        private val fragment: CitySearchFragment
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            // 根据当前输入框是否有内容，显示或隐藏清除按钮
            fragment.dataBinding.citySearchIvClear.isVisible = text.isNotBlank()
            // 输入框内容为空时，恢复热门城市列表
            if (text.isBlank()) {
                fragment.dataBinding.citySearchRvHistory.visibility = View.VISIBLE
                fragment.dataBinding.citySearchTvHotCity.visibility = View.VISIBLE
                fragment.dataBinding.citySearchRvSearch.visibility = View.GONE
            }

            // 每次文字变更，取消之前的定时器，稍后500ms再去搜索
            editText.removeCallbacks(fragment.inputAction)
            editText.postDelayed(fragment.inputAction, 500)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    companion object {
        // 两次返回的最大间隔
        private const val EXIT_INTERVAL = 2000L

        /**
         * Lives in the companion object, so the last press time is shared across all instances of
         * the page and survives view recreation.
         */
        private var lastBackPressTime: Long = 0L
    }
}
