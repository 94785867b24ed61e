package app.ads.nativead

import android.view.View

/**
 * Base for native ad containers; keeps the views registered for the ad.
 */
abstract class NativeAdContainer : com.anythink.nativead.api.ATNativeAdRenderer<com.anythink.nativead.unitgroup.api.CustomNativeAd> {
    /**
     * The views a renderer registers as the ad's click views; the loader binds them.
     */
    val adViews: MutableList<View> = mutableListOf()
}
