/*
 * Binds news items to one of three row layouts chosen by each item's itemType: a single-thumbnail
 * row, a three-thumbnail row and a native ad slot. Text rows show the author, the title and the
 * item's date formatted as month-day. Ad rows keep a cache of NativeAdLoader keyed by adapter
 * position, so a rebound ad slot re-renders its existing ad instead of requesting a new one. A
 * loader enters the cache when its ad starts and leaves it when the ad is closed.
 */
package com.tornebex.weather.live.ui.adapter

import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.topon.nativead.NativeAdLoader
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.TTNewsResponse
import com.tornebex.weather.live.ui.view.TTNewsNativeAdLayout
import com.tornebex.weather.live.utils.showOtherNativeAd
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.ext.addMultiTypeDelegate

/**
 * 头条新闻
 */
class TTNewsAdapter(
    private val owner: LifecycleOwner
) : BaseDelegateMultiAdapter<TTNewsResponse, BaseViewHolder>(ArrayList()) {

    // 原生广告信息
    private val nativeAdLoaders: SparseArray<NativeAdLoader> by lazy { SparseArray() }

    init {
        // The delegate returns item.itemType unchanged, so each item must carry TYPE_PIC1,
        // TYPE_PIC3 or TYPE_AD to map to a registered layout.
        addMultiTypeDelegate {
            it.itemType
        }?.run {
            addItemType(TYPE_PIC1, R.layout.item_ttnews_pic1)
            addItemType(TYPE_PIC3, R.layout.item_ttnews_pic3)
            addItemType(TYPE_AD, R.layout.item_ttnews_ad)
        }
    }

    override fun convert(holder: BaseViewHolder, item: TTNewsResponse) {
        // Branching on the view type matches the item's itemType, because the delegate above
        // derives the view type from it.
        when (holder.itemViewType) {
            TYPE_PIC1 -> {
                holder.setText(R.id.ttnewsPic1_tvAuthor, item.authorName)
                holder.setText(R.id.ttnewsPic1_tvTitle, item.title)
                // item.date is read as epoch milliseconds, and toLong throws if the string is not
                // numeric.
                holder.setText(
                    R.id.ttnewsPic1_tvTime,
                    TimeUtils.date2String(TimeUtils.millis2Date(item.date.toLong()), TimeUtils.getSafeDateFormat("MM-dd"))
                )

                // Uses the first non-blank of the three thumbnails; when all are blank,
                // thumbnailPicS3 is passed on anyway.
                val thumbnailPicS = if (item.thumbnailPicS.isNotBlank()) {
                    item.thumbnailPicS
                } else if (item.thumbnailPicS2.isNotBlank()) {
                    item.thumbnailPicS2
                } else {
                    item.thumbnailPicS3
                }
                holder.getView<ImageView>(R.id.ttnewsPic1_ivThumbnail).loadImage(
                    thumbnailPicS
                ) {
                    config {
                        centerCrop()
                        imageRadius(6.dp)
                    }
                }
            }
            TYPE_PIC3 -> {
                holder.setText(R.id.ttnewsPic3_tvAuthor, item.authorName)
                holder.setText(R.id.ttnewsPic3_tvTitle, item.title)
                holder.setText(
                    R.id.ttnewsPic3_tvTime,
                    TimeUtils.date2String(TimeUtils.millis2Date(item.date.toLong()), TimeUtils.getSafeDateFormat("MM-dd"))
                )

                // Each of the three slots loads its own URL with no fallback, so a blank URL
                // reaches the loader as it is.
                holder.getView<ImageView>(R.id.ttnewsPic3_ivThumbnail1).loadImage(
                    item.thumbnailPicS
                ) {
                    config {
                        centerCrop()
                        imageRadius(6.dp)
                    }
                }

                holder.getView<ImageView>(R.id.ttnewsPic3_ivThumbnail2).loadImage(
                    item.thumbnailPicS2
                ) {
                    config {
                        centerCrop()
                        imageRadius(6.dp)
                    }
                }

                holder.getView<ImageView>(R.id.ttnewsPic3_ivThumbnail3).loadImage(
                    item.thumbnailPicS3
                ) {
                    config {
                        centerCrop()
                        imageRadius(6.dp)
                    }
                }
            }
            TYPE_AD -> {
                val adLayout = holder.getView<TTNewsNativeAdLayout>(R.id.ttnewsAd_flAd)
                // The cache is keyed by layout position, not by item, so inserting or removing
                // rows before this one changes which loader a position finds.
                val adPosition = holder.layoutPosition
                val adLoader = nativeAdLoaders[adPosition]
                // There is no cached loader for this position, so a new ad is requested for the
                // slot.
                if (adLoader == null) {
                    adLayout.showOtherNativeAd(owner) {
                        setOnAdStart {
                            // The loader is stored as soon as the ad starts, so a rebind before
                            // rendering finishes takes the re-render branch.
                            nativeAdLoaders.put(adPosition, it)
                        }
                        setOnAdRenderSuc {
                            // Padding and a top margin are added only after an ad renders, so a
                            // slot without an ad takes no extra space.
                            adLayout.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
                            (adLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                                topMargin = 6.dp
                                adLayout.layoutParams = this
                            }
                        }
                        setOnAdClose {
                            // Dropping the loader and resetting padding and margin makes the next
                            // bind at this position start a fresh request.
                            nativeAdLoaders.remove(adPosition)
                            adLayout.setPadding(0, 0, 0, 0)
                            (adLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                                topMargin = 0
                                adLayout.layoutParams = this
                            }
                        }
                    }
                } else {
                    // Reuses the cached loader; when re-rendering reports false, the layout is
                    // started again with that same loader.
                    adLoader.reRenderAd {
                        if (!it) {
                            adLayout.start(adLoader)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE_PIC1 = 1
        const val TYPE_PIC3 = 2
        const val TYPE_AD = 3
    }
}
