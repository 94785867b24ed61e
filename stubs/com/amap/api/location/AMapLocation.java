// Stand-in for AMap location's result: a fix with its address fields, as the client stand-in reports it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String province;
    private final String city;
    private final String district;
    private final String street;
    private final String streetNum;
    private final String cityCode;
    private final String adCode;
    private final String country;
    private final String aoiName;
    private final String address;

    public AMapLocation(int errorCode, String province, String city, String district, String street,
                        String streetNum, String cityCode, String adCode, String country, String aoiName,
                        String address) {
        super("gps");
        this.errorCode = errorCode;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNum = streetNum;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.country = country;
        this.aoiName = aoiName;
        this.address = address;
    }

    public int getErrorCode() { return errorCode; }
    /**
     * Always 1 here, whatever the fix, while AMap reports which kind of source each fix came from.
     */
    public int getLocationType() { return 1; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    public String getCityCode() { return cityCode; }
    public String getAdCode() { return adCode; }
    public String getCountry() { return country; }
    public String getAoiName() { return aoiName; }
    public String getAddress() { return address; }
}
