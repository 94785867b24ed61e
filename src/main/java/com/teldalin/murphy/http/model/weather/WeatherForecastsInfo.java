/*
 * Daily forecasts, one ForecastsItem per day, each with a date string, a day phrase and code,
 * maximum and minimum temperatures, and a link. The day's Source reuses
 * WeatherConditionsInfo.Source, so it carries the same kind of weather code.
 */
package com.teldalin.murphy.http.model.weather;

import java.util.List;

public class WeatherForecastsInfo {
    public List<ForecastsItem> DailyForecasts;

    public static class ForecastsItem {
        public String Date;
        public DayInfo Day;
        public TemperatureRange Temperature;
        public String MobileLink;
    }

    public static class DayInfo {
        public String IconPhrase;
        public WeatherConditionsInfo.Source LocalSource;
    }

    public static class TemperatureRange {
        public WeatherTemperature Maximum;
        public WeatherTemperature Minimum;
    }
}
