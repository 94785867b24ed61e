/*
 * A location's key and localized name, with its administrative area's name.
 */
package com.teldalin.murphy.http.model.weather;

public class WeatherLocationInfo {
    public String Key;
    public String LocalizedName;
    public Area AdministrativeArea;

    public static class Area {
        public String LocalizedName;
    }
}
