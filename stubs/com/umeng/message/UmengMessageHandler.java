// Stand-in for UMeng push's message handler: no message ever arrives; the base methods only log.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void handleMessage(Context context, UMessage msg) {
        Log.i("UmengMessageHandler", "handleMessage " + msg.getRaw());
    }

    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
