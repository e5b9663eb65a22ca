package com.lantalin.beato.util

import com.lantalin.beato.App
import com.lantalin.beato.persistence.LogApi

/**
 * Maps a numeric CURV state code to analytics events. The three attribute maps live as long as the
 * instance, so later events carry the latest status set by earlier codes.
 */
class BGCurveLogs() {
    val attributesCurv: HashMap<String, Any?> = HashMap()
    val attributesStrips: HashMap<String, Any?> = HashMap()
    val attributesBlood: HashMap<String, Any?> = HashMap()

    /**
     * Codes 9, 10 and any value not listed log nothing. A new LogApi is created for each event.
     */
    fun setAttributesLog(index: Int) {
        when (index) {
            1 -> {
                // Codes 1, 13, 14 and 15 send the same screen attributes, with visit_count always
                // 0.
                val attributes: MutableMap<String, Any?> = HashMap()
                attributes["user_type"] = App.readUserPrefs("userTypeDevice")
                attributes["visit_count"] = 0

                Utils.setWebAnalytics("Connect Glucometer Screen", attributes)

                LogApi().LogEvent("AppScreen_CURV_USBReady")
                Utils.trackEventOnly("AppScreen_CURV_USBReady")
                attributesCurv["Device Name"] = "CURV"
                Utils.trackEventWebEngage("Glucometer Detected", attributesCurv)
                // Detecting the meter resets the strip status before any strip event arrives.
                attributesStrips["Strip Status"] = "Not Detected"
                Utils.trackEventWebEngage("Strip Detected", attributesStrips)
                App.logFireBaseEvent("Monitor_Curv_Detected")
                App.logAppEvents("Monitor_Curv_Detected")
            }
            2 -> {
                LogApi().LogEvent("AppScreen_CURV_USBAttached")
                App.logFireBaseEvent("Monitor_Curv_Connect")
                App.logAppEvents("Monitor_Curv_Connect")
            }
            // Codes 3 and 29 log only to LogApi, with no other tracker.
            3 -> LogApi().LogEvent("AppScreen_CURV_USBDetached")
            4 -> {
                LogApi().LogEvent("AppScreen_CURV_USBNotSupported")
                Utils.trackEventOnly("AppScreen_CURV_USBNotSupported")
            }
            5 -> {
                LogApi().LogEvent("AppScreen_CURV_NoUSB")
                Utils.trackEventOnly("AppScreen_CURV_NoUSB")
            }
            6 -> {
                LogApi().LogEvent("AppScreen_CURV_USBPermissionGranted")
                Utils.trackEventOnly("AppScreen_CURV_USBPermissionGranted")
            }
            7 -> {
                LogApi().LogEvent("AppScreen_CURV_USBPermissionNotGranted")
                Utils.trackEventOnly("AppScreen_CURV_USBPermissionNotGranted")
            }
            8 -> {
                LogApi().LogEvent("AppScreen_CURV_USBDisconnected")
                Utils.trackEventOnly("AppScreen_CURV_USBDisconnected")
                App.logFireBaseEvent("Monitor_Curv_Undetected")
                App.logAppEvents("Monitor_Curv_Undetected")
            }
            11 -> {
                LogApi().LogEvent("AppScreen_CURV_5AAckReceived")
                Utils.trackEventOnly("AppScreen_CURV_5AAckReceived")
            }
            12 -> {
                LogApi().LogEvent("AppScreen_CURV_AckReceived")
                Utils.trackEventOnly("AppScreen_CURV_AckReceived")
            }
            13 -> {
                val attributes: MutableMap<String, Any?> = HashMap()
                attributes["user_type"] = App.readUserPrefs("userTypeDevice")
                attributes["visit_count"] = 0

                Utils.setWebAnalytics("Insert Strip Screen", attributes)

                LogApi().LogEvent("AppScreen_CURV_InsertStrip")
                Utils.trackEventOnly("AppScreen_CURV_InsertStrip")
                attributesStrips["Strip Status"] = "Not Detected"
                // Codes 13, 14 and 15 share the "Strip Status" event, and only the attribute value
                // tells them apart.
                Utils.trackEventWebEngage("Strip Status", attributesStrips)
            }
            14 -> {
                val attributes: MutableMap<String, Any?> = HashMap()
                attributes["user_type"] = App.readUserPrefs("userTypeDevice")
                attributes["visit_count"] = 0
                Utils.setWebAnalytics("Apply Blood Screen", attributes)

                LogApi().LogEvent("AppScreen_CURV_StripInserted")
                Utils.trackEventOnly("AppScreen_CURV_StripInserted")
                attributesStrips["Strip Status"] = "Detected"
                Utils.trackEventWebEngage("Strip Status", attributesStrips)
                // Inserting a strip resets the blood level, and code 22 sets it to Detected.
                attributesBlood["Blood Level"] = "Not Detected"
                Utils.trackEventWebEngage("Blood Detected", attributesBlood)
                App.logFireBaseEvent("Monitor_Curv_InsertStrip")
                App.logAppEvents("Monitor_Curv_InsertStrip")
                // This page-view event goes to Firebase only, not to logAppEvents.
                App.logFireBaseEvent("pv_monitor_reading_glucometer_strip_inserted")
            }
            15 -> {
                val attributes: MutableMap<String, Any?> = HashMap()
                attributes["user_type"] = App.readUserPrefs("userTypeDevice")
                attributes["visit_count"] = 0
                Utils.setWebAnalytics("Used Strip Screen", attributes)

                LogApi().LogEvent("AppScreen_CURV_FaultyStrip")
                Utils.trackEventOnly("AppScreen_CURV_FaultyStrip")
                attributesStrips["Strip Status"] = "Damaged"
                Utils.trackEventWebEngage("Strip Status", attributesStrips)
                App.logFireBaseEvent("Monitor_Curv_DamagedStrip")
                App.logAppEvents("Monitor_Curv_DamagedStrip")
            }
            16 -> {
                LogApi().LogEvent("AppScreen_CURV_StripNotInserted")
                Utils.trackEventOnly("AppScreen_CURV_StripNotInserted")
            }
            17 -> {
                LogApi().LogEvent("AppScreen_CURV_SampleNotPlaced")
                Utils.trackEventOnly("AppScreen_CURV_SampleNotPlaced")
            }
            18 -> {
                LogApi().LogEvent("AppScreen_CURV_Sleep")
                Utils.trackEventOnly("AppScreen_CURV_Sleep")
            }
            19 -> {
                LogApi().LogEvent("AppScreen_CURV_GlucoseValue")
                Utils.trackEventOnly("AppScreen_CURV_GlucoseValue")
            }
            20 -> {
                LogApi().LogEvent("AppScreen_CURV_DeviceID")
                Utils.trackEventOnly("AppScreen_CURV_DeviceID")
                // The attribute value is CURVE while the event names use CURV, so match each one
                // exactly when querying.
                Utils.setAttributeWebEngage("glucodevicetype", "CURVE")
            }
            21 -> {
                LogApi().LogEvent("AppScreen_CURV_ValueError")
                Utils.trackEventOnly("AppScreen_CURV_ValueError")
            }
            22 -> {
                LogApi().LogEvent("AppScreen_CURV_SamplePlaced")
                Utils.trackEventOnly("AppScreen_CURV_SamplePlaced")
                App.logFireBaseEvent("Monitor_Curv_InsertBlood")
                App.logAppEvents("Monitor_Curv_InsertBlood")
                attributesBlood["Blood Level"] = "Detected"
                Utils.trackEventWebEngage("Blood Detected", attributesBlood)
            }
            23 -> {
                LogApi().LogEvent("AppScreen_CURV_ChecksumError")
                Utils.trackEventOnly("AppScreen_CURV_ChecksumError")
            }
            24 -> {
                LogApi().LogEvent("AppScreen_CURV_DeviceInfo")
                Utils.trackEventOnly("AppScreen_CURV_DeviceInfo")
            }
            25 -> {
                LogApi().LogEvent("AppScreen_CURV_TemperatureValue")
                Utils.trackEventOnly("AppScreen_CURV_TemperatureValue")
            }
            26 -> {
                LogApi().LogEvent("AppScreen_CURV_ADCValue")
                Utils.trackEventOnly("AppScreen_CURV_ADCValue")
            }
            27 -> {
                LogApi().LogEvent("AppScreen_CURV_0FAckReceived")
                Utils.trackEventOnly("AppScreen_CURV_0FAckReceived")
            }
            28 -> {
                LogApi().LogEvent("AppScreen_CURV_ProcessFinished")
                Utils.trackEventOnly("AppScreen_CURV_ProcessFinished")
            }
            29 -> LogApi().LogEvent("AppScreen_CURV_InvalidDeviceNumber")

        }
    }
}
