// Stand-in for JPush: calls are accepted and logged; with no network the device never registers, so the registration id is empty.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.i(TAG, "init: no network, not registered");
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
