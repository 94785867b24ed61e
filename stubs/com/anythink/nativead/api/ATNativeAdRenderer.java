// Stand-in for TopOn/AnyThink's native ad renderer type; the native stand-in never fills, so nothing is rendered.
package com.anythink.nativead.api;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public interface ATNativeAdRenderer<T extends CustomNativeAd> {
}
