// Stand-in for AMap location's listener; the client stand-in calls it on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
