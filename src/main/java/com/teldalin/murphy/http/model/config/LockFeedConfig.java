/*
 * Lock-screen configuration with a lookup for its ad slots.
 */
package com.teldalin.murphy.http.model.config;

import android.text.TextUtils;

import java.util.List;

/**
 * 锁屏配置：开关与消息类型、天气、广告位
 */
public class LockFeedConfig {
    public LockSwitchInfo sdkLockScreenBasicConfig;
    public LockWeatherInfo sdkLockScreenWeatherConfig;
    public List<NewsAdvertItem> sdkLockScreenAdvertConfig;

    /**
     * Returns the first item whose video flag and adSlot both match, skipping null items. It gives
     * null when the list is missing or nothing matches. TextUtils.equals lets a null adSlot match
     * an item whose slot is null.
     */
    public NewsAdvertItem getAdvertItem(boolean video, String adSlot) {
        if (sdkLockScreenAdvertConfig == null) return null;
        for (NewsAdvertItem item : sdkLockScreenAdvertConfig) {
            if (item != null && item.video == video && TextUtils.equals(item.adSlot, adSlot)) {
                return item;
            }
        }
        return null;
    }
}
