// Stand-in for AMap location's client options: kept, they do not change the one fix the client stand-in reports.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * AMap's Battery_Saving mode is missing from this stub's enum.
     */
    public enum AMapLocationMode { Hight_Accuracy, Device_Sensors }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private long interval = 2000;
    private boolean needAddress = true;
    private long httpTimeOut = 30000;
    private boolean locationCacheEnable = true;
    private boolean sensorEnable;
    private boolean wifiScan = true;

    public AMapLocationMode getLocationMode() { return locationMode; }
    /**
     * Setters return nothing in this stub, while AMap's return the option itself for chaining.
     */
    public void setLocationMode(AMapLocationMode locationMode) { this.locationMode = locationMode; }
    public boolean isGpsFirst() { return gpsFirst; }
    public void setGpsFirst(boolean gpsFirst) { this.gpsFirst = gpsFirst; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public void setOnceLocationLatest(boolean onceLocationLatest) { this.onceLocationLatest = onceLocationLatest; }
    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long httpTimeOut) { this.httpTimeOut = httpTimeOut; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean locationCacheEnable) { this.locationCacheEnable = locationCacheEnable; }
    public boolean isSensorEnable() { return sensorEnable; }
    public void setSensorEnable(boolean sensorEnable) { this.sensorEnable = sensorEnable; }
    public boolean isWifiScan() { return wifiScan; }
    public void setWifiScan(boolean wifiScan) { this.wifiScan = wifiScan; }
}
