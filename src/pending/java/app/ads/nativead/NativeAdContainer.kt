package app.ads.nativead

import android.view.View

/**
 * Base for native ad containers; keeps the views registered for the ad.
 */
abstract class NativeAdContainer : h.b.f.c.b<h.b.f.f.b.a> {
    /**
     * Starts empty and is typed as a read-only List, so holders cannot add views through it.
     */
    val adViews: List<View> = mutableListOf()
}
