// Stand-in for UMeng share's platform keys: accepted and logged.
package com.umeng.socialize;

import android.util.Log;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
        Log.i("PlatformConfig", "setWeixin " + appId);
    }

    public static void setWXFileProvider(String authority) {
        Log.i("PlatformConfig", "setWXFileProvider " + authority);
    }
}
