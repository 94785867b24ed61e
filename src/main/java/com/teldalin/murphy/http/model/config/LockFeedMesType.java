/*
 * The two kinds of lock-screen message that LockSwitchInfo can name.
 */
package com.teldalin.murphy.http.model.config;

/**
 * 锁屏消息类型：图文资讯或视频
 */
public enum LockFeedMesType {
    SM_NEWS,
    SM_VIDEO
}
