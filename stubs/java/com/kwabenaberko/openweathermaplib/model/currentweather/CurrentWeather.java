/* Stand-in for OpenWeatherMap's CurrentWeather answer: its main block. */
package com.kwabenaberko.openweathermaplib.model.currentweather;

public class CurrentWeather {
    private final Main mMain;

    public CurrentWeather(Main main) { mMain = main; }

    public Main getMain() { return mMain; }
}
