/*
 * Keeps one nullable handler for each splash ad lifecycle event, matching the native ad set but
 * passing a SplashAdLoader to the start handler. The setters only overwrite a field and nothing
 * here calls one, so an event whose handler was never set has nothing to run. Load failure, render
 * success and close each have two setter methods writing the same field, and the later call wins.
 */
package app.ads.splash

import com.tornebex.topon.splash.SplashAdLoader
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Holds the listener callbacks for a splash ad loader.
 */
class SplashAdCallbacks {

    /**
     * Besides direct assignment, setSplashAdLoaderCallback is the only method that sets this
     * field.
     */
    var onAdStart: ((SplashAdLoader) -> Unit)? = null
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuc: ((ATAdInfo?) -> Unit)? = null
    /**
     * The error argument is nullable, so a failure handler must cope with a null AdError.
     */
    var onAdLoadFail: ((AdError?) -> Unit)? = null
    var onAdRenderSuc: (() -> Unit)? = null
    var onAdShow: ((ATAdInfo?) -> Unit)? = null
    var onAdClick: ((ATAdInfo?) -> Unit)? = null
    var onAdClose: ((ATAdInfo?) -> Unit)? = null
    var onAdLoaderDestroy: (() -> Unit)? = null

    fun setSplashAdLoaderCallback(onAdStart: (SplashAdLoader) -> Unit) {
        this.onAdStart = onAdStart
    }

    fun setAdClickListener(onAdClick: (ATAdInfo?) -> Unit) {
        this.onAdClick = onAdClick
    }

    fun setAdCloseListener(onAdClose: (ATAdInfo?) -> Unit) {
        this.onAdClose = onAdClose
    }

    /**
     * Failure is passed an AdError, while load success, show, click and close are passed an ATAdInfo.
     */
    fun setAdLoadFailListener(onAdLoadFail: (AdError?) -> Unit) {
        this.onAdLoadFail = onAdLoadFail
    }

    fun setAdLoadSucListener(onAdLoadSuc: (ATAdInfo?) -> Unit) {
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

    fun setAdShowListener(onAdShow: (ATAdInfo?) -> Unit) {
        this.onAdShow = onAdShow
    }

    // Callers write setOnAdXxx { }; the JVM names keep these apart from the property setters.
    @JvmName("setOnAdRenderSucListener")
    fun setOnAdRenderSuc(onAdRenderSuc: () -> Unit) {
        this.onAdRenderSuc = onAdRenderSuc
    }

    @JvmName("setOnAdLoadFailListener")
    fun setOnAdLoadFail(onAdLoadFail: (AdError?) -> Unit) {
        // Same effect as setAdLoadFailListener; only the handler assigned last is kept.
        this.onAdLoadFail = onAdLoadFail
    }

    @JvmName("setOnAdCloseListener")
    fun setOnAdClose(onAdClose: (ATAdInfo?) -> Unit) {
        this.onAdClose = onAdClose
    }
}
