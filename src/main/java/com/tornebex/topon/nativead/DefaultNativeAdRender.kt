/*
 * Builds a simple vertical native-ad layout in code and fills it from a CustomNativeAd. createView
 * makes an image 150dp high, a bold 16sp title and a 13sp description, and renderAdView finds them
 * by child index 0, 1 and 2, so the two methods must change together. Rendering also applies any
 * stored background colour and makes the whole view the single entry of adViews.
 */
package com.tornebex.topon.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.nativead.NativeAdContainer
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.tornebex.common.R
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.setBold
import util.ext.getColorRes

/**
 * 默认的原生广告渲染：大图、标题、描述，背景色取配置；整个广告视图为点击区域。保存背景色与自定义关闭按钮，释放时一并清除
 */
class DefaultNativeAdRender : NativeAdContainer() {

    private var backgroundColor: Int? = null

    private var closeView: View? = null

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setCloseView(view: View?) {
        closeView = view
    }

    fun release() {
        backgroundColor = null
        closeView = null
        adViews.clear()
    }

    override fun createView(context: Context, networkFirmId: Int): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }, ViewGroup.LayoutParams.MATCH_PARENT, 150.dp)
        addView(TextView(context).apply { textSize = 16f; setBold(); setTextColor(getColorRes(R.color.color_333333)) })
        addView(TextView(context).apply { textSize = 13f; setTextColor(getColorRes(R.color.color_666666)) })
    }

    override fun renderAdView(view: View, ad: CustomNativeAd) {
        // The cast and the child lookups assume the view came from createView; any other view
        // throws.
        val layout = view as LinearLayout
        (layout.getChildAt(0) as ImageView).setImageDrawable(ad.mainImage)
        (layout.getChildAt(1) as TextView).text = ad.title
        (layout.getChildAt(2) as TextView).text = ad.descriptionText
        backgroundColor?.let { view.setBackgroundColor(it) }
        // Clearing first keeps adViews at exactly this one view across repeated renders.
        adViews.clear()
        adViews.add(view)
    }
}
