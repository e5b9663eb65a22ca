/*
 * Fetches the settings home data and unwraps the Retrofit Response into a SettingsHomeModel
 * through the inherited apiRequest, using a SettingApi created once per repository.
 */
package com.lantalin.beato.repository

import com.lantalin.beato.model.SettingsHomeModel
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.retrofit.SettingApi
import com.lantalin.beato.util.SafeApiRequest

class SettingRepository : SafeApiRequest() {

    private var settingApi =  RetrofitHelper.getInstance().create(SettingApi::class.java)

    suspend fun getSetting() : SettingsHomeModel {
        return apiRequest { settingApi.getSetting() }
    }

}
