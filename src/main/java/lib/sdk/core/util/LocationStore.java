/*
 * Reads the device's last known position as text, looks up the weather header drawable by name,
 * and tints a weather view by its numeric weather code.
 */
package lib.sdk.core.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.Locale;

/**
 * 锁屏天气的位置与头部背景
 */
public class LocationStore {

    /**
     * 最近一次定位的 "纬度,经度"；没有定位或没有定位权限时为 ""
     */
    public static String getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only enabled providers are asked. The first provider with a last-known fix wins, in
            // the order the manager lists them.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    // Locale.US keeps '.' as the decimal mark whatever the device locale, so
                    // 39.9042 and 116.4074 give 39.9042,116.4074.
                    return String.format(Locale.US, "%.4f,%.4f", location.getLatitude(), location.getLongitude());
                }
            }
        } catch (SecurityException e) {
            LogUtil.log("location: " + e.getMessage());
        }
        return "";
    }

    public static int getHeaderBackgroundRes(Context context) {
        // Returns 0 when the app has no drawable by that name.
        return ResourceHelper.getDrawableId(context, "lock_weather_header_bg_default");
    }

    /**
     * 按天气代码给天气块着色：晴、云雾、雨、雪
     */
    public static void setWeatherBackground(String weatherCode, View view) {
        int code;
        try {
            code = Integer.parseInt(weatherCode);
        } catch (NumberFormatException e) {
            // Non-numeric codes are treated as 0, which falls through to the last color.
            code = 0;
        }
        int color = code >= 1 && code <= 5 ? 0x66F5A623
                : code >= 12 && code <= 18 ? 0x664A90E2
                : code >= 19 && code <= 29 ? 0x66B3D4F5 : 0x66FFFFFF;
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }
}
