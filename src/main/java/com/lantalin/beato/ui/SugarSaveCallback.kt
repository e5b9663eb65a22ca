/*
 * Once an asynchronously opened Realm is ready, writes a sugar reading and, for a device named
 * curv in any letter case, an ADC reading, all in one write transaction. Both readings take their
 * reading id from the activity's reading details, and the sugar reading is marked as synced.
 */
package com.lantalin.beato.ui

import com.lantalin.beato.model.ADCModel
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.persistence.AdcApi

import io.realm.Realm

internal class SugarSaveCallback(
    val newSugar: SaveSugarModel?,
    val activity: PostResultActivity,
    val newAdcReading: ADCModel?
) : Realm.Callback() {

    override fun onSuccess(realm: Realm) {
        realm.executeTransaction { realm ->
            if (newSugar != null) newSugar.readingId = activity.readingDetails?.readingid?.toInt()
            if (newSugar != null) newSugar.onlineSynced = true
            if (newSugar != null) realm.insertOrUpdate(newSugar)
            if (activity.deviceName.equals("curv", true)) {
                if (newAdcReading != null) {
                    newAdcReading.readingId = activity.readingDetails?.readingid?.toInt()
                }
                if (newAdcReading != null) realm.copyToRealmOrUpdate(newAdcReading)
                // Called from inside the transaction block, after the ADC reading has been
                // written.
                AdcApi().callAdcApi()
            }
        }
    }
}
