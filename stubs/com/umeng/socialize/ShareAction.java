// Stand-in for UMeng share's share request: it reports onStart and returns to the app through its wxapi.WXEntryActivity,
// as WeChat does; no WeChat answer comes, so the callback activity reports onError (at once if the app declares none).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA platform;
    private Object content;
    private UMShareListener callback;

    private static ShareAction pending;
    private final Activity activity;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        content = image;
        return this;
    }

    public ShareAction withText(String text) {
        content = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "share to " + platform + ": " + content + " (no answer)");
        pending = this;
        Handler main = new Handler(Looper.getMainLooper());
        if (callback != null) main.post(() -> callback.onStart(platform));
        Intent entry = wechatEntry();
        if (entry != null) activity.startActivity(entry);
        else main.post(ShareAction::deliverNoAnswer);
    }

    private Intent wechatEntry() {
        try {
            ActivityInfo[] activities = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                if (info.name.endsWith(".wxapi.WXEntryActivity")) {
                    return new Intent().setClassName(activity.getPackageName(), info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /** Called when the app's WeChat callback activity is reached: the pending share ends with no answer. */
    public static void deliverNoAnswer() {
        ShareAction share = pending;
        pending = null;
        if (share != null && share.callback != null) {
            share.callback.onError(share.platform, new IllegalStateException("no answer from " + share.platform));
        }
    }
}
