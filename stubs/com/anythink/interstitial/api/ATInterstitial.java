// Stand-in for TopOn/AnyThink's interstitial ad: a load fills after a short wait on the main thread (see StandInAds);
// shown, the ad is reported shown and, after its time, closed as its user closes it.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAds;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ATInterstitial {
    private static final String TAG = "ATInterstitial";
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loading;
    private ATAdInfo ad;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Ignored, unlike in TopOn.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ad);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return ad == null ? Collections.emptyList() : Collections.singletonList(ad);
    }

    public void load() {
        loading = true;
        StandInAds.load(TAG, placementId, filled -> {
            loading = false;
            ad = filled;
            if (listener != null) listener.onInterstitialAdLoaded();
        }, () -> {
            loading = false;
            if (listener != null) listener.onInterstitialAdLoadFail(new AdError());
        });
    }

    public void show(Activity activity) {
        ATAdInfo shown = ad;
        if (shown == null) {
            Log.i(TAG, "show " + placementId + ": no ad ready");
            return;
        }
        ad = null;
        // Nothing appears and the activity is unused: the show, then after SHOW_MILLIS the close,
        // are only reported; TopOn opens a full-screen ad its user closes.
        StandInAds.post(() -> {
            if (listener != null) listener.onInterstitialAdShow(shown);
        }, 0);
        StandInAds.post(() -> {
            if (listener != null) listener.onInterstitialAdClose(shown);
        }, StandInAds.SHOW_MILLIS);
    }
}
