// Stand-in for the TopOn/AnyThink ad SDK entry point: init and custom maps are accepted and logged; ads fill with a placeholder (see StandInAds).
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class ATSDK {
    private static final String TAG = "ATSDK";

    public static void init(Context context, String appId, String appKey) {
        Log.i(TAG, "init appId=" + appId + " (stand-in: no ad network, ads fill with a placeholder)");
    }

    public static void initCustomMap(Map<String, Object> customMap) {
        Log.i(TAG, "initCustomMap " + customMap);
    }

    public static void setCustomMap(String placementId, Map<String, Object> customMap) {
        Log.i(TAG, "setCustomMap " + placementId + " " + customMap);
    }

    public static void setNetworkLogDebug(boolean debug) {
        Log.i(TAG, "setNetworkLogDebug " + debug);
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integrationChecking");
    }
}
