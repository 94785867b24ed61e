/*
 * One lock-screen ad slot. LockFeedConfig.getAdvertItem matches it by adSlot and video, and
 * AdvertPosInfo gives its app id and position id.
 */
package com.teldalin.murphy.http.model.config;

public class NewsAdvertItem {
    public String adSlot;
    public boolean video;
    public AdvertPosInfo adPosInfo;

    public AdvertPosInfo getAdPosInfo() {
        return adPosInfo;
    }

    public static class AdvertPosInfo {
        public int appId;
        public String posId;
    }
}
