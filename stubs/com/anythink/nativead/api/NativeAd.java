// Stand-in for TopOn/AnyThink's loaded native ad: rendered by the app's renderer from the placeholder CustomNativeAd
// and reported shown; a tap on one of the click views the app binds is a click.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;

    NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public ATAdInfo getInfo() {
        return info;
    }

    public void setEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setStatusListener(ATNativeDislikeListener listener) {
    }

    @SuppressWarnings("unchecked")
    public void renderAd(ATNativeAdView view, ATNativeAdRenderer<?> renderer) {
        ATNativeAdRenderer<CustomNativeAd> adRenderer = (ATNativeAdRenderer<CustomNativeAd>) renderer;
        View content = adRenderer.createView(view.getContext(), info.getNetworkId());
        // The renderer gets a fresh CustomNativeAd carrying nothing of the fill, unlike TopOn,
        // whose ad holds the network's content.
        adRenderer.renderAdView(content, new CustomNativeAd());
        view.removeAllViews();
        view.addView(content);
        StandInAds.post(() -> {
            if (eventListener != null) eventListener.onAdShow(view, info);
        }, 0);
    }

    /**
     * closeParams is ignored, and no close button is added.
     */
    public void bindAdViews(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams closeParams) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (eventListener != null) eventListener.onAdClick(view, info);
            });
        }
    }

    public void destroy() {
        eventListener = null;
    }
}
