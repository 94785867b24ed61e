/*
 * Root of the SDK config answer; SdkConfigApiDTO holds the lock-screen config and the game-center
 * switch.
 */
package com.teldalin.murphy.http.model.config;

/**
 * 服务端下发的SDK配置
 */
public class MurphySdkConfig {
    public SdkConfigApiDTO sdkConfigApiDTO;

    public static class SdkConfigApiDTO {
        public LockFeedConfig sdkLockScreenConfig;
        public boolean sdkGameCenterSwitch;
    }
}
