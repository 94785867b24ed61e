/*
 * Opens LockScreenActivity in response to two system broadcasts. When the screen turns off, it
 * fetches the channel list and opens news type 0 on the first channel. When power is connected, it
 * opens type 1 with no channel. register attaches one instance to the application context.
 * onReceive checks the server lock-screen switch in the stored SDK config before taking either
 * path.
 */
package com.teldalin.murphy.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.teldalin.murphy.http.model.config.LockSwitchInfo;
import com.teldalin.murphy.http.model.config.MurphySdkConfig;
import com.teldalin.murphy.http.model.news.ChannelInfo;
import com.teldalin.murphy.ui.screen.LockScreenActivity;

import lib.sdk.core.prefs.SettingsStore;
import lib.sdk.core.util.ChannelRepository;
import lib.sdk.core.util.LogUtil;

/**
 * 锁屏触发：灭屏时打开资讯锁屏（第一个频道），接通电源时打开充电屏保（充电设置未暂停时）。
 * 仅在服务端锁屏开关打开时触发；SDK初始化时注册在应用上。
 */
public class LockScreenReceiver extends BroadcastReceiver {
    /**
     * The application context the receiver is already registered on; comparing against it makes
     * repeated register calls for the same app do nothing.
     */
    private static Context registeredContext;

    public static synchronized void register(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == registeredContext) return;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        appContext.registerReceiver(new LockScreenReceiver(), filter);
        registeredContext = appContext;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        MurphySdkConfig config = ChannelRepository.getSdkConfig(context);
        // Any missing level of the config chain yields null, which the next check treats the same
        // as a switched-off lock screen.
        LockSwitchInfo switchInfo = config == null || config.sdkConfigApiDTO == null || config.sdkConfigApiDTO.sdkLockScreenConfig == null
                ? null : config.sdkConfigApiDTO.sdkLockScreenConfig.sdkLockScreenBasicConfig;
        if (switchInfo == null || !switchInfo.sdkLockScreenSwitch) {
            LogUtil.log("lockScreen: 锁屏未开启");
            return;
        }
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            if (!SettingsStore.isChargeScreenPaused(context)) startLockScreen(context, 1, null);
        } else {
            // The channel list arrives later in a callback; an empty list, which a failed request
            // also yields, opens nothing.
            ChannelRepository.requestChannels(context, channelList -> {
                if (!channelList.isEmpty()) startLockScreen(context, 0, channelList.get(0));
            });
        }
    }

    private static void startLockScreen(Context context, int lockScreenType, ChannelInfo channel) {
        // A receiver context is not an Activity, so NEW_TASK is needed to start the screen;
        // EXCLUDE_FROM_RECENTS keeps it out of the recent-apps list.
        Intent intent = new Intent(context, LockScreenActivity.class)
                .putExtra("lockScreenType", lockScreenType)
                .putExtra("newsScreenChannel", channel)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }
}
