// Stand-in for HMS analytics: getInstance is accepted and logged; nothing is ever sent.
package com.huawei.hms.analytics;

import android.content.Context;
import android.util.Log;

public class HiAnalytics {
    private static final HiAnalyticsInstance INSTANCE = new HiAnalyticsInstance();

    public static HiAnalyticsInstance getInstance(Context context) {
        Log.i("HiAnalytics", "getInstance (stand-in: nothing is sent)");
        return INSTANCE;
    }
}
