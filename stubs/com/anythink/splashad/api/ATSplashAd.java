// Stand-in for TopOn/AnyThink's splash ad: every load fails on the main thread with no fill; isAdReady is always false.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ATSplashAd {
    private static final String TAG = "ATSplashAd";
    private final String placementId;
    private ATSplashAdListener listener;
    private boolean loading;

    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo requestInfo,
                      ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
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

    public void loadAd() {
        Log.i(TAG, "loadAd " + placementId + ": no fill");
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) listener.onNoAdError(new AdError());
        });
    }

    public void show(Activity activity, ViewGroup container) {
        Log.i(TAG, "show " + placementId + ": no ad ready");
    }

    public void onDestroy() {
        listener = null;
    }
}
