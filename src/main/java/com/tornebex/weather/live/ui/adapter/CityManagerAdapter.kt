/*
 * Drives the city-management list, which has a header row and city rows chosen by each item's
 * itemViewType. Taps on the delete views are registered as child clicks. An edit flag, changed
 * only through setEditStatus, decides whether delete icons show and how far a row can slide. The
 * adapter is also its own ItemSlideHelper callback: once attached it installs the helper. The
 * helper then calls findChildViewUnder2, getChildViewHolder and getSlideWidth to find the touched
 * row and size its slide.
 */
package com.tornebex.weather.live.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import util.ext.addMultiTypeDelegate
import app.media.getTemWithCelsius
import app.media.getWeatherIcon
import com.tornebex.common.ext.loadImage
import com.tornebex.common.utils.ItemSlideHelper
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.CitySearchResponse
import com.tornebex.weather.live.ext.getCitySubTitle
import com.tornebex.weather.live.ext.getCityTitle
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CityManagerAdapter(cityList: MutableList<CitySearchResponse>) :
    BaseDelegateMultiAdapter<CitySearchResponse, BaseViewHolder>(cityList), ItemSlideHelper.SlideCallback {

    /**
     * Edit mode flag, read by convert and getSlideWidth.
     */
    private var editStatus: Boolean = false

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }


    /**
     * The row type comes straight from the item's itemViewType, and only types 1 and 2 get a
     * layout here.
     */
    init {
        addMultiTypeDelegate {
            it.itemViewType
        }
            ?.addItemType(
                TYPE_HEADER,
                R.layout.item_city_manager_header
            )
            ?.addItemType(TYPE_ITEM, R.layout.item_city_manager)

        // Taps on either delete view go to the adapter's child click listener instead of the row
        // click.
        addChildClickViewIds(R.id.cityManager_ivDelete, R.id.cityManager_tvDelete)

    }


    override fun convert(holder: BaseViewHolder, item: CitySearchResponse) {
        // Only TYPE_ITEM rows are bound here; header rows get no per-item binding.
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                // When locationResponse is null, nothing in the row is set.
                item.locationResponse?.apply {
                    holder.getView<AppCompatImageView>(R.id.cityManager_ivIcon).loadImage(
                        this.skycon.getWeatherIcon()
                    )
                    // location 1 hides both the location icon and its background.
                    holder.setGone(R.id.cityManager_ivLocation, this.location == 1)
                    holder.setGone(R.id.cityManager_locationBg, this.location == 1)
                    holder.setText(R.id.cityManager_tvTitle, getCityTitle())
                    holder.setText(R.id.cityManager_tvSubTitle, getCitySubTitle(this))
                    holder.setText(
                        R.id.cityManager_tvTem,
                        this.temp.getTemWithCelsius()
                    )

                    // The delete icon shows only in edit mode and when location is not 0. For
                    // example, while editing, a row with location 0 keeps the icon hidden.
                    holder.setGone(
                        R.id.cityManager_ivDelete,
                        !(this@CityManagerAdapter.editStatus && (this.location != 0))
                    )
                    // location 0 hides the bottom divider.
                    holder.setGone(R.id.cityManager_viewLineBot, this.location == 0)
                }
            }
        }
    }

    /**
     * Rebinds every row so each delete icon follows the new flag at once.
     */
    fun setEditStatus(isEditStatus: Boolean) {
        this.editStatus = isEditStatus
        notifyDataSetChanged()
    }

    /**
     * recyclerView is the RecyclerView the adapter is attached to, so these callbacks only work
     * after onAttachedToRecyclerView.
     */
    override fun findChildViewUnder2(x: Float, y: Float): View? =
        recyclerView.findChildViewUnder(x, y)

    // Whole row width while editing or for these rows, otherwise the width of the delete button
    override fun getSlideWidth(holder: RecyclerView.ViewHolder?): Int {
        // A null holder, or an itemView that is not a ViewGroup, skips the block and ends with 0,
        // meaning no slide.
        val viewGroup = holder?.itemView as? ViewGroup?
        viewGroup?.let {
            // The header row (0) and the footer row also take the whole width.
            if (editStatus || holder?.layoutPosition == 0 || holder?.layoutPosition == getFooterViewPosition()) {
                // layoutParams.width is the declared width, so MATCH_PARENT or WRAP_CONTENT come
                // back as -1 or -2, not a measured pixel width.
                return viewGroup.layoutParams.width
            } else {
                // Only direct children are searched. If cityManager_tvDelete is not one of them,
                // the loop ends without a match and 0 is returned.
                val count = it.childCount
                for (index in 0 until count) {
                    val childView = it[index]
                    if (childView.id == R.id.cityManager_tvDelete) {
                        return childView.layoutParams.width
                    }
                }
            }
        }
        return 0
    }

    override fun getChildViewHolder(childView: View?): RecyclerView.ViewHolder {
        return recyclerView.getChildViewHolder(childView ?: View(context))
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Each attach adds a new ItemSlideHelper, with this adapter passed in as its callback.
        recyclerView.addOnItemTouchListener(ItemSlideHelper(context, this))


    }

}
