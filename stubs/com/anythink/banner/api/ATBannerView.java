// Stand-in for TopOn/AnyThink's banner view: an empty view whose every load fails on the main thread with no fill.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ATBannerView extends FrameLayout {
    private static final String TAG = "ATBannerView";
    private String placementId;
    private ATBannerListener listener;
    private boolean loading;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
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
            if (listener != null) listener.onBannerFailed(new AdError());
        });
    }

    public void destroy() {
        listener = null;
    }
}
