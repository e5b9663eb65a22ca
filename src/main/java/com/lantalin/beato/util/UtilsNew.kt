/*
 * Gathers stateless helpers that callers reach through the companion object. They load a profile
 * picture with Glide, renew the session tokens and replay a Volley request, parse phone numbers,
 * and place a call after a runtime permission check. They also send analytics events and map meal
 * and weekday names to numeric codes and back. The helpers share no fields; the token refresh
 * reads and writes user preferences through App and, on a logout reply, clears the whole session.
 * Meal and day mappings come in pairs, and each pair must keep the same numbering so a value
 * converted one way converts back.
 */
package com.lantalin.beato.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Base64
import android.widget.ImageView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PhoneNumber
import com.lantalin.beato.model.helper.DateFormatHelper
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.Log
import com.lantalin.beato.ui.LoginActivityRevamp
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import io.branch.referral.Branch

import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class UtilsNew {

    companion object {
        /**
         * Picks the image source from substrings of imageUrl, checked in order, so a URL
         * containing both "cdn" and "user" takes the first branch and loads as is. A value
         * containing "user" is treated as a path and prefixed with the beato_cdn_url string.
         * Values containing "ui-avatars", and strings that Utils.isEmptyString rejects, are
         * swapped for the generated avatar built from userName. Every branch uses the same
         * placeholder and full disk caching.
         */
        fun setProfileImage(
            context: Context?,
            imageUrl: String?,
            ivUserImage: ImageView,
            userName: String
        ) {
            try {
                if (imageUrl != null) {
                    var requestBuilder: ViewTarget<ImageView, Drawable>? = null
                    if (imageUrl.contains("cdn")) {
                        // Each branch goes through context?.applicationContext, so a null context
                        // yields a null target instead of a request; loading with the application
                        // context ties the request to the app's lifecycle rather than an
                        // activity's.
                        requestBuilder = context?.applicationContext?.let {
                            Glide.with(it)
                                .load(imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.person_image_empty)
                                .into(ivUserImage)
                        }
                    } else if (imageUrl.contains("user")) {
                        requestBuilder = context?.applicationContext?.let {
                            Glide.with(it)
                                .load(context.getString(R.string.beato_cdn_url) + imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.person_image_empty)
                                .into(ivUserImage)
                        }
                    } else if (imageUrl.contains("ui-avatars")) {
                        requestBuilder = context?.applicationContext?.let {
                            Glide.with(it)
                                .load("https://app.example/scripts/api/registration/getprofileimage.php?name=$userName")
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.person_image_empty)
                                .into(ivUserImage)
                        }
                    } else if (!Utils.isEmptyString(imageUrl)) {
                        requestBuilder = context?.applicationContext?.let {
                            Glide.with(it)
                                .load(imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.person_image_empty)
                                .into(ivUserImage)
                        }
                    } else {
                        requestBuilder = context?.applicationContext?.let {
                            Glide.with(it)
                                .load("https://app.example/scripts/api/registration/getprofileimage.php?name=$userName")
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.person_image_empty)
                                .into(ivUserImage)
                        }
                    }

                    // A non-null target means a load was started, so the fallback below is
                    // skipped; the fallback runs when imageUrl is null or when no target was
                    // built.
                    if (requestBuilder != null) {
                        return
                    }
                }

                // No image url: fall back to the generated avatar for the user name
                Glide.with(context!!.applicationContext)
                    .load("https://app.example/scripts/api/registration/getprofileimage.php?name=$userName")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_image_empty)
                    .into(ivUserImage)
            } catch (e: Exception) {
                // Any failure, such as a null context reaching the non-null assertion in the
                // fallback, is only printed and no image request is made.
                e.printStackTrace()
            }
        }
        /**
         * Asks the server for new tokens using the stored refresh token and, only on a "Success"
         * reply, queues nextApiReq again under tag; on any other outcome nextApiReq is not resent.
         */
        fun <T> hitRefreshToken(nextApiReq: Request<T>, tag: String) {
            val postData = JSONObject()
            try {
                // The body is fixed apart from the refresh token read through readUserPrefsDecode;
                // a put failure is printed and the request still goes out with whatever fields
                // were added.
                postData.put("granttype", "token")
                postData.put(
                    "refreshtoken",
                    App.readUserPrefsDecode("refreshtoken")
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                val request =
                    object : JsonObjectRequest(Request.Method.POST,
                        "https://api.app.example/v1/onboarding/generatetoken", postData,
                        Response.Listener { responseResult: JSONObject ->
                            try {
                                Log.e("hitRefreshToken", "token refreshed")
                                // A reply without "message", or with any value other than
                                // "Success", is ignored and nextApiReq is never queued.
                                if (responseResult.has("message")) {
                                    val status = responseResult.getString("message")
                                    if (status == "Success") {
                                        // The refresh token is replaced only when the reply
                                        // carries one. accesstoken, secretkey and expiry are read
                                        // with getString, which throws JSONException when a key is
                                        // absent; the catch then stops the remaining writes and
                                        // the replay, leaving the keys written before it already
                                        // updated.
                                        if (responseResult.has("refreshtoken")) {
                                            App.writeUserPrefsEncode(
                                                "refreshtoken",
                                                responseResult.getString("refreshtoken")
                                            )
                                        }
                                        App.writeUserPrefsEncode(
                                            "accesstoken",
                                            responseResult.getString("accesstoken")
                                        )
                                        App.writeUserPrefsEncode(
                                            "secretkey",
                                            responseResult.getString("secretkey")
                                        )
                                        App.writeUserPrefsEncode(
                                            "expiry",
                                            responseResult.getString("expiry")
                                        )
                                        // Queued after all the writes, so the retried request is
                                        // sent only once the new token values are in preferences.
                                        App.getInstance().addToRequestQueue(nextApiReq, tag)
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }, Response.ErrorListener { error ->
                            if (error.networkResponse != null) {
                                if (error.networkResponse.statusCode == 400) {
                                    if (error.networkResponse.data != null) {
                                        try {
                                            val body =
                                                String(error.networkResponse.data, Charsets.UTF_8)
                                            // A body that isn't JSON, or that lacks a boolean
                                            // "logout", throws JSONException, which is logged
                                            // and ignored.
                                            val jsonObject = JSONObject(body)
                                            Log.d("TAGGED", body)
                                            // The server asks for a logout: clear the session and return to login
                                            if (jsonObject.getBoolean("logout")) {
                                                Branch.getAutoInstance(App.getInstance()).logout()
                                                App.clearPreference()
                                                App.setUser(null)
                                                App.setUserInformation(null)
                                                App.setUserModel(null)
                                                App.deleteCache(App.getInstance())
                                                val intent = Intent(App.getInstance(), LoginActivityRevamp::class.java)
                                                // NEW_TASK is needed because the start comes from
                                                // the application context rather than an activity;
                                                // CLEAR_TASK removes the existing activities so Back
                                                // cannot return to a logged-out screen.
                                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                App.getInstance().startActivity(intent)
                                            }
                                        } catch (e: UnsupportedEncodingException) {
                                            throw RuntimeException(e)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        })  {
                        // Authorization carries Basic credentials. It uses the user model's userid
                        // and phone when Utils.isEmptyUserModel accepts the model, otherwise the
                        // current user's numeric id and active profile id. An encoding failure is
                        // printed and the headers go out with Content-Type only.
                        override fun getHeaders(): MutableMap<String, String> {
                            val headers = HashMap<String, String>()
                            headers["Content-Type"] = "application/json; charset=utf-8"
                            try {
                                if (!Utils.isEmptyUserModel(App.getUserModel())) {
                                    val userid: String = App.getUserModel().getUserid()
                                    val phone: String = App.getUserModel().getPhone()
                                    headers["Authorization"] = getBasicAuthentication(userid, phone)
                                } else {
                                    val userid: String =
                                        java.lang.String.valueOf(App.getCurrentUser().getId())
                                    val phone: String = App.getCurrentUser().getActiveProfile().getProfileId()
                                    headers["Authorization"] = getBasicAuthentication(userid, phone)
                                }
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }
                            return headers
                        }

                        @Throws(UnsupportedEncodingException::class)
                        private fun getBasicAuthentication(username: String, password: String): String {
                            // Example: "42" and "9999" give "Basic NDI6OTk5OQ==".
                            val valueToEncode = "$username:$password"
                            // NO_WRAP keeps the Base64 output on one line, because a line break
                            // inside a header value would corrupt the header.
                            return "Basic " + Base64.encodeToString(
                                valueToEncode.toByteArray(charset("UTF-8")),
                                Base64.NO_WRAP
                            )
                        }

                        // IMMEDIATE lets Volley's queue dispatch this request ahead of queued
                        // requests with lower priority.
                        override fun getPriority(): Request.Priority {
                            return Request.Priority.IMMEDIATE
                        }
                    }
                App.getInstance().addToRequestQueue(request, "hit_refresh_token")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns a country code and national number only for numbers that libphonenumber classes
         * as mobile or fixed-line-or-mobile and reports as valid. Parse errors and every other
         * number type give null.
         */
        fun getValidNumber(number: String): PhoneNumber? {
            try {
                val phoneUtil = PhoneNumberUtil.getInstance()
                var region: String? = ""
                // Numbers without a country code are parsed against the network's country
                if (number[0] != '+') {
                    val manager = App.getInstance()
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    region = manager.getNetworkCountryIso()
                }
                val phone = phoneUtil.parse(number, region!!.uppercase(Locale.ROOT))

                if (phoneUtil.getNumberType(phone) == PhoneNumberUtil.PhoneNumberType.MOBILE || phoneUtil.getNumberType(
                        phone
                    ) == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
                ) {
                    val check = phoneUtil.isValidNumber(phone)
                    if (check) {
                        // nationalNumber is a Long, so the digits come back as plain digits
                        // without separators; country_code gets a leading '+', so code 91 gives
                        // "+91".
                        val phone_number = phone.nationalNumber.toString()
                        val country_code = "+" + phone.countryCode
                        return PhoneNumber(country_code, phone_number)
                    }
                }
            } catch (e: java.lang.Exception) {
                return null
            }
            return null
        }

        /**
         * Adds the "tel:" scheme when missing, so "12345" becomes "tel:12345", then places the
         * call directly with ACTION_CALL once CALL_PHONE is granted. A denial hands off to
         * App.requestPermission with a settings prompt, and onSameThread delivers the callbacks on
         * the thread that called check.
         */
        fun callPermissionDexter(activity: Activity, number: String) {
            var number = number
            if (!number.contains("tel:")) {
                number = "tel:$number"
            }
            val callingNumber: String = number
            Dexter.withActivity(activity)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        val callIntent = Intent(Intent.ACTION_CALL)
                        callIntent.setData(Uri.parse(callingNumber))
                        activity.startActivity(callIntent)
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        App.requestPermission(
                            activity, "Need permission for calling!",
                            "Go to settings"
                        )
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        // Continuing the request lets the system permission dialog appear without
                        // a separate explanation step.
                        token!!.continuePermissionRequest()
                    }
                })
                .withErrorListener { error -> Log.e("onError", error.toString()) }
                .onSameThread()
                .check()
        }

        /**
         * Matches clickevent case-insensitively against four banner names. Each match sends the
         * event's attributes both to LogApi, under the name written here, and to
         * Utils.trackEventWebEngage, under the event object's own eventName. Any other string
         * sends nothing.
         */
        fun triggerBannerEvent(clickevent: String) {
            if (clickevent.equals("ReferAndEarn", ignoreCase = true)) {
                val eventObj = WebEngage.ReferNEarnHomepageBanner()
                LogApi().LogEvent(
                    "ReferNEarn_HomepageBanner",
                    eventObj.getAttributes()
                )
                Utils.trackEventWebEngage(eventObj.eventName, eventObj.getAttributes())
            } else if (clickevent.equals("Home_GetSubscription", ignoreCase = true)) {
                val eventObj = WebEngage.SubscriptionBannerClicked()
                LogApi().LogEvent("Subscription Banner Clicked", eventObj.getAttributes())
                Utils.trackEventWebEngage(eventObj.eventName, eventObj.getAttributes())
            } else if (clickevent.equals("Gluco_Homepage_Clicks", ignoreCase = true)) {
                val eventObj = WebEngage.GlucoHomePageClick()
                LogApi().LogEvent("Gluco_Homepage_Clicks", eventObj.getAttributes())
                Utils.trackEventWebEngage(eventObj.eventName, eventObj.getAttributes())
            }
            else if (clickevent.equals("Referral_Appsuccesspage_Clicks", ignoreCase = true)) {
                val eventObj = WebEngage.ReferralAppsuccesspageClicks()
                LogApi().LogEvent("ReferralAppsuccesspageClicks", eventObj.getAttributes())
                Utils.trackEventWebEngage(eventObj.eventName, eventObj.getAttributes())
            }
        }
        /**
         * Only "Home_GetSubscription" is handled; every other value sends nothing.
         */
        fun triggerBannerViewEvent(clickevent: String) {
            if (clickevent.equals("Home_GetSubscription", ignoreCase = true)) {
                val eventObj = WebEngage.SubscriptionBannerViewed()
                LogApi().LogEvent("Subscription Banner Clicked", eventObj.getAttributes())
                Utils.trackEventWebEngage(eventObj.eventName, eventObj.getAttributes())
            }
        }

        /**
         * Codes 1 to 6 must stay in step with getMealTypeFromLong. lowercase() uses the invariant
         * locale, so results do not depend on the device language. Matching is on the whole
         * lowercased text, so "Post Lunch" gives 4, but "postlunch" falls to the default 1, the
         * same code as fasting.
         */
        fun getMealTypeAsLong(mealType: String): Long {
            when (mealType.lowercase()) {
                "fasting" -> return 1L
                "post breakfast" -> return 2L
                "pre lunch" -> return 3L
                "post lunch" -> return 4L
                "pre dinner" -> return 5L
                "post dinner" -> return 6L
            }
            return 1L;
        }

        /**
         * Uses the same keys as getMealTypeAsLong but with its own values, so "Pre Dinner" gives
         * 16 here and 5 there; unknown names give 1, a value no listed meal uses.
         */
        fun getTimeSlot(mealType: String): Long {
            when (mealType.lowercase()) {
                "fasting" -> return 5L
                "post breakfast" -> return 8L
                "pre lunch" -> return 11L
                "post lunch" -> return 12L
                "pre dinner" -> return 16L
                "post dinner" -> return 19L
            }
            return 1L
        }

        /**
         * Only the first three letters after lowercasing count, so "Wednesday", "WED" and "wed."
         * all give 3. Monday is 1 and Sunday 7, the numbering getDayFromLong reverses; an
         * unrecognised string also gives 1 and cannot be told apart from Monday.
         */
        fun getDayLongFromDayString(dayString: String): Long {
            var dayString = dayString
            dayString = dayString.lowercase()
            if (dayString.startsWith("mon")) {
                return 1
            } else if (dayString.startsWith("tue")) {
                return 2
            } else if (dayString.startsWith("wed")) {
                return 3
            } else if (dayString.startsWith("thu")) {
                return 4
            } else if (dayString.startsWith("fri")) {
                return 5
            } else if (dayString.startsWith("sat")) {
                return 6
            } else if (dayString.startsWith("sun")) {
                return 7
            }
            return 1
        }

        /**
         * A null behavior is a no-op, so callers may pass a sheet that has not been set up yet.
         */
        fun openAnyBottomSheet(bottomSheet: BottomSheetBehavior<*>?) {
            if (bottomSheet != null) {
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Collapsing, like expanding above, ignores null and simply sets the target state.
         */
        fun closeAnyBottomSheet(bottomSheet: BottomSheetBehavior<*>?) {
            if (bottomSheet != null) {
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        /**
         * Only the expanded state counts as open; collapsed, hidden, dragging, settling and
         * half-expanded all return false, as does null.
         */
        fun isBottomSheetOpen(bottomSheet: BottomSheetBehavior<*>?): Boolean {
            return bottomSheet != null && bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED
        }

        /**
         * foreignKey is read as milliseconds since the epoch and formatted with
         * DateFormatHelper.DATE_FORMAT, English names and the device's default time zone. A new
         * formatter per call keeps SimpleDateFormat, which is not thread-safe, from being shared.
         */
        fun longToDate(foreignKey: Long): String {
            val date = Date(foreignKey)
            val formatter = SimpleDateFormat(DateFormatHelper.DATE_FORMAT, Locale.ENGLISH)
            return formatter.format(date)
        }

        /**
         * Returns false when this user's "updateSkipped_" preference is "yes", and otherwise true
         * as soon as a required profile field is missing. The user model is checked first, for
         * first name, gender and year of birth. Only without a user model do the current user's
         * first name and, when present, the user information's gender and year count. A yob of 0
         * counts as missing, and any exception gives false.
         */
        fun showUpdateScreen(): Boolean {
            try{
                val isUpdateSkipped = App.readUserPrefs("updateSkipped_" + App.getCurrentUserId())
                if (isUpdateSkipped.equals("yes", ignoreCase = true)) {
                    return false
                }
                val userModel = App.getUserModel()
                val user = App.getCurrentUser()
                val userInformation = App.getUserInformation()
                if (!Utils.isEmptyUserModel(userModel)) {
                    if (Utils.isEmptyString(userModel.fname)) return true
                    else if (Utils.isEmptyString(userModel.gender)) return true
                    else if (userModel.yob == 0) return true

                } else if (!Utils.isEmpty(user)) {
                    if (Utils.isEmptyString(user.fname)) return true
                    else if (!Utils.isEmptyUserInformation(userInformation)) {
                        if (Utils.isEmptyString(userInformation.gender.toString())) return true
                        else if (userInformation.yob == 0) return true
                    }

                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            return false
        }
        /**
         * Reverses getDayLongFromDayString for 1 to 7 with three-letter names; 0, 8 or negative
         * values give an empty string.
         */
        fun getDayFromLong(dayLong: Long): String {
            if (dayLong == 1L) return "Mon"
            else if (dayLong == 2L) return "Tue"
            else if (dayLong == 3L) return "Wed"
            else if (dayLong == 4L) return "Thu"
            else if (dayLong == 5L) return "Fri"
            else if (dayLong == 6L) return "Sat"
            else if (dayLong == 7L) return "Sun"
            return ""
        }
        /**
         * Reverses getMealTypeAsLong with capitalised names, so "post dinner" maps to 6 and 6 maps
         * back to "Post Dinner".
         */
        fun getMealTypeFromLong(mealType: Long): String {
            // mealType holds a meal code here. Anything outside 1..6 gives "".
            if (mealType == 1L) return "Fasting"
            else if (mealType == 2L) return "Post Breakfast"
            else if (mealType == 3L) return "Pre Lunch"
            else if (mealType == 4L) return "Post Lunch"
            else if (mealType == 5L) return "Pre Dinner"
            else if (mealType == 6L) return "Post Dinner"
            return ""
        }
    }
}
