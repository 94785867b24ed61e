package app.ads.nativead

import com.tornebex.topon.nativead.NativeAdLoader
import h.b.d.b.c
import h.b.d.b.s

/**
 * Holds the listener callbacks for a native ad loader.
 */
class NativeAdCallbacks {

    /**
     * Every callback stays null until its setter runs, so an unset event has nothing to invoke.
     */
    var onAdStart: ((NativeAdLoader) -> Unit)? = null
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuc: ((c) -> Unit)? = null
    var onAdLoadFail: ((s) -> Unit)? = null
    var onAdRenderSuc: (() -> Unit)? = null
    var onAdShow: ((c) -> Unit)? = null
    var onAdClick: ((c) -> Unit)? = null
    var onAdClose: ((c) -> Unit)? = null
    var onAdLoaderDestroy: (() -> Unit)? = null

    /**
     * Stores onAdStart, the only callback handed the NativeAdLoader itself. A second call replaces
     * the first.
     */
    fun setNativeAdLoaderCallback(onAdStart: (NativeAdLoader) -> Unit) {
        this.onAdStart = onAdStart
    }

    fun setAdClickListener(onAdClick: (c) -> Unit) {
        this.onAdClick = onAdClick
    }

    fun setAdCloseListener(onAdClose: (c) -> Unit) {
        this.onAdClose = onAdClose
    }

    /**
     * Failure receives an s, unlike the c given to load success, show, click and close.
     */
    fun setAdLoadFailListener(onAdLoadFail: (s) -> Unit) {
        this.onAdLoadFail = onAdLoadFail
    }

    fun setAdLoadSucListener(onAdLoadSuc: (c) -> Unit) {
        this.onAdLoadSuc = onAdLoadSuc
    }

    fun setAdLoaderDestroyListener(onAdLoaderDestroy: () -> Unit) {
        this.onAdLoaderDestroy = onAdLoaderDestroy
    }

    fun setAdRenderSucListener(onAdRenderSuc: () -> Unit) {
        this.onAdRenderSuc = onAdRenderSuc
    }

    fun setAdRequestListener(onAdRequest: () -> Unit) {
        this.onAdRequest = onAdRequest
    }

    fun setAdShowListener(onAdShow: (c) -> Unit) {
        this.onAdShow = onAdShow
    }

}
