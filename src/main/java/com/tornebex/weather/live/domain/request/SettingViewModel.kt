/*
 * Asks DataRepository for app update data and for the highest published version number, then
 * publishes successful results through two lazily created EventLiveData fields that observers
 * read. The two requests are independent of each other. An unsuccessful response returns early and
 * posts nothing, so observers only hear about successes.
 */
package com.tornebex.weather.live.domain.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.UpdateResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.tiamosu.fly.callback.EventLiveData

class SettingViewModel : CommonViewModel() {

    /**
     * Receives the decoded UpdateResponse, and is left untouched when decoding yields null.
     */
    val updateLiveData: EventLiveData<UpdateResponse> by lazy {
        EventLiveData<UpdateResponse>()
    }
    val maxVerLiveData: EventLiveData<Int> by lazy {
        EventLiveData<Int>()
    }

    /**
     * App 更新
     */
    fun appUpdate() {
        DataRepository.instance.checkAppUpdate(requestCallback(false) {
            onResult {
                // Returning here keeps whatever value was posted before.
                if (!it.isSuccess) {
                    return@onResult
                }

                val data = it.dataDecode<UpdateResponse>()
                data?.let { updateResponse ->
                    updateLiveData.value = updateResponse
                }
            }
        })
    }

    /**
     * 获取上架版本号
     */
    fun getVersionMax() {
        DataRepository.instance.getMaxVersion(requestCallback(false) {
            onResult {
                if (!it.isSuccess) {
                    return@onResult
                }

                // The JSON body is read directly instead of being decoded into a bean, since only
                // one field is needed.
                val data = it.getJSONObj()
                data?.let { json ->
                    maxVerLiveData.value = json.optInt("max_version")
                }
            }
        })
    }
}
