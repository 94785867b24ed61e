// Stand-in for TopOn/AnyThink's native load listener, called by the native stand-in on the main thread.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
