/*
 * Reports a glucometer's USB and measurement events to analytics. setAttributesLog takes a
 * UsbService message code and, for each recognised code, logs a named event through a fresh
 * LogApi, with most codes also sent to the Utils and App trackers. The three public maps last
 * across calls and are passed to the web-engage tracker, so a strip or blood status set by one
 * event stays until a later event overwrites it. Four branches also send a screen name to
 * Utils.setWebAnalytics with a separate fresh map. Codes not listed do nothing.
 */
package com.lantalin.beato.util

import com.lantalin.beato.App
import com.lantalin.beato.persistence.LogApi
import com.lantalin.curvsdk.UsbService

class BGCurveLogs() {
    /**
     * Gets its device name only in the USB_READY branch and keeps it for the life of the instance.
     */
    val attributesCurv: HashMap<String, Any?> = HashMap()
    /**
     * Strip Status is set to Not Detected on ready and on insert-strip, to Detected on
     * strip-inserted, and to Damaged on faulty-strip. The same map instance is sent each time.
     */
    val attributesStrips: HashMap<String, Any?> = HashMap()
    /**
     * Blood Level is first set to Not Detected on STRIP_INSERTED and becomes Detected on
     * SAMPLE_PLACED.
     */
    val attributesBlood: HashMap<String, Any?> = HashMap()

    /**
     * Every matched branch logs an "AppScreen_CURV_" event through LogApi. All branches except
     * attached, detached and invalid-device-number also pass the same name to
     * Utils.trackEventOnly.
     */
    fun setAttributesLog(index: Int) {
        when (index) {
            UsbService.MESSAGE_USB_READY -> {
                // This map is built fresh on each call, so the screen attributes never mix with
                // the shared maps, and visit_count is always sent as 0.
                val attributes: MutableMap<String, Any?> = HashMap()
                attributes["user_type"] = App.readUserPrefs("userTypeDevice")
                attributes["visit_count"] = 0

                Utils.setWebAnalytics("Connect Glucometer Screen", attributes)

                LogApi().LogEvent("AppScreen_CURV_USBReady")
                Utils.trackEventOnly("AppScreen_CURV_USBReady")
                attributesCurv["Device Name"] = "CURV"
                Utils.trackEventWebEngage("Glucometer Detected", attributesCurv)
                // On ready, the strip map is set to Not Detected and sent under "Strip Detected".
                // The later strip branches send under "Strip Status" instead.
                attributesStrips["Strip Status"] = "Not Detected"
                Utils.trackEventWebEngage("Strip Detected", attributesStrips)
                App.logFireBaseEvent("Monitor_Curv_Detected")
                App.logAppEvents("Monitor_Curv_Detected")
            }
            // This branch logs through LogApi and the Firebase and app-event pair, with no Utils
            // tracking.
            UsbService.MESSAGE_USB_ATTACHED -> {
                LogApi().LogEvent("AppScreen_CURV_USBAttached")
                App.logFireBaseEvent("Monitor_Curv_Connect")
                App.logAppEvents("Monitor_Curv_Connect")
            }
            // Detachment is recorded only through LogApi.
            UsbService.MESSAGE_USB_DETACHED -> LogApi().LogEvent("AppScreen_CURV_USBDetached")
            UsbService.MESSAGE_USB_NOT_SUPPORTED -> {
                LogApi().LogEvent("AppScreen_CURV_USBNotSupported")
                Utils.trackEventOnly("AppScreen_CURV_USBNotSupported")
            }
            UsbService.MESSAGE_NO_USB -> {
                LogApi().LogEvent("AppScreen_CURV_NoUSB")
                Utils.trackEventOnly("AppScreen_CURV_NoUSB")
            }
            UsbService.MESSAGE_USB_PERMISSION_GRANTED -> {
                LogApi().LogEvent("AppScreen_CURV_USBPermissionGranted")
                Utils.trackEventOnly("AppScreen_CURV_USBPermissionGranted")
            }
            UsbService.MESSAGE_USB_PERMISSION_NOT_GRANTED -> {
                LogApi().LogEvent("AppScreen_CURV_USBPermissionNotGranted")
                Utils.trackEventOnly("AppScreen_CURV_USBPermissionNotGranted")
            }
            // Disconnection reports the device as undetected to both Firebase and app events, but
            // leaves attributesCurv as it was.
            UsbService.MESSAGE_USB_DISCONNECTED -> {
                LogApi().LogEvent("AppScreen_CURV_USBDisconnected")
                Utils.trackEventOnly("AppScreen_CURV_USBDisconnected")
                App.logFireBaseEvent("Monitor_Curv_Undetected")
                App.logAppEvents("Monitor_Curv_Undetected")
            }
            UsbService.MESSAGE_5AACK_RECEIVED -> {
                LogApi().LogEvent("AppScreen_CURV_5AAckReceived")
                Utils.trackEventOnly("AppScreen_CURV_5AAckReceived")
            }
            UsbService.MESSAGE_ACK_RECEIVED -> {
                LogApi().LogEvent("AppScreen_CURV_AckReceived")
                Utils.trackEventOnly("AppScreen_CURV_AckReceived")
            }
            // Resets the strip status for a new test, so a Damaged or Detected value left from an
            // earlier test is replaced before it is sent.
            UsbService.MESSAGE_INSERT_TEST_STRIP -> {
                val attributes: MutableMap<String, Any?> = HashMap()
                attributes["user_type"] = App.readUserPrefs("userTypeDevice")
                attributes["visit_count"] = 0

                Utils.setWebAnalytics("Insert Strip Screen", attributes)

                LogApi().LogEvent("AppScreen_CURV_InsertStrip")
                Utils.trackEventOnly("AppScreen_CURV_InsertStrip")
                attributesStrips["Strip Status"] = "Not Detected"
                Utils.trackEventWebEngage("Strip Status", attributesStrips)
            }
            UsbService.MESSAGE_STRIP_INSERTED -> {
                val attributes: MutableMap<String, Any?> = HashMap()
                attributes["user_type"] = App.readUserPrefs("userTypeDevice")
                attributes["visit_count"] = 0
                Utils.setWebAnalytics("Apply Blood Screen", attributes)

                LogApi().LogEvent("AppScreen_CURV_StripInserted")
                Utils.trackEventOnly("AppScreen_CURV_StripInserted")
                // Example sequence: ready, insert-strip, strip-inserted, sample-placed.
                // attributesStrips ends at Detected, and attributesBlood is sent as Not Detected
                // here and as Detected later.
                attributesStrips["Strip Status"] = "Detected"
                Utils.trackEventWebEngage("Strip Status", attributesStrips)
                attributesBlood["Blood Level"] = "Not Detected"
                Utils.trackEventWebEngage("Blood Detected", attributesBlood)
                App.logFireBaseEvent("Monitor_Curv_InsertStrip")
                App.logAppEvents("Monitor_Curv_InsertStrip")
                // This extra event goes to Firebase only, with no matching logAppEvents call.
                App.logFireBaseEvent("pv_monitor_reading_glucometer_strip_inserted")
            }
            UsbService.MESSAGE_FAULTY_STRIP -> {
                val attributes: MutableMap<String, Any?> = HashMap()
                attributes["user_type"] = App.readUserPrefs("userTypeDevice")
                attributes["visit_count"] = 0
                Utils.setWebAnalytics("Used Strip Screen", attributes)

                LogApi().LogEvent("AppScreen_CURV_FaultyStrip")
                Utils.trackEventOnly("AppScreen_CURV_FaultyStrip")
                // The strip stays Damaged in the shared map until the ready or insert-strip branch
                // resets it, or a later strip-inserted sets Detected.
                attributesStrips["Strip Status"] = "Damaged"
                Utils.trackEventWebEngage("Strip Status", attributesStrips)
                App.logFireBaseEvent("Monitor_Curv_DamagedStrip")
                App.logAppEvents("Monitor_Curv_DamagedStrip")
            }
            UsbService.MESSAGE_STRIP_NOT_INSERTED -> {
                LogApi().LogEvent("AppScreen_CURV_StripNotInserted")
                Utils.trackEventOnly("AppScreen_CURV_StripNotInserted")
            }
            UsbService.MESSAGE_SAMPLE_NOT_PLACED -> {
                LogApi().LogEvent("AppScreen_CURV_SampleNotPlaced")
                Utils.trackEventOnly("AppScreen_CURV_SampleNotPlaced")
            }
            UsbService.MESSAGE_SLEEP -> {
                LogApi().LogEvent("AppScreen_CURV_Sleep")
                Utils.trackEventOnly("AppScreen_CURV_Sleep")
            }
            UsbService.MESSAGE_GLUCO_VALUE -> {
                LogApi().LogEvent("AppScreen_CURV_GlucoseValue")
                Utils.trackEventOnly("AppScreen_CURV_GlucoseValue")
            }
            UsbService.MESSAGE_DEVICE_ID -> {
                LogApi().LogEvent("AppScreen_CURV_DeviceID")
                Utils.trackEventOnly("AppScreen_CURV_DeviceID")
                // Besides logging, a device ID message sets the web-engage attribute
                // glucodevicetype to CURVE.
                Utils.setAttributeWebEngage("glucodevicetype", "CURVE")
            }
            UsbService.MESSAGE_VALUE_ERROR -> {
                LogApi().LogEvent("AppScreen_CURV_ValueError")
                Utils.trackEventOnly("AppScreen_CURV_ValueError")
            }
            UsbService.MESSAGE_SAMPLE_PLACED -> {
                LogApi().LogEvent("AppScreen_CURV_SamplePlaced")
                Utils.trackEventOnly("AppScreen_CURV_SamplePlaced")
                App.logFireBaseEvent("Monitor_Curv_InsertBlood")
                App.logAppEvents("Monitor_Curv_InsertBlood")
                // The blood status is set just before sending, so this "Blood Detected" event
                // carries Detected.
                attributesBlood["Blood Level"] = "Detected"
                Utils.trackEventWebEngage("Blood Detected", attributesBlood)
            }
            UsbService.MESSAGE_CHECKSUM_ERROR -> {
                LogApi().LogEvent("AppScreen_CURV_ChecksumError")
                Utils.trackEventOnly("AppScreen_CURV_ChecksumError")
            }
            UsbService.MESSAGE_DEVICE_INFO -> {
                LogApi().LogEvent("AppScreen_CURV_DeviceInfo")
                Utils.trackEventOnly("AppScreen_CURV_DeviceInfo")
            }
            UsbService.MESSAGE_TEMP_VALUE -> {
                LogApi().LogEvent("AppScreen_CURV_TemperatureValue")
                Utils.trackEventOnly("AppScreen_CURV_TemperatureValue")
            }
            UsbService.MESSAGE_ADC_VALUE -> {
                LogApi().LogEvent("AppScreen_CURV_ADCValue")
                Utils.trackEventOnly("AppScreen_CURV_ADCValue")
            }
            UsbService.MESSAGE_0FACK_RECEIVED -> {
                LogApi().LogEvent("AppScreen_CURV_0FAckReceived")
                Utils.trackEventOnly("AppScreen_CURV_0FAckReceived")
            }
            UsbService.MESSAGE_PROCESS_FINISHED -> {
                LogApi().LogEvent("AppScreen_CURV_ProcessFinished")
                Utils.trackEventOnly("AppScreen_CURV_ProcessFinished")
            }
            // Like detachment, an invalid device number is recorded only through LogApi.
            UsbService.MESSAGE_INVALID_DEVICE_NUMBER -> LogApi().LogEvent("AppScreen_CURV_InvalidDeviceNumber")

        }
    }
}
