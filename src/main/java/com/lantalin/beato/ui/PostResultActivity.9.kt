package com.lantalin.beato.ui

import android.content.Intent
import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils

class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {
    private var isfromlogs = false
    var readingDetails: ReadingDetails? = null
    private var bsShareReadings: BottomSheetBehavior<*>? = null
    private lateinit var context: PostResultActivity

    var deviceName: String = ""

    private fun onShopClick(view: View) {
        toUpdateEcommerce = true
        val intent = Intent(this, CheckoutActivity::class.java)
        intent.putExtra("source", "Shop")
        startActivity(intent)
    }

    private fun onDoneClick(view: View) {
        // Opened from the logs, Done returns to the trends tab and closes this screen; otherwise
        // it goes home.
        if (isfromlogs) {
            val intent = Intent(context, CGMActivity::class.java)
            intent.putExtra("Select_Type", "trends")
            intent.putExtra("tabid", "0")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            finish()
        } else {
            goToHomeScreen()
        }
    }

    private fun onShareClick(view: View) {
        val event = WebEngage.SharePostReadingScreenClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
        openBottomSheet(bsShareReadings)
    }

    private fun onNpsClick(npsRating: Int, view: View) {
        // Repeat taps are blocked before the connectivity check, so even an offline tap counts.
        Utils.preventTwoClick(view)
        if (Connectivity.isConnected(context)) {
            // The rating passed in is shifted up by one, so index 0 is sent as 1.
            npsLogic(npsRating + 1)
        } else App.showToast(context, "Your internet connection is not stable!")
    }

    private fun getReadingDataFromIntent() {
        var exception: Exception? = null
        var deviceNo = ""
        try {
            // A missing or wrongly typed "readingdetails" extra fails this cast, and the outer
            // catch then returns before the reading card, biomarkers and result API are ever set
            // up.
            readingDetails = intent.getSerializableExtra("readingdetails") as ReadingDetails
            // String.valueOf turns a missing extra into the text "null", so deviceName is never
            // null; a value matching none of the names below skips the per-device tracking.
            deviceName = java.lang.String.valueOf(intent.getStringExtra("isFrom"))
            isfromlogs = intent.getBooleanExtra("isfromlogs", false)
            try {
                // If building this event throws, the error is kept rather than rethrown: the
                // device tracking below is skipped, but the screen is still filled in at the end.
                val event = WebEngage.PrPostReading(
                    deviceName,
                    readingDetails!!.readingValue.toInt(),
                    readingDetails?.readingTime,
                    readingDetails!!.taggedUserid.toInt(),
                    readingDetails?.readingMeasure
                )
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            } catch (e: Exception) {
                exception = e
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (exception == null) {
            try {
                // As with deviceName, a missing "devicenumber" extra becomes the text "null" and
                // is sent with DeviceDelivered.
                deviceNo = java.lang.String.valueOf(intent.getStringExtra("devicenumber"))
            } catch (e: Exception) {
                // A missing device number is only logged; tracking still goes on
                try {
                    e.printStackTrace()
                } catch (ex: java.lang.Exception) {
                    exception = ex
                }
            }
            if (exception == null) {
                try {
                    if (deviceName.equals("user", ignoreCase = true)) {
                        LogApi().LogEvent("AppScreen_Monitor_Manual_PostReadingBG")
                        val hashMap = HashMap<String, Any>()
                        hashMap["is_device"] = false
                        hashMap["device_reading_count "] = App.readUserPrefsInt("deviceReadingCount")
                        Utils.setWebAnalytics("Post Reading Screen", hashMap)
                    } else if (deviceName.equals("smart", ignoreCase = true)) {
                        LogApi().LogEvent("AppScreen_Monitor_SMART_PostReadingBG")
                        Utils.trackEventOnly("AppScreen_Monitor_SMART_PostReadingBG")
                        val hashMap = HashMap<String, Any>()
                        hashMap["is_device"] = true
                        hashMap["device_reading_count "] = App.readUserPrefsInt("deviceReadingCount")
                        Utils.setWebAnalytics("Post Reading Screen", hashMap)
                        val event = WebEngage.DeviceDelivered(
                            "",
                            deviceName,
                            0,
                            deviceNo,
                            readingDetails!!.readingValue.toInt()
                        )
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                    } else if (deviceName.equals("curv", ignoreCase = true)) {
                        Utils.trackEventOnly("AppScreen_Monitor_CURV_PostReadingBG")
                        val hashMap = HashMap<String, Any>()
                        hashMap["is_device"] = true
                        hashMap["device_reading_count "] = App.readUserPrefsInt("deviceReadingCount")
                        Utils.setWebAnalytics("Post Reading Screen", hashMap)
                        val event = WebEngage.DeviceDelivered(
                            "",
                            deviceName,
                            0,
                            deviceNo,
                            readingDetails!!.readingValue.toInt()
                        )
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                    }
                } catch (e: Exception) {
                    exception = e
                }
            }
        }
        // A stored tracking error is only printed, so the screen setup below still runs unless
        // printing itself fails.
        if (exception != null) {
            try {
                exception.printStackTrace()
            } catch (e2: java.lang.Exception) {
                e2.printStackTrace()
                return
            }
        }
        try {
            setReadingCard()
            setBiomarker()
            // Online, the result comes from the API; otherwise loadOffline fills the screen.
            if (Connectivity.isConnected(context)) {
                callPostResultApi()
            } else {
                loadOffline()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Kept in the companion, so one value is shared by all instances and outlives this
         * activity; onShopClick sets it true.
         */
        private var toUpdateEcommerce = false
    }
}
