// Stand-in for TopOn/AnyThink's native ad event listener: the native stand-in reports a rendered ad shown and a tap on its click views.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventExListener {
    void onAdShow(ATNativeAdView view, ATAdInfo info);

    void onAdClick(ATNativeAdView view, ATAdInfo info);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);
}
