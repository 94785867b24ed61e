/*
 * Mutable slots for a banner loader's listeners, each null until a caller sets it; onAdStart
 * receives the loader itself, and the others get a possibly null ATAdInfo or AdError.
 */
package com.tornebex.topon.banner

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Holds the listener callbacks for a banner ad loader.
 */
class BannerAdCallbacks {
    var onAdStart: ((BannerAdLoader) -> Unit)? = null
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuc: ((ATAdInfo?) -> Unit)? = null
    var onAdLoadFail: ((AdError?) -> Unit)? = null
    var onAdRenderSuc: (() -> Unit)? = null
    var onAdShow: ((ATAdInfo?) -> Unit)? = null
    var onAdClick: ((ATAdInfo?) -> Unit)? = null
    var onAdClose: ((ATAdInfo?) -> Unit)? = null
    var onAdLoaderDestroy: (() -> Unit)? = null
}
