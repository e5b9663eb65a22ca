/*
 * Writes one ADC model to Realm once the Realm instance is ready, inserting or replacing it inside
 * a single transaction.
 */
package com.lantalin.beato.ui

import com.lantalin.beato.model.ADCModel

import io.realm.Realm

class SaveAdcOfflineCallback(private val adcModel: ADCModel) : Realm.Callback() {
    override fun onSuccess(realm: Realm) {
        realm.executeTransaction { realm: Realm ->
            realm.insertOrUpdate(
                adcModel
            )
        }
    }
}
