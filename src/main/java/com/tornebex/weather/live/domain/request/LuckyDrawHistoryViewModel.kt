/*
 * Loads lucky-draw history page by page and hands each parsed page back with the page number to
 * request next. The page counter persists across calls, so a refresh must pass loadMore as false.
 */
package com.tornebex.weather.live.domain.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.LuckyDrawHistoryResponse
import com.tornebex.weather.live.data.net.repository.DataRepository

class LuckyDrawHistoryViewModel : CommonViewModel() {

    private var page = 0

    fun loadLuckyDrawHistory(
        loadMore: Boolean,
        onResult: (list: List<LuckyDrawHistoryResponse>, page: Int) -> Unit,
    ) {
        if (!loadMore) {
            page = 0
        }

        // On failure hideLoading2 runs and the caller's callback is never invoked.
        DataRepository.instance.getDrawLog(-1, page, requestCallback {
            onResult { result ->
                if (!result.isSuccess) {
                    hideLoading2()
                    return@onResult
                }

                result.getJSONArr()?.let {
                    when {
                        // Only an empty first page hides; an empty later page still shows content.
                        it.length() == 0 && page == 0 -> hideLoading()
                        else -> showContent()
                    }

                    val list = mutableListOf<LuckyDrawHistoryResponse>()
                    val size = it.length()
                    for (i in 0 until size) {
                        val obj = it.optJSONObject(i) ?: continue
                        val title = obj.optString("title")
                        val drawTime = obj.optLong("draw_time")
                        list.add(LuckyDrawHistoryResponse(title, drawTime))
                    }

                    // A full page of 20 entries moves on to the next page
                    if (list.size >= 20) {
                        // A short page leaves page unchanged, so the next loadMore refetches it;
                        // 20 entries on page 0 pass page 1 to the callback.
                        page++
                    }
                    onResult(list, page)
                }
            }
        })
    }
}
