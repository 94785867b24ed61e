// Stand-in for TopOn/AnyThink's native ad event listener; never called, since no native ad fills.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventExListener {
    void onAdShow(ATNativeAdView view, ATAdInfo info);

    void onAdClick(ATNativeAdView view, ATAdInfo info);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);
}
