// Stand-in for AMap location's client, the device stand-in: startLocation reports one fix on the main thread, taken
// from Java system properties stub.location.* (latitude, longitude, province, city, district, street, streetNum,
// cityCode, adCode, country, aoiName, address, errorCode), by default central Beijing with errorCode 0.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    /**
     * The option is dropped here, so mode, interval and once-location settings change nothing,
     * unlike AMap, which applies them.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        // Posts a single report per start, whereas AMap with default options keeps reporting every
        // interval until stopLocation.
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        String province = setting("province", "北京市");
        String city = setting("city", "北京市");
        String district = setting("district", "东城区");
        String street = setting("street", "东长安街");
        String streetNum = setting("streetNum", "1号");
        String address = setting("address", province + (city.equals(province) ? "" : city) + district + street + streetNum);
        AMapLocation location = new AMapLocation(Integer.parseInt(setting("errorCode", "0")), province, city, district,
                street, streetNum, setting("cityCode", "010"), setting("adCode", "110101"), setting("country", "中国"),
                setting("aoiName", "天安门"), address);
        location.setLatitude(Double.parseDouble(setting("latitude", "39.9042")));
        location.setLongitude(Double.parseDouble(setting("longitude", "116.4074")));
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        if (listener != null) listener.onLocationChanged(location);
    }

    private static String setting(String name, String defaultValue) {
        return System.getProperty("stub.location." + name, defaultValue);
    }
}
