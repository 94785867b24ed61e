/*
 * Holds a single BannerAdLoader for this visibility-tracked container and drives it. loadAd builds
 * a loader only when none exists or the current one reports destroyed, then start forces a load.
 * When the base class reports the view became visible, the loader resumes any pending load.
 * destroy tears the loader down and clears the field, so the next loadAd builds a fresh one.
 */
package com.tornebex.topon.views

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.tornebex.topon.banner.BannerAdCallbacks
import com.tornebex.topon.banner.BannerAdConfig
import com.tornebex.topon.banner.BannerAdLoader

open class BannerAdLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseAdLayout(context, attrs, defStyleAttr) {

  /**
   * Banner广告渲染加载器
   */
  var bannerAdLoader: BannerAdLoader? = null

  override fun onVisibilityChanged(isVisible: Boolean) {
    if (isVisible) {
      bannerAdLoader?.resumePendingLoad()
    }
  }

  /**
   * 加载Banner广告
   *
   * @param owner LifecycleOwner 用来做 ad 生命周期
   * @param bannerConfig 广告配置
   * @param bannerCallback banner广告加载监听回调
   */
  fun loadAd(
    owner: LifecycleOwner,
    bannerConfig: BannerAdConfig,
    bannerCallback: (BannerAdCallbacks.() -> Unit) = {}
  ) {
    // A live loader is reused, so a repeated call keeps its original config and callbacks and only
    // reloads.
    if (bannerAdLoader == null || bannerAdLoader?.isDestroyed() == true) {
      bannerAdLoader = BannerAdLoader(
        owner,
        this,
        bannerConfig,
        bannerCallback
      )
    }
    start()
  }

  /**
   * 主动销毁界面销毁时调用
   */
  fun destroy() {
    bannerAdLoader?.destroy()
    bannerAdLoader = null
  }

  /**
   * 启动Banner广告，开始加载流程
   *
   * @param loader banner广告渲染使用的加载器
   */
  fun start(
    loader: BannerAdLoader? = bannerAdLoader
  ) {
    bannerAdLoader = loader
    bannerAdLoader?.forceLoadAd()
  }

  /**
   * 设置对应的BannerAdLoader
   */
  internal fun setLoader(loader: BannerAdLoader) {
    bannerAdLoader = loader
  }
}
