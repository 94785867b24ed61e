// Stand-in for UMeng push's notification click handler: no notification ever arrives; the base methods only log.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    private static final String TAG = "UmengNotificationClick";

    public void launchApp(Context context, UMessage msg) {
        Log.i(TAG, "launchApp " + msg.getRaw());
    }

    public void openActivity(Context context, UMessage msg) {
        Log.i(TAG, "openActivity " + msg.getRaw());
    }

    public void openUrl(Context context, UMessage msg) {
        Log.i(TAG, "openUrl " + msg.getRaw());
    }
}
