/*
 * Binds city search results in two row types chosen from each item's itemViewType. A plain result
 * row shows the place's address parts joined by full-width commas. A hot-city chip shows its
 * subtitle and a location icon, and its background shows whether that city's sid is already among
 * WeatherCache.locations.
 */
package com.tornebex.weather.live.ui.adapter

import util.ext.addMultiTypeDelegate
import app.weather.WeatherCache
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.CitySearchResponse
import com.tornebex.weather.live.ext.getCitySubTitle
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CitySearchAdapter(cities: MutableList<CitySearchResponse>) :
    BaseDelegateMultiAdapter<CitySearchResponse, BaseViewHolder>(cities) {

    companion object {
        const val TYPE_CITY = 1
        const val TYPE_HOT = 2
    }

    init {
        addMultiTypeDelegate {
            it.itemViewType
        }
            ?.addItemType(
                TYPE_CITY,
                R.layout.item_city_search
            )
            ?.addItemType(TYPE_HOT, R.layout.item_city_search_hot)
    }

    override fun convert(holder: BaseViewHolder, item: CitySearchResponse) {
        when (holder.itemViewType) {
            TYPE_CITY -> {
                // Parts are added from smallest to largest (district, city, province, country),
                // and each one is followed by "，". Blank parts are skipped, and district may also
                // be null. For example, a blank district with city A, province B and country C
                // gives "A，B，C，" before trimming.
                val cityDetail = StringBuilder()
                item.locationResponse?.apply {
                    if (!this.district.isNullOrBlank()) {
                        cityDetail.append(this.district).append("，")
                    }
                    if (this.city.isNotBlank()) {
                        cityDetail.append(this.city).append("，")
                    }
                    if (this.province.isNotBlank()) {
                        cityDetail.append(this.province).append("，")
                    }
                    if (this.country.isNotBlank()) {
                        cityDetail.append(this.country).append("，")
                    }
                }
                var result = cityDetail.toString()
                // Drop the trailing separator
                if (result.indexOf("，") != -1) {
                    result = result.substring(0, result.lastIndex)
                }
                holder.setText(R.id.citySearch_tvCity, result)
            }
            TYPE_HOT -> {
                item.locationResponse?.apply {
                    holder.setText(R.id.citySearchHot_tvSubTitle, getCitySubTitle(this))
                    // location 1 hides the location icon.
                    holder.setGone(R.id.citySearchHot_ivLocation, this.location == 1)

                    // Does a linear search of the cached locations by sid. A match picks the first
                    // drawable and no match picks the second.
                    val dbCity = WeatherCache.locations.firstOrNull { it.sid == this.sid }
                    holder.setBackgroundResource(
                        R.id.citySearchHot_cl, if (dbCity != null) {
                            R.drawable.shape_corners_6pt_f5faff
                        } else {
                            R.drawable.shape_corners_6pt_f8f8f8
                        }
                    )
                }
            }
        }
    }

}
