/*
 * Entry point of the SDK. init stores the NewsSdkConfig, sets the global debug and news-feed
 * flags, starts the SDK config request and registers LockScreenReceiver. The other methods expose
 * the channel request and open the news screen.
 */
package com.teldalin.murphy.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teldalin.murphy.lock.receiver.LockScreenReceiver;
import com.teldalin.murphy.sdk.content.MurphyNewsActivity;
import com.teldalin.murphy.sdk.content.NewsChannelCallBack;

import lib.feed.core.config.AppConfig;
import lib.sdk.core.util.ChannelRepository;

import okhttp3.Call;

/**
 * SDK入口：初始化时取服务端配置并启用锁屏
 */
public class MurphyNewsMobs {
    private static NewsSdkConfig newsSdkConfig;

    public static void init(Context context, NewsSdkConfig config) {
        newsSdkConfig = config;
        AppConfig.debug = config.isDebug();
        // The news feed counts as enabled only when an app id was given; a null or empty id leaves
        // it off.
        AppConfig.newsFeedEnabled = !TextUtils.isEmpty(config.getAppId());
        // LockScreenReceiver reads this config when a broadcast arrives; while no config is
        // stored, it opens nothing.
        ChannelRepository.requestSdkConfig(context);
        LockScreenReceiver.register(context);
    }

    public static NewsSdkConfig getNewsSdkConfig() {
        return newsSdkConfig;
    }

    public static Call getNewsChannelList(Context context, NewsChannelCallBack callBack) {
        return ChannelRepository.requestChannels(context, callBack);
    }

    public static void startMurphyNews(Context context) {
        Intent intent = new Intent(context, MurphyNewsActivity.class);
        if (!(context instanceof Activity)) {
            // Without an Activity context, starting an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
