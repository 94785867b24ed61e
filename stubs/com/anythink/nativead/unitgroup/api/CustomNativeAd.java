// Stand-in for TopOn/AnyThink's CustomNativeAd, the ad a native renderer draws: the stand-in's placeholder title, text
// and plain image (one solid shape).
package com.anythink.nativead.unitgroup.api;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.anythink.core.api.StandInAds;

public class CustomNativeAd {
    public String getTitle() {
        return "广告";
    }

    public String getDescriptionText() {
        return "这是一条占位广告";
    }

    public Drawable getMainImage() {
        return new ColorDrawable(StandInAds.PLACEHOLDER_COLOR);
    }
}
