/*
 * Realm-stored record of one reading, keyed by a nullable Long id, where each new instance starts
 * with onlineSynced set to false.
 */
package com.lantalin.beato.model

import android.os.Build
import com.lantalin.beato.App
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ADCModel : RealmObject() {

    @PrimaryKey
    var id: Long? = null
    var ybc: Int? = null
    var glucovalue: Int?= null
    var adc: String? = null
    var temperaturevalue: Int? = null
    var deviceid: String? = null
    var vid: Int? = null
    var pid: Int? = null
    var mYbc: Int? = null
    var mGlucoValue: Int? = null
    var readingId: Int? = null
    var onlineSynced: Boolean? = null
    var appTime: Long? = null
    var tc: Int = 0
    /**
     * Built as manufacturer, a hyphen, then model, when the object is created.
     */
    var phonemodel: String = "${Build.MANUFACTURER}-${Build.MODEL}"
    var appversion: String? = App.getAppVersion()

    init {
        onlineSynced = false
    }

}
