/*
 * Holds optional lifecycle handlers that an ad loader's owner stores here and invokes. Each
 * handler is a nullable function property that can be assigned directly or set through a
 * same-named method taking a trailing lambda. Nothing in this class calls the handlers. Every
 * setter simply replaces the earlier handler, so the last one set wins.
 */
package app.ad.insert

import com.tornebex.topon.insert.InsertAdLoader
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

class InsertAdCallbacks {
    /**
     * Unlike the other handlers, which receive ad info, an error or nothing, this one receives the
     * loader itself.
     */
    var onAdStart: ((InsertAdLoader) -> Unit)? = null
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuc: ((ATAdInfo?) -> Unit)? = null
    var onAdLoadFail: ((AdError?) -> Unit)? = null
    var onAdShow: ((ATAdInfo?) -> Unit)? = null
    var onAdClick: ((ATAdInfo?) -> Unit)? = null
    var onAdClose: ((ATAdInfo?) -> Unit)? = null
    var onAdLoaderDestroy: (() -> Unit)? = null

    /**
     * A call such as onAdClick { } resolves to this method rather than invoking the property, and
     * stores the lambda.
     */
    fun onAdClick(onAdClick: (ATAdInfo?) -> Unit) {
        this.onAdClick = onAdClick
    }

    fun onAdClose(onAdClose: (ATAdInfo?) -> Unit) {
        this.onAdClose = onAdClose
    }

    fun onAdLoadFail(onAdLoadFail: (AdError?) -> Unit) {
        this.onAdLoadFail = onAdLoadFail
    }

    fun onAdLoadSuc(onAdLoadSuc: (ATAdInfo?) -> Unit) {
        this.onAdLoadSuc = onAdLoadSuc
    }

    fun onAdLoaderDestroy(onAdLoaderDestroy: () -> Unit) {
        this.onAdLoaderDestroy = onAdLoaderDestroy
    }

    fun onAdRequest(onAdRequest: () -> Unit) {
        this.onAdRequest = onAdRequest
    }

    fun onAdShow(onAdShow: (ATAdInfo?) -> Unit) {
        this.onAdShow = onAdShow
    }

    fun onAdStart(onAdStart: (InsertAdLoader) -> Unit) {
        this.onAdStart = onAdStart
    }

    // Callers write setOnAdXxx { }; the JVM names keep these apart from the property setters.
    @JvmName("setOnAdLoadFailListener")
    fun setOnAdLoadFail(onAdLoadFail: (AdError?) -> Unit) {
        // Writes the same property as onAdLoadFail(), so whichever of the two is called last takes
        // effect.
        this.onAdLoadFail = onAdLoadFail
    }

    @JvmName("setOnAdCloseListener")
    fun setOnAdClose(onAdClose: (ATAdInfo?) -> Unit) {
        this.onAdClose = onAdClose
    }
}
