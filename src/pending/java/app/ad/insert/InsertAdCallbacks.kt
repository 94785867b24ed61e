package app.ad.insert

import com.tornebex.topon.insert.InsertAdLoader
import h.b.d.b.c
import h.b.d.b.s

/**
 * Each setter replaces the stored listener, so only the last callback registered per event is
 * kept; unset events stay null.
 */
class InsertAdCallbacks {
    var onAdStart: ((InsertAdLoader) -> Unit)? = null
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuc: ((c) -> Unit)? = null
    var onAdLoadFail: ((s) -> Unit)? = null
    var onAdShow: ((c) -> Unit)? = null
    var onAdClick: ((c) -> Unit)? = null
    var onAdClose: ((c) -> Unit)? = null
    var onAdLoaderDestroy: (() -> Unit)? = null

    fun onAdClick(onAdClick: (c) -> Unit) {
        this.onAdClick = onAdClick
    }

    fun onAdClose(onAdClose: (c) -> Unit) {
        this.onAdClose = onAdClose
    }

    fun onAdLoadFail(onAdLoadFail: (s) -> Unit) {
        this.onAdLoadFail = onAdLoadFail
    }

    fun onAdLoadSuc(onAdLoadSuc: (c) -> Unit) {
        this.onAdLoadSuc = onAdLoadSuc
    }

    fun onAdLoaderDestroy(onAdLoaderDestroy: () -> Unit) {
        this.onAdLoaderDestroy = onAdLoaderDestroy
    }

    fun onAdRequest(onAdRequest: () -> Unit) {
        this.onAdRequest = onAdRequest
    }

    fun onAdShow(onAdShow: (c) -> Unit) {
        this.onAdShow = onAdShow
    }

    fun onAdStart(onAdStart: (InsertAdLoader) -> Unit) {
        this.onAdStart = onAdStart
    }
}
