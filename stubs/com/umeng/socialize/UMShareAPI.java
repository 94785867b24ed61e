// Stand-in for UMeng share: no WeChat here, so isInstall and isAuthorize answer false and auth requests report onError on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
        return false;
    }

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
        reportNotInstalled(platform, ACTION_DELETE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        reportNotInstalled(platform, ACTION_GET_PROFILE, listener);
    }

    private void reportNotInstalled(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        Log.i(TAG, "auth action " + action + " on " + platform + ": not installed");
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, action, new IllegalStateException(platform + " is not installed"));
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
