/*
 * Holds observable holders that screens can share to pass location, push, floating, city, unit,
 * ad, tab and calendar updates between each other: one side sets a value and observers react. Each
 * holder is created lazily on first access, so it exists only once something reads or writes it.
 */
package com.tornebex.weather.live.domain.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tornebex.weather.live.data.bean.CitySelectResponse
import com.tornebex.weather.live.data.bean.FloatingResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.UMPushResponse
import com.tiamosu.calendarview.entity.Calendar
import com.tiamosu.fly.callback.EventLiveData

class SharedViewModel : ViewModel() {

    val locationLiveData by lazy { MutableLiveData<LocationResponse>() }
    val umPushData by lazy { MutableLiveData<UMPushResponse>() }
    val floatingLiveData by lazy { MutableLiveData<FloatingResponse>() }
    val refreshNativeAd by lazy { EventLiveData<Boolean>() }
    val fragmentHashLiveData by lazy { EventLiveData<Int>() }
    val temperatureUnitChange by lazy { EventLiveData<Boolean>() }
    val windUnitChange by lazy { EventLiveData<Boolean>() }
    val citySelectLiveData by lazy { EventLiveData<CitySelectResponse>() }
    val stopBroadcast by lazy { EventLiveData<Boolean>() }
    /**
     * Carries a Fragment subclass type rather than an instance, so the receiver decides which
     * instance to show.
     */
    val tabJump by lazy { EventLiveData<Class<out Fragment>>() }
    val calendarChanged by lazy { EventLiveData<Calendar>() }
}
