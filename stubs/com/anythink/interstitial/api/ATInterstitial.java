// Stand-in for TopOn/AnyThink's interstitial ad: every load fails on the main thread with no fill; there is never an ad to show.
package com.anythink.interstitial.api;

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

public class ATInterstitial {
    private static final String TAG = "ATInterstitial";
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loading;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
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
            if (listener != null) listener.onInterstitialAdLoadFail(new AdError());
        });
    }

    public void show(Activity activity) {
        Log.i(TAG, "show " + placementId + ": no ad ready");
    }
}
