/*
 * Stores a charge-screen pause as a length plus its start time in private preferences.
 * isChargeScreenPaused reports whether now lies before start plus length.
 */
package lib.sdk.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 充电屏保设置：保存的时长内（从保存时算起）不显示充电屏保，0 为始终显示
 */
public class SettingsStore {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("murphy_settings", Context.MODE_PRIVATE);
    }

    public static void saveChargeDuration(Context context, long duration) {
        preferences(context).edit()
                .putLong("chargeDuration", duration)
                .putLong("chargeDurationSince", System.currentTimeMillis())
                .apply();
    }

    public static boolean isChargeScreenPaused(Context context) {
        SharedPreferences preferences = preferences(context);
        // If nothing was ever saved this reads 0 + 0. A saved duration of 0 ends the window at the
        // save time. Both cases give false.
        long until = preferences.getLong("chargeDurationSince", 0) + preferences.getLong("chargeDuration", 0);
        return System.currentTimeMillis() < until;
    }
}
