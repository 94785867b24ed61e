/*
 * Builds the "my" page: a four-column grid of tool entries plus a banner ad and a native ad, with
 * taps on entries routed by each entry's type string. initView loads the header image, attaches
 * the shared adapter to the grid and then calls loadTools, which refills the myTools list and
 * hands it to the adapter. loadData shows the two ads. initEvent registers the tap handler, which
 * looks the entry up in the adapter's data by position.
 */
package com.tornebex.weather.live.ui.fragments

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.navigate
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.common.utils.getMarketPackage
import com.tornebex.common.utils.openAppStore
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.MyToolsResponse
import com.tornebex.weather.live.databinding.FragmentMyBinding
import com.tornebex.weather.live.ui.adapter.MyToolsAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.showBannerAd
import com.tornebex.weather.live.utils.showOtherNativeAd
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import util.ext.setNbOnItemClickListener

class MyFragment : BaseFragment() {

    companion object {
        /**
         * These strings are the type values stored in each MyToolsResponse; the tap handler
         * matches on them, so a new entry type needs a matching branch there.
         */
        const val TYPE_SETTING = "TYPE_SETTING"
        const val TYPE_FEEDBACK = "TYPE_FEEDBACK"
        const val TYPE_AD = "TYPE_AD"
    }

    private val dataBinding: FragmentMyBinding by viewBinding()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_my)
    }

    /**
     * The same lazily created instance is used by initView, loadTools and initEvent, so all three
     * act on one adapter.
     */
    private val adapter: MyToolsAdapter by lazy {
        MyToolsAdapter()
    }

    /**
     * This list lives as long as the fragment instance, and loadTools refills it.
     */
    private val myTools: MutableList<MyToolsResponse> by lazy {
        mutableListOf()
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)

        dataBinding.myIvMore.loadImage(R.drawable.my_more)

        // Four spans per row, so the two entries from loadTools fill the first half of a single
        // row.
        dataBinding.myRecyclerTools.setupRecyclerView(
            layoutManager = GridLayoutManager(context, 4),
            adapter = adapter,
            isEnableDivider = false,
        )

        loadTools()
    }

    private fun loadTools() {
        // Clearing first keeps a repeated call from adding the settings and feedback entries a
        // second time.
        myTools.clear()
        myTools.add(MyToolsResponse(R.drawable.icon_setting, "设置", TYPE_SETTING))
        myTools.add(MyToolsResponse(R.drawable.icon_feedback, "反馈", TYPE_FEEDBACK))
        adapter.setList(myTools)
    }

    override fun loadData() {
        // Passes this fragment and a size of 345 dp to the banner ad helper.
        dataBinding.myAdBanner.showBannerAd(this, 345.dp)

        dataBinding.myAdNative.showOtherNativeAd(this)
    }

    override fun initEvent() {
        adapter.setNbOnItemClickListener { _, _, position ->
            val response = adapter.data[position]
            when (response.type) {
                TYPE_SETTING -> {
                    navigate(R.id.settingFragment)
                }

                TYPE_FEEDBACK -> {
                    // The app store is opened for the market package picked from the build channel
                    // in Config.
                    openAppStore(marketPackage = getMarketPackage(Config.channel))
                }

                TYPE_AD -> {

                }
            }
        }
    }
}
