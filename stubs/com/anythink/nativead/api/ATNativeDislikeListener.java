// Stand-in for TopOn/AnyThink's native close-button listener; never called, since no native ad fills.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdClose(ATNativeAdView view, ATAdInfo info);
}
