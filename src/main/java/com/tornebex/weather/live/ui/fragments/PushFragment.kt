/*
 * Screen for push notification settings: a master switch, morning and evening switches, a time for
 * each, and one city to push for. initView fills the views from AppPrefs. initData copies
 * WeatherCache.locations into cityList and marks the saved push city. Switch clicks and picked
 * times are written to AppPrefs at once. The city dialog is built lazily on first open and reused
 * after that. Each time the page becomes invisible, saveSettings sends the switches, times and
 * whole city list to PushViewModel.
 */
package com.tornebex.weather.live.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.databinding.FragmentPushBinding
import com.tornebex.weather.live.domain.request.PushViewModel
import com.tornebex.weather.live.R
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.ui.view.timepicker.RadialPickerLayout
import com.tornebex.weather.live.ui.view.timepicker.TimePickerDialog
import com.tornebex.weather.live.utils.AgentEvent
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import lib.ui.core.ext.intervalClick
import app.media.AppPrefs
import app.weather.WeatherCache

class PushFragment : BaseFragment() {

    private val dataBinding by viewBinding<FragmentPushBinding>()

    private val viewModel by lazyViewModel<PushViewModel>()

    /**
     * Rows shown in the city dialog; the isPushSelect flag on these elements is changed in place
     * and sent as part of the list by saveSettings.
     */
    private var cityList = mutableListOf<LocationResponse>()

    /**
     * Row last tapped in the dialog, or the saved city found in initData; only this one is written
     * to AppPrefs.pushCity when OK is pressed.
     */
    private var selectedCity: LocationResponse? = null

    private var cityDialog: Dialog? = null

    private var amPicker: TimePickerDialog? = null
    private var pmPicker: TimePickerDialog? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_push)
    }

    @SuppressLint("InflateParams")
    override fun initEvent() {
        dataBinding.pushTitleBar.setupTitleBar()

        // The master switch forces both sub-switches and all three prefs to its own value; the
        // tracking event fires only when turning on.
        dataBinding.pushCk.setOnClickListener {
            val isChecked = dataBinding.pushCk.isChecked
            if (isChecked) {
                AgentEvent.trackEvent10058()
            }
            dataBinding.pushCkAm.isChecked = isChecked
            dataBinding.pushCkPm.isChecked = isChecked

            AppPrefs.isPushSwitch = isChecked
            AppPrefs.isPushAmSwitch = isChecked
            AppPrefs.isPushPmSwitch = isChecked
        }
        // Only the morning pref is written here; the master switch is left as it is, so it can
        // stay checked with both sub-switches off.
        dataBinding.pushCkAm.setOnClickListener {
            if (dataBinding.pushCkAm.isChecked) {
                AgentEvent.trackEvent10059()
            } else {
                AgentEvent.trackEvent10060()
            }
            AppPrefs.isPushAmSwitch = dataBinding.pushCkAm.isChecked
        }
        dataBinding.pushCkPm.setOnClickListener {
            if (dataBinding.pushCkPm.isChecked) {
                AgentEvent.trackEvent10062()
            } else {
                AgentEvent.trackEvent10061()
            }
            AppPrefs.isPushPmSwitch = dataBinding.pushCkPm.isChecked
        }

        dataBinding.pushTvAmTime.intervalClick {
            AgentEvent.trackEvent10063()

            // A new picker is built on every click, so it always opens at the time currently saved
            // in AppPrefs.
            createAmPicker()
            amPicker?.apply {
                vibrate = false
                autoDismiss = false
            }?.show(requireActivity().supportFragmentManager, TIME_PICKER_TAG)
        }
        dataBinding.pushTvPmTime.intervalClick {
            AgentEvent.trackEvent10065()

            createPmPicker()
            pmPicker?.apply {
                vibrate = false
                autoDismiss = false
            }?.show(requireActivity().supportFragmentManager, TIME_PICKER_TAG)

        }

        dataBinding.pushScvChooseCity.intervalClick {
            AgentEvent.trackEvent10067()

            // The dialog and its rows are built once; later opens reuse them, and the rows keep
            // the state from the last redraw.
            if (cityDialog == null) {
                cityDialog = Dialog(requireContext())
                val view = layoutInflater.inflate(R.layout.dialog_city_select, null)
                view.findViewById<View>(R.id.btn_ok).intervalClick {
                    if (cityList.isNotEmpty()) {
                        AgentEvent.trackEvent10068(cityList.size.toString())
                    } else {
                        AgentEvent.trackEvent10069()
                    }
                    // If no row was tapped and initData found no saved city, pushCity is left
                    // unchanged.
                    selectedCity?.let { AppPrefs.pushCity = it }

                    cityDialog?.cancel()
                }
                val cityContent = view.findViewById<LinearLayoutCompat>(R.id.city_content)

                cityDialog?.setContentView(view)
                // Touching outside does not close the dialog, so it is normally left through OK,
                // which saves the selection.
                cityDialog?.setCanceledOnTouchOutside(false)

                notifyCityView(cityContent)
            }
            cityDialog?.show()
        }
    }

    override fun initView(rootView: View?) {
        // The time labels show the stored "HH:mm" strings as they are.
        dataBinding.pushCk.isChecked = AppPrefs.isPushSwitch
        dataBinding.pushCkAm.isChecked = AppPrefs.isPushAmSwitch
        dataBinding.pushCkPm.isChecked = AppPrefs.isPushPmSwitch
        dataBinding.pushTvAmTime.text = AppPrefs.pushAmTime
        dataBinding.pushTvPmTime.text = AppPrefs.pushPmTime
    }

    override fun initData(bundle: Bundle?) {
        cityList.addAll(WeatherCache.locations)

        // The saved city is matched by sid; if it is no longer among the cached locations, nothing
        // starts selected.
        AppPrefs.pushCity?.run {
            cityList.find { it.sid == sid }?.also {
                it.isPushSelect = true
                selectedCity = it
            }
        }
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
        }
    }

    override fun onFlySupportInvisible() {
        super.onFlySupportInvisible()
        // The current settings are pushed every time the page is left.
        saveSettings()
    }

    override fun createObserver() {
    }

    private fun notifyCityView(cityLayout: LinearLayoutCompat) {
        // The whole list is rebuilt on each call, which is how a tap refreshes every checkbox.
        if (cityLayout.childCount != 0) {
            cityLayout.removeAllViews()
        }
        cityList.forEach { bean ->
            val view = View.inflate(context, R.layout.item_city_select, null)
            val cityName = view.findViewById<AppCompatTextView>(R.id.city_name)
            val select = view.findViewById<AppCompatCheckBox>(R.id.city_check)

            // Label fallback: district if it is not blank, otherwise city, otherwise province.
            if (!bean.district.isNullOrBlank()) {
                cityName.text = bean.district
            } else {
                if (bean.city.isNotBlank()) {
                    cityName.text = bean.city
                } else {
                    cityName.text = bean.province
                }
            }
            select.isChecked = bean.isPushSelect

            // The previous selection is cleared, this row is toggled and becomes selectedCity,
            // then all rows are redrawn. Example: with A selected, tapping B sets A false and B
            // true.
            view.intervalClick {
                selectedCity?.isPushSelect = false
                select.isChecked = !select.isChecked
                bean.isPushSelect = select.isChecked
                selectedCity = bean

                notifyCityView(cityLayout)
            }
            cityLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40.dp))
        }
    }

    private fun saveSettings() {
        // Switches are sent as 1 or 0; times are read from AppPrefs because the pickers write
        // their results there.
        val isAmSwitch = if (dataBinding.pushCkAm.isChecked) 1 else 0
        val isPmSwitch = if (dataBinding.pushCkPm.isChecked) 1 else 0

        val amTime = AppPrefs.pushAmTime
        val pmTime = AppPrefs.pushPmTime

        // Which city is chosen travels only as the isPushSelect flags inside cityList.
        viewModel.updatePushSettings(cityList, amTime, pmTime, isAmSwitch, isPmSwitch)
    }

    private fun createAmPicker() {
        // The stored time must be "hour:minute"; a value without ':' or with non-numeric parts
        // throws when the picker opens.
        val currentTime = AppPrefs.pushAmTime.split(":")

        amPicker = TimePickerDialog.newInstance(object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: RadialPickerLayout, hourOfDay: Int, minute: Int) {
                AgentEvent.trackEvent10064()

                // Morning time is kept on the 12-hour clock
                var hour = hourOfDay
                // The morning time is folded onto the 12-hour clock. Example: 15:30 becomes
                // "03:30", while 12 and 0 stay as they are.
                if (hour > 12) {
                    hour -= 12
                }
                // Both parts are zero-padded to two digits: hour 9 and minute 5 give "09:05".
                var time = if (hour < 10) "0$hour:" else "$hour:"
                time += if (minute < 10) "0$minute" else "$minute"
                dataBinding.pushTvAmTime.text = time

                AppPrefs.pushAmTime = time
            }
        }, currentTime[0].toInt(), currentTime[1].toInt(), false, false)
    }

    private fun createPmPicker() {
        val currentTime = AppPrefs.pushPmTime.split(":")
        pmPicker = TimePickerDialog.newInstance(object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: RadialPickerLayout, hourOfDay: Int, minute: Int) {
                AgentEvent.trackEvent10066()

                // Evening time is kept on the 24-hour clock
                var hour = hourOfDay
                // The evening time is lifted onto the 24-hour clock. Example: 7:05 becomes
                // "19:05", while hours 12 and up stay as they are.
                if (hour < 12) {
                    hour += 12
                }
                var time = if (hour < 10) "0$hour:" else "$hour:"
                time += if (minute < 10) "0$minute" else "$minute"
                dataBinding.pushTvPmTime.text = time

                AppPrefs.pushPmTime = time
            }
        }, currentTime[0].toInt(), currentTime[1].toInt(), false, false)
    }

    companion object {
        /**
         * Both pickers are shown under this same tag.
         */
        private const val TIME_PICKER_TAG = "timePicker"
    }
}
