/*
 * Stand-in for OpenWeatherMap's helper. No weather service is contacted: a request fails with
 * an IOException unless a test has set the air temperature (in Celsius) with
 * setCurrentTemperature, which is then answered in the units the app chose ("metric" Celsius,
 * "imperial" Fahrenheit, otherwise Kelvin). Answers arrive on the main thread.
 */
package com.kwabenaberko.openweathermaplib.implementation;

import android.os.Handler;
import android.os.Looper;

import com.kwabenaberko.openweathermaplib.implementation.callback.CurrentWeatherCallback;
import com.kwabenaberko.openweathermaplib.model.currentweather.CurrentWeather;
import com.kwabenaberko.openweathermaplib.model.currentweather.Main;

import java.io.IOException;

public class OpenWeatherMapHelper {
    private static Double sCelsius;
    private final String mApiKey;
    private String mUnits = "";

    public OpenWeatherMapHelper(String apiKey) { mApiKey = apiKey; }

    /** Test input: the temperature every later request reports, or null for no weather. */
    public static void setCurrentTemperature(Double celsius) { sCelsius = celsius; }

    public void setUnits(String units) { mUnits = units; }

    public void getCurrentWeatherByGeoCoordinates(double latitude, double longitude, CurrentWeatherCallback callback) {
        final Double c = sCelsius;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c == null) { callback.onFailure(new IOException("no weather service reachable")); return; }
            double t = "metric".equals(mUnits) ? c : "imperial".equals(mUnits) ? c * 9 / 5 + 32 : c + 273.15;
            callback.onSuccess(new CurrentWeather(new Main(t)));
        });
    }
}
