/*
 * Handles the weather result that HomeActivity.setTemperature requests. On success it stores the
 * temperature truncated toward zero (23.7 becomes "23"), allows the next post to save its time,
 * then posts the location with that temperature. Failures are ignored.
 */
package com.lantalin.beato.ui

import com.lantalin.beato.App
import com.lantalin.beato.util.Utils
import com.kwabenaberko.openweathermaplib.implementation.callback.CurrentWeatherCallback
import com.kwabenaberko.openweathermaplib.model.currentweather.CurrentWeather

class TemperatureWeatherCallback(private var homeActivity: HomeActivity) : CurrentWeatherCallback {
    override fun onSuccess(currentWeather: CurrentWeather) {
        try {
            App.writeUserPrefs("temperature_key", currentWeather.main.temp.toInt().toString())
            homeActivity.setAllowedToSaveLocationTime(true)
            // Posts unless Utils judges both the user model and the current user empty.
            if (!Utils.isEmptyUserModel(App.getUserModel()) || !Utils.isEmpty(App.getCurrentUser())) {
                homeActivity.callLocationDataSetApi(homeActivity.getLatitude(), homeActivity.getLongitude(),currentWeather.main.temp.toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(throwable: Throwable) {}
}
