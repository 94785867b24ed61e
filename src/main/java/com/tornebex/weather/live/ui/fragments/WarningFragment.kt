/*
 * Shows the weather alerts as swipeable pages, with dot indicators under the pager and a share
 * action that saves the current page as an image. initData reads the alert, the notification flag
 * and the weather response from the arguments. loadData then turns them into child fragments
 * through loadFragments and hands the list to the pager adapter. Both depend on the fields set
 * earlier, so the arguments must be read first. Page selection drives updateIndicator, and the
 * title bar's right icon triggers shareWarning.
 */
package com.tornebex.weather.live.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.media.BitmapUtils
import app.view.util.removeAllChildren
import com.tornebex.common.ext.screenWidth
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.common.ext.toSaveImage
import com.tornebex.common.ui.adapter.CustomFragmentStateAdapter
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AlertEntity
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentWarningBinding
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.AgentEvent
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils

class WarningFragment : BaseFragment() {

    companion object {
        /**
         * Argument keys read back in initData; callers must store values under these exact names.
         */
        const val ALERT_DATA_KEY = "EXTRA_ALERT_DATA"
        const val FORM_NOTIFY_KEY = "EXTRA_IS_FORM_NOTIFY"
        const val WEATHER_DATA_KEY = "EXTRA_WEATHER_DATA"
    }

    /**
     * Used only when isFromNotify is true, where it becomes the single page.
     */
    private var alertEntity: AlertEntity? = null
    private var weatherResponse: WeatherResponse? = null
    private var isFromNotify = false

    /**
     * The lazy adapter reads warningViewPager from this binding, so it must not be touched before
     * the view exists.
     */
    private val dataBinding: FragmentWarningBinding by viewBinding()

    /**
     * Created on first use in loadFragments; it is given the same fragments list that setFragments
     * receives later.
     */
    private val adapter: CustomFragmentStateAdapter by lazy {
        CustomFragmentStateAdapter(
            this,
            dataBinding.warningViewPager,
            fragments
        )
    }

    private val fragments = mutableListOf<Fragment>()

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_warning)

    override fun loadData() {
        super.loadData()
        loadFragments()
    }

    override fun initEvent() {
        dataBinding.warningTitleBar.setupTitleBar()
        dataBinding.warningTitleBar.setIvRightClick { shareWarning() }
        dataBinding.warningViewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    AgentEvent.trackEvent10243()
                    updateIndicator(position)
                }
            })
        }
    }

    /**
     * The dot row is rebuilt only when the page count differs from the number of child views, and
     * it is hidden for a single page. The colours are then updated on every call. Each dot is
     * first reset to the faded shape, and the selected index is overwritten with the solid one.
     * With 3 pages and position 1, dots 0 and 2 are faded and dot 1 is solid.
     */
    private fun updateIndicator(position: Int) {
        if (fragments.isNotEmpty()) {
            // Rebuild the dots only when the page count changed
            if (fragments.size != dataBinding.warningLlIndicator.childCount) {
                dataBinding.warningLlIndicator.removeAllChildren()
                dataBinding.warningLlIndicator.visibility =
                    if (fragments.size > 1) View.VISIBLE else View.GONE
                if (dataBinding.warningLlIndicator.visibility == View.VISIBLE) {
                    fragments.forEachIndexed { _, _ ->
                        val view = View(context)
                        val layoutParams = LinearLayoutCompat.LayoutParams(4.dp, 4.dp)
                        layoutParams.rightMargin = 4.dp
                        layoutParams.leftMargin = 3.dp
                        dataBinding.warningLlIndicator.addView(view, layoutParams)
                    }
                }
            }
        }
        // getChildAt returns null when no dots were built, so the run block is skipped for a
        // hidden indicator.
        fragments.forEachIndexed { index, _ ->
            val view = dataBinding.warningLlIndicator.getChildAt(index)
            view?.run {
                setBackgroundResource(
                    R.drawable
                        .shape_indicator_50333333
                )

                if (index == position) {
                    setBackgroundResource(R.drawable.shape_indicator_333333)
                }
            }
        }
    }

    private fun loadFragments() {
        // A notification opens exactly one page built from the alert alone, without current or
        // minutely data.
        if (isFromNotify) {
            fragments.add(WarningRainFragment.create(alertEntity))
        } else {
            weatherResponse?.alerts?.forEach {
                // Alert codes are matched by prefix. "01" gets the wind page. "02", "03" and "16"
                // get the rain page with current conditions. Any other code gets the rain page
                // with a null current entity, which hides its data section.
                if (it.code.startsWith("01")) {
                    fragments.add(WarningWindFragment.newInstance(it, weatherResponse))
                } else if (it.code.startsWith("02") || it.code.startsWith("03") || it.code.startsWith(
                        "16"
                    )
                ) {
                    fragments.add(
                        WarningRainFragment.create(
                            it,
                            weatherResponse?.cur,
                            weatherResponse?.minutely?.toDoubleArray()
                        )
                    )
                } else {
                    fragments.add(
                        WarningRainFragment.create(
                            it,
                            null,
                            weatherResponse?.minutely?.toDoubleArray()
                        )
                    )
                }
            }
        }

        // Pages are appended to fragments and never cleared here; the same list is then passed to
        // the adapter.
        adapter.setFragments(fragments)
    }

    override fun initData(bundle: Bundle?) {
        alertEntity = getParcelable(ALERT_DATA_KEY)
        isFromNotify = getBoolean(FORM_NOTIFY_KEY, false)
        weatherResponse = getParcelable(WEATHER_DATA_KEY)
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        AgentEvent.trackEvent10242()
    }

    override fun onDestroy() {
        super.onDestroy()
        AgentEvent.trackEvent10244()
    }

    // Captures the current page with a footer below it and offers the saved image through a chooser
    private fun shareWarning() {
        AgentEvent.trackEvent10245()
        try {
            val captureUpper = BitmapUtils.capturePager(
                dataBinding.warningViewPager,
                dataBinding.warningViewPager.currentItem
            )
            val inflate = View.inflate(context, R.layout.view_share_warining, null)

            val captureLower =
                BitmapUtils.captureView(inflate, screenWidth(), 125.dp)

            val saveImage =
                BitmapUtils.concatVertical(
                    BitmapUtils.downsampleBitmap(captureUpper),
                    BitmapUtils.downsampleBitmap(captureLower)
                ).toSaveImage(quality = 50)

            // A null or blank path means the save gave no usable file, so the same failure message
            // as the catch block is shown.
            if (saveImage.isNullOrBlank()) {
                showMessage("分享失败")
                return
            }
            ActivityUtils.startActivity(Intent.createChooser(IntentUtils.getShareImageIntent(saveImage), "分享到"))
        } catch (e: Exception) {
            showMessage("分享失败")
        }
    }

}
