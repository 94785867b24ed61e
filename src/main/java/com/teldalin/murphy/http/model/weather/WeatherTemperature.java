/*
 * A temperature reading: its numeric value and its unit text.
 */
package com.teldalin.murphy.http.model.weather;

public class WeatherTemperature {
    public double Value;
    public String Unit;
}
