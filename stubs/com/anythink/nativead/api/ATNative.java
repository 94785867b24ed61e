// Stand-in for TopOn/AnyThink's native ad request: every request fails on the main thread with no fill.
package com.anythink.nativead.api;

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

public class ATNative {
    private static final String TAG = "ATNative";
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean loading;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setExtraMap(Map<String, Object> extraMap) {
    }

    public ATAdStatusInfo getStatus() {
        return new ATAdStatusInfo(loading);
    }

    public void startRequest() {
        Log.i(TAG, "startRequest " + placementId + ": no fill");
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) listener.onNativeAdLoadFail(new AdError());
        });
    }

    public NativeAd getAdItem() {
        return null;
    }

    public List<ATAdInfo> getAdInfos() {
        return Collections.emptyList();
    }
}
