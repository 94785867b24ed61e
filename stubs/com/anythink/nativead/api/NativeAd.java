// Stand-in for TopOn/AnyThink's loaded native ad; the native stand-in never fills, so none is ever handed out.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

import java.util.List;

public class NativeAd {
    public ATAdInfo getInfo() {
        return null;
    }

    public void setEventListener(ATNativeEventExListener listener) {
    }

    public void setStatusListener(ATNativeDislikeListener listener) {
    }

    public void renderAd(ATNativeAdView view, ATNativeAdRenderer<?> renderer) {
    }

    public void bindAdViews(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams closeParams) {
    }

    public void destroy() {
    }
}
