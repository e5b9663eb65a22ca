/* Stand-in for OpenWeatherMap's Main block of a current-weather answer: the temperature. */
package com.kwabenaberko.openweathermaplib.model.currentweather;

public class Main {
    private final double mTemp;

    public Main(double temp) { mTemp = temp; }

    public double getTemp() { return mTemp; }
}
