// Stand-in for UMeng push: settings are accepted and logged; registration fails on the main thread with a "no network" reason.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static final PushAgent INSTANCE = new PushAgent();
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setResourcePackageName(String packageName) {
        Log.i(TAG, "setResourcePackageName " + packageName);
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        Log.i(TAG, "register: no network");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "no network"));
    }

    public void onAppStart() {
        Log.i(TAG, "onAppStart");
    }
}
