/*
 * Stores one nullable handler per native ad lifecycle event, from start and request through load,
 * render, show, click and close to loader destruction. Every field starts null, and this class
 * only assigns the fields and never calls them, so code that fires an event has to invoke the
 * handler through a null check. Several events have two setter methods that write the same field,
 * and whichever assignment runs last is the one kept.
 */
package app.ads.nativead

import com.tornebex.topon.nativead.NativeAdLoader
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Holds the listener callbacks for a native ad loader.
 */
class NativeAdCallbacks {

    /**
     * The start handler is the only one given the NativeAdLoader itself; the others get ad info,
     * an error, or no argument.
     */
    var onAdStart: ((NativeAdLoader) -> Unit)? = null
    var onAdRequest: (() -> Unit)? = null
    /**
     * The ATAdInfo argument is nullable, so handlers that read it must accept null.
     */
    var onAdLoadSuc: ((ATAdInfo?) -> Unit)? = null
    var onAdLoadFail: ((AdError?) -> Unit)? = null
    var onAdRenderSuc: (() -> Unit)? = null
    var onAdShow: ((ATAdInfo?) -> Unit)? = null
    var onAdClick: ((ATAdInfo?) -> Unit)? = null
    var onAdClose: ((ATAdInfo?) -> Unit)? = null
    var onAdLoaderDestroy: (() -> Unit)? = null

    /**
     * Writes the same field as setOnAdStart, so a later call to either one replaces this handler.
     */
    fun setNativeAdLoaderCallback(onAdStart: (NativeAdLoader) -> Unit) {
        this.onAdStart = onAdStart
    }

    fun setAdClickListener(onAdClick: (ATAdInfo?) -> Unit) {
        this.onAdClick = onAdClick
    }

    fun setAdCloseListener(onAdClose: (ATAdInfo?) -> Unit) {
        this.onAdClose = onAdClose
    }

    /**
     * Failure receives an AdError, unlike the ATAdInfo given to load success, show, click and close.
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
    @JvmName("setOnAdStartListener")
    fun setOnAdStart(onAdStart: (NativeAdLoader) -> Unit) {
        this.onAdStart = onAdStart
    }

    @JvmName("setOnAdRenderSucListener")
    fun setOnAdRenderSuc(onAdRenderSuc: () -> Unit) {
        this.onAdRenderSuc = onAdRenderSuc
    }

    @JvmName("setOnAdShowListener")
    fun setOnAdShow(onAdShow: (ATAdInfo?) -> Unit) {
        this.onAdShow = onAdShow
    }

    @JvmName("setOnAdCloseListener")
    fun setOnAdClose(onAdClose: (ATAdInfo?) -> Unit) {
        this.onAdClose = onAdClose
    }
}
