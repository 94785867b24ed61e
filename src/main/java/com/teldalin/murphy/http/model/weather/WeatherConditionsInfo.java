/*
 * Current conditions of a location: its text, its weather code under LocalSource, its metric
 * temperature under Temperature.Metric, and a mobile link.
 */
package com.teldalin.murphy.http.model.weather;

public class WeatherConditionsInfo {
    public String WeatherText;
    public Source LocalSource;
    public Temperatures Temperature;
    public String MobileLink;

    public static class Source {
        public String WeatherCode;
    }

    public static class Temperatures {
        public WeatherTemperature Metric;
    }
}
