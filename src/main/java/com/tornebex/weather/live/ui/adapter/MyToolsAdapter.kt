/*
 * Binds each MyToolsResponse to an item_my_tools row, loading its icon into the image view and its
 * text into the text view; a holder without a data binding is left unchanged.
 */
package com.tornebex.weather.live.ui.adapter

import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.MyToolsResponse
import com.tornebex.weather.live.databinding.ItemMyToolsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MyToolsAdapter :
    BaseQuickAdapter<MyToolsResponse, BaseDataBindingHolder<ItemMyToolsBinding>>(R.layout.item_my_tools) {

    public override fun convert(holder: BaseDataBindingHolder<ItemMyToolsBinding>, item: MyToolsResponse) {
        holder.dataBinding?.apply {
            myToolsIv.loadImage(item.icon)
            myToolsTv.text = item.text
        }
    }
}
