// Stand-in for TopOn/AnyThink's splash ad: a load fills after a short wait on the main thread (see StandInAds); shown,
// the ad is a placeholder view in the container the app gives, reported shown, a click when tapped, and dismissed
// after its time.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAds;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The fetch timeout is not applied and the request info is not used as a fallback source here, as
 * the AnyThink SDK does; the context and the map given to setLocalExtra are ignored too.
 */
public class ATSplashAd {
    private static final String TAG = "ATSplashAd";
    private final String placementId;
    private ATSplashAdListener listener;
    private boolean loading;
    private ATAdInfo ad;

    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo requestInfo,
                      ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return ad != null;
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
            ad = filled;
            if (listener != null) listener.onAdLoaded();
        }, () -> {
            loading = false;
            if (listener != null) listener.onNoAdError(new AdError());
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo shown = ad;
        if (shown == null) {
            Log.i(TAG, "show " + placementId + ": no ad ready");
            return;
        }
        ad = null;
        container.addView(StandInAds.placeholder(activity, v -> {
            if (listener != null) listener.onAdClick(shown);
        }), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        StandInAds.post(() -> {
            if (listener != null) listener.onAdShow(shown);
        }, 0);
        StandInAds.post(() -> {
            if (listener != null) listener.onAdDismiss(shown);
        }, StandInAds.SHOW_MILLIS);
    }

    public void onDestroy() {
        listener = null;
    }
}
