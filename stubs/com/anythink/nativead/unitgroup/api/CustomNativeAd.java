// Stand-in for TopOn/AnyThink's CustomNativeAd (the ad a native renderer draws); nothing fills, so there is never one.
package com.anythink.nativead.unitgroup.api;

public abstract class CustomNativeAd {
}
