package app.ads.splash

import com.tornebex.topon.splash.SplashAdLoader
import h.b.d.b.c
import h.b.d.b.s

/**
 * Holds the listener callbacks for a splash ad loader.
 */
class SplashAdCallbacks {

    /**
     * Each callback is null until set, so an unset event has nothing to invoke.
     */
    var onAdStart: ((SplashAdLoader) -> Unit)? = null
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuc: ((c) -> Unit)? = null
    var onAdLoadFail: ((s) -> Unit)? = null
    var onAdRenderSuc: (() -> Unit)? = null
    var onAdShow: ((c) -> Unit)? = null
    var onAdClick: ((c) -> Unit)? = null
    var onAdClose: ((c) -> Unit)? = null
    var onAdLoaderDestroy: (() -> Unit)? = null

    /**
     * Stores onAdStart, the only callback given the SplashAdLoader itself. Calling again
     * overwrites the earlier callback.
     */
    fun setSplashAdLoaderCallback(onAdStart: (SplashAdLoader) -> Unit) {
        this.onAdStart = onAdStart
    }

    fun setAdClickListener(onAdClick: (c) -> Unit) {
        this.onAdClick = onAdClick
    }

    fun setAdCloseListener(onAdClose: (c) -> Unit) {
        this.onAdClose = onAdClose
    }

    /**
     * Failure is passed an s, while load success, show, click and close are passed a c.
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
