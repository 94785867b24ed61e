// Stand-in for TopOn/AnyThink's native load listener; the native stand-in only ever calls onNativeAdLoadFail (no fill).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
