/*
 * Refreshes the cached outdoor temperature when a location fix arrives. The time stored under
 * last_updated_temp_key is parsed with the given formatter. Current weather is requested for the
 * fix only when more than 30 minutes have passed or the stored temperature is "0". A successful
 * response stores the truncated temperature and a new timestamp. It then reports location and
 * temperature through the activity when a user model or current user is present. Weather failures
 * and the other provider callbacks do nothing.
 */
package com.lantalin.beato.ui

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import com.lantalin.beato.App
import com.lantalin.beato.util.Utils
import com.kwabenaberko.openweathermaplib.implementation.callback.CurrentWeatherCallback
import com.kwabenaberko.openweathermaplib.model.currentweather.CurrentWeather

import java.text.SimpleDateFormat
import java.util.Date

class TemperatureLocationListener(private val sdf: SimpleDateFormat, private val activity: CurvActivity) : LocationListener{
    override fun onLocationChanged(location: Location) {
        // This stays null if the preference is missing, empty or unparseable, which leaves minutes
        // at 0 below.
        var mNewDate: Date? = null
        if (App.readUserPrefs(
                "last_updated_temp_key"
            )!=null && App.readUserPrefs(
                "last_updated_temp_key"
            )?.isNotEmpty()!!
        ) {
            try {
                mNewDate =
                    sdf.parse(App.readUserPrefs("last_updated_temp_key")!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var minutes = 0
        if (mNewDate != null) {
            val oDate = Date()
            // Whole minutes since the last update, truncated, for example 95,000 ms gives 1.
            val minutesDiff: Long = (oDate.time - mNewDate.time) / (60 * 1000)
            minutes = minutesDiff.toInt()
        }
        // With no usable timestamp minutes is 0, so only a stored temperature of "0" (any case)
        // starts a fetch.
        if (minutes > 30 || (App.readUserPrefs("temperature_key").equals("0", true))) {
            // The coordinates are stored on the activity before the request, and the callback
            // reads them back from there.
            activity.latitude = location.latitude
            activity.longitude = location.longitude
            activity.openWeatherMapHelper!!.getCurrentWeatherByGeoCoordinates(
                activity.latitude,
                activity.longitude,
                object : CurrentWeatherCallback {
                    override fun onSuccess(currentWeather: CurrentWeather) {
                        try {
                            // toInt truncates toward zero, for example 23.8 is stored as "23".
                            App.writeUserPrefs(
                                "temperature_key",
                                currentWeather.main.temp.toInt().toString()
                            )
                            // The timestamp is written with the same formatter that parses it, so
                            // the next fix can compute its age.
                            App.writeUserPrefs(
                                "last_updated_temp_key",
                                sdf.format(Date())
                            )
                            if (!Utils.isEmptyUserModel(App.getUserModel()) || !Utils.isEmpty(App.getCurrentUser())) {
                                activity.callLocationDataSetApi(
                                    activity.latitude,
                                    activity.longitude,
                                    currentWeather.main.temp.toInt()
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                    }
                })
        }
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
}
