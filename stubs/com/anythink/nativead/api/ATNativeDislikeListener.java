// Stand-in for TopOn/AnyThink's native close-button listener; the native stand-in has no close button, so it is never called.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdClose(ATNativeAdView view, ATAdInfo info);
}
