// Stand-in for TopOn/AnyThink's rewarded video: every load fails on the main thread with no fill; isAdReady is always false.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ATRewardVideoAd {
    private static final String TAG = "ATRewardVideoAd";
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loading;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return Collections.emptyList();
    }

    public void load() {
        Log.i(TAG, "load " + placementId + ": no fill");
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) listener.onRewardedVideoAdFailed(new AdError());
        });
    }

    public void show(Activity activity) {
        Log.i(TAG, "show " + placementId + ": no ad ready");
    }
}
