// Stand-in for TopOn/AnyThink's native ad view: an empty container; the native stand-in never fills it.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
