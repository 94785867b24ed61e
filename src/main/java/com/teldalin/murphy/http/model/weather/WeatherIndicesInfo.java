/*
 * One weather index: its name, its category text and a mobile link.
 */
package com.teldalin.murphy.http.model.weather;

public class WeatherIndicesInfo {
    public String Name;
    public String Category;
    public String MobileLink;
}
