/*
 * Loads the lucky-draw screen data and submits draw requests through DataRepository, exposing the
 * results as EventLiveData. getLuckyDrawInfo parses one response into recent winners plus two
 * lists of draw items. The two lists differ only in a flag marking whether an item came from
 * "in_shelve" or "no_in_shelve", and every record is stamped with the response's system_time.
 * startDraw uses an AtomicBoolean so that only one draw request is outstanding at a time, and
 * publishes the requested id once the server reports success.
 */
package com.tornebex.weather.live.domain.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.LuckyDrawShelveResponse
import com.tornebex.weather.live.data.bean.LuckyDrawUserResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.tiamosu.fly.callback.EventLiveData
import java.util.concurrent.atomic.AtomicBoolean

class LuckyDrawViewModel : CommonViewModel() {
    /**
     * True from a successful compareAndSet in startDraw until that request's callback runs. While
     * it is true, further startDraw calls return without sending anything.
     */
    private val drawing = AtomicBoolean(false)

    val luckyUserLiveData by lazy { EventLiveData<List<LuckyDrawUserResponse>>() }
    val inShelveLiveData by lazy { EventLiveData<List<LuckyDrawShelveResponse>>() }
    val noShelveLiveData by lazy { EventLiveData<List<LuckyDrawShelveResponse>>() }
    /**
     * Carries the drawId passed to startDraw, not data from the draw response body.
     */
    val drawLiveData by lazy { EventLiveData<Int>() }

    fun getLuckyDrawInfo() {
        DataRepository.instance.getLuckDrawInfo(requestCallback {
            onResult { result ->
                if (!result.isSuccess) {
                    // On failure the server message is shown and none of the three streams is
                    // updated.
                    showMessage(result.msg)
                    return@onResult
                }

                val json = result.getJSONObj() ?: return@onResult

                val luckyUsers = mutableListOf<LuckyDrawUserResponse>()
                val inShelves = mutableListOf<LuckyDrawShelveResponse>()
                val noShelves = mutableListOf<LuckyDrawShelveResponse>()

                // Read once and copied into every winner and shelve record, so all items share the
                // same server time reference. optLong yields 0 when the field is absent.
                val systemTime = json.optLong("system_time")

                // luck_user
                run {
                    json.optJSONArray("luck_user")?.run {
                        for (index in 0 until length()) {
                            // Non-object entries in luck_user are skipped, and missing fields fall
                            // back to the org.json defaults (empty string or 0).
                            optJSONObject(index)?.run {
                                val name = optString("name")
                                val timestamp = optLong("timestamp")
                                val winPrize = optString("win_prize")
                                luckyUsers.add(
                                    LuckyDrawUserResponse(
                                        name, timestamp, winPrize, systemTime
                                    )
                                )
                            }
                        }
                    }
                }

                // in_shelve
                run {
                    json.optJSONArray("in_shelve")?.run {
                        for (index in 0 until length()) {
                            optJSONObject(index)?.run {
                                val id = optInt("id")
                                val title = optString("title")
                                // optDouble returns NaN, not 0, when "value" is missing or not
                                // numeric.
                                val value = optDouble("value")
                                val icon = optString("icon")
                                val drawType = optInt("draw_type")
                                val limit = optInt("limit")
                                val todayTimes = optInt("today_times")
                                val startTime = optLong("start_time")
                                val endTime = optLong("end_time")
                                inShelves.add(
                                    LuckyDrawShelveResponse(
                                        id,
                                        title,
                                        value,
                                        icon,
                                        drawType,
                                        limit,
                                        todayTimes,
                                        startTime,
                                        endTime,
                                        true,
                                        systemTime
                                    )
                                )
                            }
                        }
                    }
                }

                // no_in_shelve
                run {
                    json.optJSONArray("no_in_shelve")?.run {
                        for (index in 0 until length()) {
                            optJSONObject(index)?.run {
                                val id = optInt("id")
                                val title = optString("title")
                                val value = optDouble("value")
                                val icon = optString("icon")
                                val drawType = optInt("draw_type")
                                val limit = optInt("limit")
                                val todayTimes = optInt("today_times")
                                val startTime = optLong("start_time")
                                val endTime = optLong("end_time")
                                noShelves.add(
                                    LuckyDrawShelveResponse(
                                        id,
                                        title,
                                        value,
                                        icon,
                                        drawType,
                                        limit,
                                        todayTimes,
                                        startTime,
                                        endTime,
                                        false,
                                        systemTime
                                    )
                                )
                            }
                        }
                    }
                }

                // Each stream is posted only when its list has at least one item, so an empty
                // section gives its observers no new event instead of an empty list.
                if (luckyUsers.isNotEmpty()) {
                    luckyUserLiveData.value = luckyUsers
                }

                if (inShelves.isNotEmpty()) {
                    inShelveLiveData.value = inShelves
                }

                if (noShelves.isNotEmpty()) {
                    noShelveLiveData.value = noShelves
                }
            }
        })
    }

    fun startDraw(drawId: Int) {
        // compareAndSet flips false to true atomically, so of two rapid calls only the first sends
        // a request and the second returns at once.
        if (!drawing.compareAndSet(false, true)) {
            return
        }

        DataRepository.instance.drawLuckDraw(drawId, requestCallback {
            onResult { result ->
                drawing.set(false)

                if (!result.isSuccess) {
                    showMessage(result.msg)
                    return@onResult
                }

                drawLiveData.value = drawId
            }
        })
    }
}
