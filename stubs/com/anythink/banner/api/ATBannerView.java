// Stand-in for TopOn/AnyThink's banner view: a load fills after a short wait on the main thread (see StandInAds) with a
// placeholder view in the banner, reported shown; a tap on it is a click.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAds;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ATBannerView extends FrameLayout {
    private static final String TAG = "ATBannerView";
    private String placementId;
    private ATBannerListener listener;
    private boolean loading;
    private ATAdInfo ad;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * The extra map is ignored here, unlike TopOn, which passes it on with the load.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ad);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return ad == null ? Collections.emptyList() : Collections.singletonList(ad);
    }

    public void loadAd() {
        loading = true;
        StandInAds.load(TAG, placementId, filled -> {
            loading = false;
            // With no listener the fill is dropped, no ad kept or view added; TopOn still shows
            // it.
            if (listener == null) return;
            ad = filled;
            removeAllViews();
            addView(StandInAds.placeholder(getContext(), v -> {
                if (listener != null) listener.onBannerClicked(filled);
            }), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            listener.onBannerLoaded();
            if (listener != null) listener.onBannerShow(filled);
        }, () -> {
            loading = false;
            if (listener != null) listener.onBannerFailed(new AdError());
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
