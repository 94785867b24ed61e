/*
 * Lock-screen weather settings: a switch read through isOpenWeather, plus the weather service
 * credentials.
 */
package com.teldalin.murphy.http.model.config;

public class LockWeatherInfo {
    public boolean openWeather;
    public String apiKey;
    public String secret;
    public String partnerCode;

    public boolean isOpenWeather() {
        return openWeather;
    }
}
