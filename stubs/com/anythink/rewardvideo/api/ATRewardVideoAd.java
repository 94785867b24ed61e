// Stand-in for TopOn/AnyThink's rewarded video: a load fills after a short wait on the main thread (see StandInAds);
// shown, the video plays through: play start, then after its time play end, reward and close.
package com.anythink.rewardvideo.api;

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

/**
 * Context and the map given to setLocalExtra are ignored, and no play failure or click is ever
 * reported here, while the AnyThink SDK sends local extras with the request and reports those
 * events.
 */
public class ATRewardVideoAd {
    private static final String TAG = "ATRewardVideoAd";
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loading;
    private ATAdInfo ad;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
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

    public void load() {
        loading = true;
        StandInAds.load(TAG, placementId, filled -> {
            loading = false;
            ad = filled;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        }, () -> {
            loading = false;
            if (listener != null) listener.onRewardedVideoAdFailed(new AdError());
        });
    }

    public void show(Activity activity) {
        ATAdInfo shown = ad;
        if (shown == null) {
            Log.i(TAG, "show " + placementId + ": no ad ready");
            return;
        }
        ad = null;
        StandInAds.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayStart(shown);
        }, 0);
        StandInAds.post(() -> {
            ATRewardVideoListener played = listener;
            if (played == null) return;
            played.onRewardedVideoAdPlayEnd(shown);
            played.onReward(shown);
            played.onRewardedVideoAdClosed(shown);
        }, StandInAds.SHOW_MILLIS);
    }
}
