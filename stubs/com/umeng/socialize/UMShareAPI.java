// Stand-in for UMeng share: isInstall asks the package manager for WeChat (absent on this device, so false); nothing is
// ever authorised, and auth requests report onError on the main thread, as no WeChat answer comes.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final String TAG = "UMShareAPI";
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig shareConfig = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * This stub always answers false; UMeng answers from whether the platform was authorised
     * before.
     */
    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public UMShareConfig getShareConfig() {
        return shareConfig;
    }

    public void setShareConfig(UMShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        reportNoAnswer(platform, ACTION_DELETE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        reportNoAnswer(platform, ACTION_GET_PROFILE, listener);
    }

    /**
     * In this stub both auth calls end in onError without reaching any platform; UMeng hands the
     * request to the platform app.
     */
    private void reportNoAnswer(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        Log.i(TAG, "auth action " + action + " on " + platform + ": no answer");
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, action, new IllegalStateException("no answer from " + platform));
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
