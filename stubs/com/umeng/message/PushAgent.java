// Stand-in for UMeng push: settings are accepted and logged; no push service is reachable, so registration answers on
// the main thread with a token made on the device from its Android id, and no message ever arrives.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static final PushAgent INSTANCE = new PushAgent();
    private Context context;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static PushAgent getInstance(Context context) {
        INSTANCE.context = context.getApplicationContext();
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

    /**
     * This stub makes the token from the Android id and always succeeds; UMeng gets the token from
     * its push service and can report onFailure.
     */
    public void register(IUmengRegisterCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String token = UUID.nameUUIDFromBytes(("push:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
        Log.i(TAG, "register: local token " + token);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }

    public void onAppStart() {
        Log.i(TAG, "onAppStart");
    }
}
