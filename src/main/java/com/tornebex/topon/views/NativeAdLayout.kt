/*
 * Hosts a native ad by holding one NativeAdLoader built from a config, a render container and an
 * optional close view. loadAd creates the loader only when none exists or the current one reports
 * destroyed, then start asks it to refresh. A change to visible is forwarded so the loader can
 * update its visible state. getAdView exposes the loader's ad info, and destroy releases the
 * loader and clears the field.
 */
package com.tornebex.topon.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ads.nativead.NativeAdCallbacks
import app.ads.nativead.NativeAdContainer
import com.anythink.nativead.api.NativeAd
import com.tornebex.topon.nativead.DefaultNativeAdRender
import com.tornebex.topon.nativead.NativeAdConfig
import com.tornebex.topon.nativead.NativeAdLoader

open class NativeAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdLayout(context, attrs, defStyleAttr) {

    /**
     * 原生广告渲染加载器
     */
    var nativeAdLoader: NativeAdLoader? = null

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            nativeAdLoader?.onUpdateAdVisible()
        }
    }

    /**
     * 加载原生广告
     *
     * @param owner LifecycleOwner 用来做 ad 生命周期
     * @param nativeAdConfig 广告配置
     * @param nativeAdRender 渲染布局
     * @param customCloseView 自定义关闭按钮
     * @param nativeAdCallback 广告回调
     */
    fun loadAd(
        owner: LifecycleOwner,
        nativeAdConfig: NativeAdConfig,
        nativeAdRender: NativeAdContainer = DefaultNativeAdRender(),
        customCloseView: View? = null,
        nativeAdCallback: NativeAdCallbacks.() -> Unit = {}
    ) {
        // An existing live loader is kept, so new render, callback and close-view arguments are
        // ignored on later calls until destroy.
        if (nativeAdLoader == null || nativeAdLoader?.isDestroyed() == true) {
            nativeAdLoader = NativeAdLoader(
                owner,
                this,
                nativeAdConfig,
                nativeAdRender,
                nativeAdCallback
            ).also {
                it.setCloseView(customCloseView)
            }
        }
        start()
    }

    /**
     * Native 广告获取广告信息
     */
    fun getAdView(): NativeAd? {
        return nativeAdLoader?.getAdInfo()
    }

    /**
     * 主动销毁界面销毁时调用
     */
    fun destroy() {
        nativeAdLoader?.release()
        nativeAdLoader = null
    }

    /**
     * 启动原生广告，开始加载流程
     *
     * @param loader 原生广告渲染使用的加载器
     */
    fun start(
        loader: NativeAdLoader? = nativeAdLoader
    ) {
        // Passing a different loader replaces the field without releasing the old one; with no
        // argument it refreshes the current loader again.
        nativeAdLoader = loader
        nativeAdLoader?.refreshAd()
    }

    /**
     * 设置对应的NativeAdLoader
     */
    internal fun setLoader(loader: NativeAdLoader) {
        nativeAdLoader = loader
    }
}
