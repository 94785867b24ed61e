/*
 * Manages the user's saved cities: it lists them with an extra first entry when no current
 * location is stored, lets the user toggle an edit mode and delete cities, opens city search, and
 * publishes a chosen city before navigating back. Data flows from loadData, which passes the
 * current location and saved cities to the view model, through the observed result into
 * showCityList, which rebuilds the adapter and refreshes the add-city footer. Edit mode has no
 * separate flag: it is read from whether the complete button is visible. Back presses go through
 * handleExitPress, whose double-press timestamp lives in the companion object.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import app.core.NetworkHelper
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.navigate
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.common.ext.setupRecyclerView
import ui.statusbar.StatusBarConfig
import util.ext.setNbOnItemChildClickListener
import util.ext.setNbOnItemClickListener
import app.fly.ext.observe
import lib.ui.core.ext.intervalClick
import app.fly.navigation.ext.navigateUp
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.CitySearchResponse
import com.tornebex.weather.live.data.bean.CitySelectResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.databinding.FragmentCityManagerBinding
import app.media.AppPrefs
import app.weather.WeatherCache
import com.tornebex.weather.live.domain.request.CitySearchViewModel
import com.tornebex.weather.live.ui.adapter.CityManagerAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.DialogHelper
import com.tornebex.weather.live.utils.LocationHelper
import com.tornebex.weather.live.utils.showBannerAd
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig

/**
 * 城市管理 Fragment
 */
class CityManagerFragment : BaseFragment() {

    /**
     * Loads details for the saved cities; its LiveData result is rendered by showCityList.
     */
    private val viewModel by lazyViewModel<CitySearchViewModel>()

    private val dataBinding by viewBinding<FragmentCityManagerBinding>()
    /**
     * Starts empty and is filled only through showCityList and shrunk by deleteCity.
     */
    private val adapter: CityManagerAdapter by lazy { CityManagerAdapter(ArrayList()) }

    /**
     * Inflated once on first use and then reused, so add and remove calls always refer to the same
     * view instance.
     */
    private var footerView: View? = null

    /**
     * Ignores the supplied block and always asks the base configuration for dark status-bar text.
     */
    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig { statusBarDarkFont(true) }
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_city_manager)

    override fun initEvent() {
        dataBinding.apply {
            cityManagerTitleBar.setupTitleBar(false) {
                // Leaves only when handleExitPress returns true; otherwise that method has already
                // either exited the app or shown the press-again hint.
                if (handleExitPress()) {
                    navigateUp()
                }
            }

            cityManagerViewSearch.intervalClick { openCitySearch() }

            // 编辑模式切换（完成状态下）
            cityManagerTvEdit.intervalClick {
                AgentEvent.trackEvent10027()
                // The visibility of the edit and complete buttons also serves as the edit-mode
                // flag that the item click handler checks.
                cityManagerTvEdit.visibility = View.GONE
                cityManagerTvComplete.visibility = View.VISIBLE
                adapter.setEditStatus(true)
            }

            // 编辑模式切换（编辑模式下）
            cityManagerTvComplete.intervalClick {
                AgentEvent.trackEvent10029()
                cityManagerTvComplete.visibility = View.GONE
                cityManagerTvEdit.visibility = View.VISIBLE
                adapter.setEditStatus(false)
            }
        }

        // The delete icon and the delete text both lead to the same confirmed deletion.
        adapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cityManager_ivDelete || view.id == R.id.cityManager_tvDelete) {
                deleteCity(position)
            }
        }

        adapter.setNbOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Type 1 starts location lookup, and type 2 selects a saved city; any other type is
            // ignored.
            when (item.itemViewType) {
                1 -> requestLocation()
                2 -> {
                    // While edit mode is on, taps on saved cities are ignored so that only the
                    // delete controls respond.
                    if (dataBinding.cityManagerTvComplete.visibility == View.VISIBLE) return@setNbOnItemClickListener // 编辑模式屏蔽点击
                    item.locationResponse?.let { onLocationSelected(it) }
                }
            }
        }
    }

    override fun createObserver() {
        observe(viewModel.getCityGetLiveData()) {
            showCityList(it)
        }
    }

    override fun initView(rootView: View?) {
        // Reports the number of saved cities as a string.
        AgentEvent.trackEvent10031(AppPrefs.cityHistory.size.toString())
        dataBinding.cityManagerRv.setupRecyclerView(adapter = adapter)
        // Called with no data, so before results arrive the list holds at most the extra first
        // entry plus the footer.
        showCityList()
    }

    override fun loadData() {
        loadCityList()
        loadBannerAd()
    }

    override fun onBackPressed(): Boolean {
        if (handleExitPress()) {
            navigateUp()
        }
        // Always consumes the back press, so default back handling never runs.
        return true
    }

    /** 打开搜索页面 */
    private fun openCitySearch() {
        AgentEvent.trackEvent10030()

        // 最多添加5个城市，定位城市另算1个城市
        if (AppPrefs.cityHistory.size >= 5) {
            showMessage("最多只能添加${if (AppPrefs.curLocation != null) 6 else 5}个城市")
            return
        }

        AgentEvent.trackEvent10024()

        navigate(R.id.citySearchFragment, R.id.cityManagerFragment, true)
    }

    /** 处理返回按钮逻辑，返回 true 表示可以直接退出 */
    private fun handleExitPress(): Boolean {
        // While location is not ready the caller may simply navigate up. Otherwise two presses
        // less than 2000 ms apart exit the app, for example at 10000 and 11500 ms, and the method
        // returns false so the caller never navigates.
        if (!WeatherCache.locationReady) return true

        val now = System.currentTimeMillis()
        if (now - lastBackPressTime < BACK_PRESS_INTERVAL) {
            AppUtils.exitApp()
        } else {
            lastBackPressTime = now
            showMessage("再按一次退出")
        }
        return false
    }

    /** 加载城市列表 */
    private fun loadCityList() {
        val cityList = AppPrefs.cityHistory
        // Puts the current location at the head of the list handed to the view model.
        AppPrefs.curLocation?.let { cityList.add(0, it) }
        viewModel.loadCityDetails(AppPrefs.curLocation, cityList)
    }

    /** 显示城市列表 */
    private fun showCityList(cityList: List<CitySearchResponse>? = null) {
        val newCityList = mutableListOf<CitySearchResponse>()
        // With no current location, an extra CitySearchResponse(1) entry is placed first, ahead of
        // the loaded cities.
        if (AppPrefs.curLocation == null) {
            newCityList.add(CitySearchResponse(1))
        }
        cityList?.let { newCityList.addAll(it) }

        adapter.setList(newCityList)
        updateFooterView()
    }

    /** 更新底部视图，城市数量不超过4个时显示，否则移除 */
    private fun updateFooterView() {
        if (footerView == null) {
            val mFooterView = layoutInflater.inflate(
                R.layout.item_city_manager_footer,
                dataBinding.cityManagerRv.parent as? ViewGroup,
                false
            )
            mFooterView?.intervalClick { openCitySearch() }
            footerView = mFooterView
        }
        // The footer shows while 4 or fewer cities are saved and is removed at 5, matching the
        // limit in openCitySearch. The hasFooterLayout check prevents the footer from being added
        // twice.
        if (AppPrefs.cityHistory.size <= 4) {
            if (!adapter.hasFooterLayout() && footerView != null) {
                adapter.addFooterView(footerView!!)
            }
        } else {
            footerView?.let { adapter.removeFooterView(it) }
        }
    }

    /** 删除城市 */
    private fun deleteCity(position: Int) {
        AgentEvent.trackEvent10028()

        val cityList = adapter.data

        // With no current location the list includes the extra first entry, so a size of 2 means
        // one real city is left and that city cannot be deleted.
        if (AppPrefs.curLocation == null && cityList.size <= 2) {
            showMessage("请至少保留一个城市")
            return
        }

        DialogHelper.showConfirmDialog(this, content = "确定删除？") {
            // Removes the city from the saved history and tells listeners through the shared view
            // model, then drops the row and re-evaluates the footer because the history shrank.
            cityList[position].locationResponse?.let {
                // 移除当前城市
                AppPrefs.updateCityHistory(it, false)
                sharedViewModel.citySelectLiveData.value = CitySelectResponse(it, 1)
            }
            adapter.removeAt(position)
            updateFooterView()
            true
        }
    }

    /** 定位获取 */
    private fun requestLocation() {
        // Loading is shown once permission is granted and dismissed on success, on error and on
        // denial.
        LocationHelper.instance.startLocation(this, true, object : LocationHelper.LocationCallback {
            override fun onPermissionGranted() {
                showLoading()
            }

            override fun onLocationSuccess(locationResponse: LocationResponse?) {
                dismissLoading()
                locationResponse?.let { onLocationSelected(it) }
            }

            override fun onLocationError(errorCode: Int?) {
                dismissLoading()
                // Skips the error message when the fragment is not visible.
                if (!isSupportVisible()) return

                val msg = if (!NetworkHelper.isLocationEnabled()) {
                    "定位失败，请打开手机位置服务"
                } else {
                    "定位失败，请重试"
                }
                showMessage(msg)
            }

            override fun onPermissionDenied() {
                dismissLoading()
            }
        })
    }

    /** 加载横幅广告 */
    private fun loadBannerAd() {
        // The banner is loaded only when the status bar is immersive.
        if (!StatusBarConfig.isImmersive) return
        dataBinding.cityManagerFlAd.showBannerAd(this)
    }

    /** 通知首页刷新数据 */
    private fun onLocationSelected(locationResponse: LocationResponse) {
        AgentEvent.trackEvent10023()
        // Clearing locationReady first makes later back presses leave the screen directly instead
        // of requiring a double press.
        WeatherCache.locationReady = false
        AppPrefs.updateCityHistory(locationResponse)
        sharedViewModel.citySelectLiveData.value = CitySelectResponse(locationResponse)
        navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters location callbacks tied to this fragment so that none fire after its view is
        // gone.
        LocationHelper.unregister(this)
    }

    companion object {
        private const val BACK_PRESS_INTERVAL = 2000L // 双击退出的时间间隔（毫秒）
        /**
         * Kept in the companion object, so the timestamp is shared by every instance of this
         * fragment and survives recreation.
         */
        private var lastBackPressTime = 0L // 上次按下返回按钮的时间戳
    }
}
