/*
 * Fetches the lucky-draw rule text from DataRepository and reshapes the JSON into two title-keyed
 * maps, each published on its own EventLiveData stream. getRuleInfo is the only entry point. Its
 * callback parses "activity_rule" into a title-to-lines map and "prize_grant_rule" into a
 * title-to-pairs map, each in its own run block.
 */
package com.tornebex.weather.live.domain.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.tiamosu.fly.callback.EventLiveData

class LuckyDrawRuleViewModel : CommonViewModel() {

    /**
     * Holds one entry: the section title mapped to its lines. For example,
     * {"title":"T","Infos":["a",3]} becomes {"T": ["a", "3"]}, because each element goes through
     * toString.
     */
    val activityRuleLiveData by lazy { EventLiveData<Map<String, List<String>>>() }

    /**
     * Each list item is a one-pair map built from an Infos object's title and content, kept in the
     * server's order.
     */
    val prizeGrantRuleLiveData by lazy { EventLiveData<Map<String, List<Map<String, String>>>>() }

    fun getRuleInfo() {
        DataRepository.instance.getLuckDrawRule(requestCallback {
            onResult { result ->
                if (!result.isSuccess) {
                    hideLoading2()
                    return@onResult
                }

                // showContent runs before the body is checked, so a success result with no JSON
                // object still reaches it and then publishes nothing.
                showContent()

                val json = result.getJSONObj() ?: return@onResult

                // activity_rule
                run {
                    val valueMap = mutableMapOf<String, List<String>>()
                    // return@run leaves only this block, so a missing activity_rule still lets
                    // prize_grant_rule be parsed below.
                    val activityRule = json.optJSONObject("activity_rule") ?: return@run
                    val title = activityRule.optString("title")
                    val values = mutableListOf<String>()
                    activityRule.optJSONArray("Infos")?.run {
                        for (index in 0 until length()) {
                            values.add(get(index).toString())
                        }
                    }

                    valueMap[title] = values

                    activityRuleLiveData.value = valueMap
                }

                // prize_grant_rule
                run {
                    val valueMap = mutableMapOf<String, List<Map<String, String>>>()
                    val prizeGrantRule = json.optJSONObject("prize_grant_rule") ?: return@run
                    val title = prizeGrantRule.optString("title")
                    val values = mutableListOf<Map<String, String>>()
                    prizeGrantRule.optJSONArray("Infos")?.run {
                        for (index in 0 until length()) {
                            // Entries that are not JSON objects are skipped rather than turned
                            // into empty pairs.
                            optJSONObject(index)?.run {
                                val key = optString("title")
                                val value = optString("content")
                                values.add(mapOf(key to value))
                            }
                        }
                    }

                    valueMap[title] = values

                    prizeGrantRuleLiveData.value = valueMap
                }
            }
        })
    }
}
