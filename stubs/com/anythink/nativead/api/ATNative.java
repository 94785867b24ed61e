// Stand-in for TopOn/AnyThink's native ad request: a request fills after a short wait on the main thread (see
// StandInAds) with one placeholder ad, handed out once.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAds;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ATNative {
    private static final String TAG = "ATNative";
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean loading;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * The extra map is ignored here, unlike TopOn, which passes it on with the request.
     */
    public void setExtraMap(Map<String, Object> extraMap) {
    }

    public ATAdStatusInfo getStatus() {
        return new ATAdStatusInfo(loading, ad == null ? null : ad.getInfo());
    }

    public void startRequest() {
        loading = true;
        StandInAds.load(TAG, placementId, filled -> {
            loading = false;
            ad = new NativeAd(filled);
            if (listener != null) listener.onNativeAdLoaded();
        }, () -> {
            loading = false;
            if (listener != null) listener.onNativeAdLoadFail(new AdError());
        });
    }

    public NativeAd getAdItem() {
        NativeAd item = ad;
        ad = null;
        return item;
    }

    public List<ATAdInfo> getAdInfos() {
        return ad == null ? Collections.emptyList() : Collections.singletonList(ad.getInfo());
    }
}
