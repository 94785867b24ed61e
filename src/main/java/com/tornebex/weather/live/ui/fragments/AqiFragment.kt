/*
 * Shows an air-quality page for a weather response and a location taken from the fragment
 * arguments. initData reads both objects, initView sets the title, top background, circle progress
 * and a horizontal list, and loadData builds the six pollutant tiles, the chart and the daily list
 * through updateView. Tapping a tile logs a tracking event and opens a dialog that gets the tile's
 * index and the whole pollutant list. Each time the page becomes visible, recordRefresh tries to
 * load a native ad.
 */
package com.tornebex.weather.live.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import lib.ui.core.ext.intervalClick
import app.media.getCOAppraisal
import app.media.getCOColor
import app.media.getCOPollution
import app.media.getNO2Appraisal
import app.media.getNO2Color
import app.media.getNO2Pollution
import app.media.getO3Appraisal
import app.media.getO3Color
import app.media.getO3Pollution
import app.media.getPM10Appraisal
import app.media.getPM10Color
import app.media.getPM10Pollution
import app.media.getPM25Appraisal
import app.media.getPM25Color
import app.media.getPM25Pollution
import app.media.getSO2Appraisal
import app.media.getSO2Color
import app.media.getSO2Pollution
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AQIResponse
import com.tornebex.weather.live.data.bean.DailyEntity
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentAqiBinding
import com.tornebex.weather.live.ext.getCityTitle
import com.tornebex.weather.live.ui.adapter.AQI5dayAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.ui.view.AQIGroup
import com.tornebex.weather.live.utils.AgentEvent
import com.tornebex.weather.live.utils.DialogHelper
import com.tornebex.weather.live.utils.showOtherNativeAd
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import ui.statusbar.StatusBarConfig
import util.ext.getStringRes

/**
 * 零件名: 空气质量
 */
class AqiFragment : BaseFragment() {

    /**
     * Read from the arguments in initData; while it is null, updateView returns at once and
     * initView skips the circle progress.
     */
    private var weather: WeatherResponse? = null
    /**
     * Used only to build the title text in initView.
     */
    private var location: LocationResponse? = null

    private val dataBinding by viewBinding<FragmentAqiBinding>()
    /**
     * Lazy, so initView and updateView share one adapter: initView attaches it to the recycler and
     * updateView supplies its list.
     */
    private val adapter by lazy { AQI5dayAdapter() }

    /**
     * Returns at once unless StatusBarConfig.isImmersive is true. The callbacks below switch the
     * container between a 10dp margin and padding while an ad shows and zero when it closes.
     */
    private fun loadNativeAd() {
        if (!StatusBarConfig.isImmersive) return

        dataBinding.aqiFlAd.showOtherNativeAd(this) {
            // Spacing around the ad container only while an ad is shown
            setOnAdShow {
                (dataBinding.aqiFlAd.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = 10.dp
                    dataBinding.aqiFlAd.layoutParams = it
                }
                dataBinding.aqiFlAd.setPadding(
                    10.dp,
                    10.dp,
                    10.dp,
                    10.dp
                )
            }
            // Undoes the top margin and padding from setOnAdShow, so a closed ad leaves no empty
            // gap.
            setOnAdClose {
                (dataBinding.aqiFlAd.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = 0
                    dataBinding.aqiFlAd.layoutParams = it
                }
                dataBinding.aqiFlAd.setPadding(
                    0,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Builds one AQIResponse per pollutant from weather.cur. Each item's colour, appraisal and
     * pollution text come from that pollutant's own app.media helpers.
     */
    private fun updateView() {
        val weather = weather ?: return
        val cur = weather.cur

        // The dialog receives this same list together with a tile index, so an item's position
        // here is its identity in the dialog.
        val list: ArrayList<AQIResponse> = ArrayList()
        list.add(
            AQIResponse(
                "PM2.5",
                R.string.aqi_detail_pm25.getStringRes(),
                R.string.aqi_detail_pm25_tips.getStringRes(),
                cur.pm25,
                "μg/m³",
                cur.pm25.getPM25Color(),
                cur.pm25.getPM25Appraisal(),
                cur.pm25.getPM25Pollution(),
                500
            )
        )
        list.add(
            AQIResponse(
                "PM10",
                R.string.aqi_detail_pm10.getStringRes(),
                R.string.aqi_detail_pm10_tips.getStringRes(),
                cur.pm10,
                "μg/m³",
                cur.pm10.getPM10Color(),
                cur.pm10.getPM10Appraisal(),
                cur.pm10.getPM10Pollution(),
                600
            )
        )
        list.add(
            AQIResponse(
                "SO₂",
                R.string.aqi_detail_so2.getStringRes(),
                R.string.aqi_detail_so2_tips.getStringRes(),
                cur.so2,
                "μg/m³",
                cur.so2.getSO2Color(),
                cur.so2.getSO2Appraisal(),
                cur.so2.getSO2Pollution(),
                2620
            )
        )
        list.add(
            AQIResponse(
                "NO₂",
                R.string.aqi_detail_no2.getStringRes(),
                R.string.aqi_detail_no2_tips.getStringRes(),
                cur.no2,
                "μg/m³",
                cur.no2.getNO2Color(),
                cur.no2.getNO2Appraisal(),
                cur.no2.getNO2Pollution(),
                3840
            )
        )
        list.add(
            AQIResponse(
                "O₃",
                R.string.aqi_detail_o3.getStringRes(),
                R.string.aqi_detail_o3_tips.getStringRes(),
                cur.o3,
                "μg/m³",
                cur.o3.getO3Color(),
                cur.o3.getO3Appraisal(),
                cur.o3.getO3Pollution(),
                1200
            )
        )
        // CO is the only item given in mg/m³; the other five use μg/m³.
        list.add(
            AQIResponse(
                "CO",
                R.string.aqi_detail_co.getStringRes(),
                R.string.aqi_detail_co_tips.getStringRes(),
                cur.co,
                "mg/m³",
                cur.co.getCOColor(),
                cur.co.getCOAppraisal(),
                cur.co.getCOPollution(),
                150
            )
        )

        // Tiles are appended to aqiLlDialog in list order, so the on-screen order matches the
        // indices used below.
        list.forEachIndexed { index, item ->
            dataBinding.aqiLlDialog.addView(AQIGroup(requireContext()).apply {
                bind(item)
                // The click handler captures this tile's index, for example 2 for the SO₂ tile.
                intervalClick {
                    when (index) {
                        0 -> AgentEvent.trackEvent10171()
                        1 -> AgentEvent.trackEvent10172()
                        2 -> AgentEvent.trackEvent10173()
                        3 -> AgentEvent.trackEvent10174()
                        // Index 4 (O₃) logs event 10176 and index 5 (CO) logs 10175, so the event
                        // numbers do not follow tile order here.
                        4 -> AgentEvent.trackEvent10176()
                        5 -> AgentEvent.trackEvent10175()
                    }
                    // The dialog receives the full list rather than the single item, together with
                    // the index of the tapped tile.
                    DialogHelper.showAqiDialog(
                        this@AqiFragment,
                        index,
                        list
                    )
                }
            })
        }

        // The chart view gets the whole weather response rather than a derived value.
        dataBinding.aqiViewChatAqi.setData(weather)

        val daily = arrayListOf<DailyEntity>()
        // getOrNull caps the list at five days without failing on shorter data: with 3 daily
        // entries, 3 are added; with 7, only the first 5.
        for (i in 0..4) {
            weather.daily.getOrNull(i)?.let { daily.add(it) }
        }
        adapter.setList(daily)
    }

    /**
     * Both values come from the arguments under the companion keys; a missing entry leaves the
     * field null.
     */
    override fun initData(bundle: Bundle?) {
        weather = getParcelable<WeatherResponse>(WEATHER_KEY)
        location = getParcelable<LocationResponse>(LOCATION_KEY)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_aqi)
    }

    /**
     * updateView runs after the base class's loadData, so the tiles and lists are built here
     * rather than in initView.
     */
    override fun loadData() {
        super.loadData()
        updateView()
    }

    override fun initEvent() {
        dataBinding.aqiTitleBar.setupTitleBar()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(rootView: View?) {
        dataBinding.aqiTitleBar.setTvTitle {
            // The city title comes from location.getCityTitle(), which is called here even when
            // location is null, followed by a fixed Chinese suffix.
            text =
                location.getCityTitle() + "空气质量"
        }
        dataBinding.aqiIvTopBg.loadImage(R.drawable.aqi_green_bg)

        val cur = weather?.cur
        // The progress is set only when both cur and its aqi are present; for example, an aqi of
        // 87 becomes setProgress(87.0).
        val aqi = cur?.aqi?.toDouble()
        if (aqi != null) {
            dataBinding.aqiViewCircle.setProgress(aqi)
        }

        // A horizontal manager makes the daily forecast scroll sideways, and the adapter attached
        // here is the one updateView fills.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.aqiRecycler.setupRecyclerView(manager, adapter, null, false)
    }

    /**
     * Logs a visibility event on each call and then tries the ad load through onVisible.
     */
    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        AgentEvent.trackEvent10312()
        onVisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        AgentEvent.trackEvent10177()
    }

    private fun onVisible() {
        recordRefresh()
    }

    /**
     * The base refresh runs first, then the ad load; this is the only caller of loadNativeAd.
     */
    override fun recordRefresh() {
        super.recordRefresh()
        loadNativeAd()
    }

    /**
     * These are the argument keys that initData uses to read the weather and location objects.
     */
    companion object {
        const val WEATHER_KEY = "PARAM_WEATHER"
        const val LOCATION_KEY = "PARAM_LOCATION"
    }
}
