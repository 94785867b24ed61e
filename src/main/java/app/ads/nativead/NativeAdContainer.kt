package app.ads.nativead

import android.view.View

/**
 * Base for native ad containers; keeps the views registered for the ad.
 */
abstract class NativeAdContainer : com.anythink.nativead.api.ATNativeAdRenderer<com.anythink.nativead.unitgroup.api.CustomNativeAd> {
    /**
     * Starts empty and is typed as a read-only List, so holders cannot add views through it.
     */
    val adViews: List<View> = mutableListOf()
}
