/*
 * Writes debug lines under one fixed tag, only while AppConfig.debug is true.
 */
package lib.sdk.core.util;

import android.util.Log;

import lib.feed.core.config.AppConfig;

public class LogUtil {
    private static final String TAG = "MurphySdk";

    public static void log(String message) {
        if (AppConfig.debug) Log.d(TAG, message);
    }
}
