/*
 * Loads news for a type page by page, and loads the news tags, from DataRepository. loadNews keeps
 * the next page index in page and uses the loading flag so that only one news request runs at a
 * time. Each decoded page goes to the caller's lambda together with the updated page. ttNewsTags
 * publishes its result through tagsLiveData. In both paths a failed response posts nothing; for
 * news, a failure calls hideLoading2 and a success calls showContent first.
 */
package com.tornebex.weather.live.domain.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.TTNewsResponse
import com.tornebex.weather.live.data.bean.TtNewsTagsResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.tiamosu.fly.callback.EventLiveData
import java.util.concurrent.atomic.AtomicBoolean

class TTNewsViewModel : CommonViewModel() {

    /**
     * Index of the next page to fetch; it goes back to 0 on a fresh load or when a short page
     * marks the end.
     */
    private var page = 0

    /**
     * True while a news request is in flight; it is cleared at the start of that request's result
     * handler.
     */
    private val loading = AtomicBoolean(false)

    companion object {
        private const val PAGE_SIZE = 10
    }

    val tagsLiveData: EventLiveData<List<TtNewsTagsResponse>> by lazy {
        EventLiveData<List<TtNewsTagsResponse>>()
    }

    /**
     * 获取头条新闻
     * @param type      新闻类型
     * @param isLoadMore    是否加载下一页
     * @param onResult  回调 [List]
     */
    fun loadNews(
        type: String,
        isLoadMore: Boolean = false,
        onResult: (List<TTNewsResponse>, Int) -> Unit
    ) {
        // Kept in a local function so the page reset and the request only happen once this call
        // has won the loading flag.
        val ttNews = fun() {
            if (!isLoadMore) {
                page = 0
            }

            DataRepository.instance.getNews(type, page, requestCallback(false) {
                onResult {
                    // Cleared before the success check, so a failed request does not block the
                    // next call.
                    loading.set(false)
                    if (!it.isSuccess) {
                        hideLoading2()
                        return@onResult
                    }

                    showContent()
                    val data = it.dataDecode<List<TTNewsResponse>>()
                    data?.let { news ->
                        if (news.size >= PAGE_SIZE) {
                            page++
                        } else {
                            // 重置导致 再次加载第1页
                            page = 0
                        }
                        // The lambda gets the already-updated page rather than the one requested,
                        // and is not called when decoding yields null.
                        onResult(news, page)
                    }
                }
            })
        }

        // A call made while another request is running is dropped, not queued.
        if (loading.compareAndSet(false, true)) {
            ttNews()
        }
    }

    fun ttNewsTags() {
        DataRepository.instance.getNewsTags(requestCallback(false) {
            onResult {
                if (!it.isSuccess) {
                    return@onResult
                }

                val data = it.dataDecode<List<TtNewsTagsResponse>>()
                // Unlike the other handlers, this posts the decoded value without a null check.
                tagsLiveData.value = data
            }
        })
    }

}
