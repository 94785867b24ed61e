package com.tornebex.topon.nativead

import android.view.View
import app.ads.nativead.NativeAdContainer

/**
 * 默认的原生广告渲染：保存背景色与自定义关闭按钮，释放时一并清除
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
    }
}
