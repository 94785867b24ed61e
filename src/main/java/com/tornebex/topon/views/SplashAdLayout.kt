/*
 * Hosts a splash ad through one SplashAdLoader. loadAd creates the loader from the owner, config
 * and callback only when none exists or the current one reports destroyed, then start forces a
 * load. Becoming visible is forwarded to the loader and pause passes straight through. destroy
 * releases the loader and clears the field, so a later loadAd starts over.
 */
package com.tornebex.topon.views

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.ads.splash.SplashAdCallbacks
import com.tornebex.topon.splash.SplashAdConfig
import com.tornebex.topon.splash.SplashAdLoader

open class SplashAdLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseAdLayout(context, attrs, defStyleAttr) {

  /**
   * 开屏广告渲染加载器
   */
  var splashAdLoader: SplashAdLoader? = null

  override fun onVisibilityChanged(isVisible: Boolean) {
    if (isVisible) {
      splashAdLoader?.onUpdateAdVisible()
    }
  }

  /**
   * 加载开屏广告
   *
   * @param owner LifecycleOwner 用来做 ad 生命周期
   * @param splashAdConfig 广告配置
   * @param splashAdCallback splash广告加载监听回调
   */
  fun loadAd(
    owner: LifecycleOwner,
    splashAdConfig: SplashAdConfig,
    splashAdCallback: ((SplashAdCallbacks) -> Unit)
  ) {
    // Reusing a live loader means a second loadAd keeps the first config and callback.
    if (splashAdLoader == null || splashAdLoader?.isDestroyed() == true) {
      splashAdLoader = SplashAdLoader(
        owner,
        this,
        splashAdConfig,
        splashAdCallback
      )
    }
    start()
  }

  /**
   * 主动销毁界面销毁时调用
   */
  fun destroy() {
    splashAdLoader?.release()
    splashAdLoader = null
  }

  /**
   * 暂停开屏广告
   */
  fun pause() {
    // Does nothing before loadAd or after destroy, because the loader is null then.
    splashAdLoader?.pause()
  }

  /**
   * 启动开屏广告，开始加载流程
   *
   * @param loader 开屏广告渲染使用的加载器
   */
  fun start(
    loader: SplashAdLoader? = splashAdLoader
  ) {
    splashAdLoader = loader
    splashAdLoader?.forceLoadAd()
  }

  /**
   * 设置对应的SplashAdLoader
   */
  internal fun setLoader(loader: SplashAdLoader) {
    splashAdLoader = loader
  }
}
