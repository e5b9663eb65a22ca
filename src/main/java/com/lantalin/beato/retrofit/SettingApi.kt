package com.lantalin.beato.retrofit

import com.lantalin.beato.model.SettingsHomeModel
import retrofit2.Response
import retrofit2.http.GET

/**
 * Declares one GET that returns the settings home payload as a SettingsHomeModel.
 */
interface SettingApi {

    @GET("v3/settings/get_settings")
    suspend fun getSetting() : Response<SettingsHomeModel>

}
