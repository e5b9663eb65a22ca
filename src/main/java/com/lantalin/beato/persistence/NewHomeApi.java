/*
 * Fetches the home screen's data in one POST. postHomeApi builds a JSON body from device details
 * and saved preferences, sends it through the app's Volley queue with the headers from
 * App.getBasicAuthMap, and reports the outcome to the NewHomeApiListener given to the constructor.
 * On a response, one long parse fills a HomeModel, several banner and product lists, an
 * AppoinmentModel and an optional CareProgram. Along the way it writes many values to user prefs,
 * PreferenceManager and user attributes through Utils and FirebaseEvents. A missing required key
 * aborts the parse into the fail callback, but writes made before that point stay.
 * App.mProgressDialog is called with true before sending, and with false on the response,
 * parse-failure and network-error paths.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.FirebaseEvents;
import com.lantalin.beato.model.AppoinmentModel;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.model.CareProgram;
import com.lantalin.beato.model.DeliveryModel;
import com.lantalin.beato.model.EssentialModel;
import com.lantalin.beato.model.HomeModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Get HomeDetails  --  Api call for fetching home details
 */
public class NewHomeApi {

    /**
     * Endpoint for every request built here; it is also printed in the request and response logs,
     * so the two log lines can be matched.
     */
    private static final String HOME_URLV4 = "https://api.example/getHomeDetailsV4";

    /**
     * Receives every callback from this instance; it is set only in the constructor, so one
     * NewHomeApi reports to the same listener for all its calls to postHomeApi.
     */
    private NewHomeApiListener mNewHomeApiListener;

    /**
     * Only stores the listener; nothing is sent until postHomeApi is called.
     */
    public NewHomeApi(NewHomeApiListener listener) {
        this.mNewHomeApiListener = listener;
    }

    /**
     * Callback pair for postHomeApi: the success method receives the parsed data, while the fail
     * method carries no error detail at all.
     */
    public interface NewHomeApiListener {
        /**
         * Called from the network error listener, from the catch around the parse when any step
         * throws, and from the catch around building and queueing the request.
         */
        public void onGetHomeDetailsApiFail();// API FAIL

        /**
         * Arguments arrive by position, not by name. The six health education lists are passed in
         * the order of the response arrays HE1 to HE6, so HE1 lands in HELeftList, HE2 in
         * HERightList, HE3 in HELeftlist, HE4 in HELeftlist2, HE5 in HERightList2 and HE6 in
         * HERightList3. Every list is non-null and empty when its section is absent; careProgram
         * is null unless isenrolledincareprogram is true.
         */
        public void onGetHomeDetailsApiSuccess(HomeModel homemodel
                , ArrayList<EssentialModel> essentialsList
                , ArrayList<BannerModel> bannerModelList
                , ArrayList<BannerModel> HELeftList
                , ArrayList<BannerModel> HERightList
                , ArrayList<BannerModel> HELeftlist
                , ArrayList<BannerModel> HELeftlist2
                , ArrayList<BannerModel> HERightList2
                , ArrayList<BannerModel> HERightList3
                , ArrayList<HomeModel> productList
                , AppoinmentModel appointmentModel
                , CareProgram careProgram
                , boolean isenrolledincareprogram);
    }

    //HOME API
    public void postHomeApi(Context context) {

        // Called with true before the body is built, so the loading state covers the whole
        // request; the response paths and the error listener call it again with false.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        // Request body, built up field by field and handed to JsonObjectRequest, which sends it as
        // the POST body.
        JSONObject jsonobject = new JSONObject();
        // A failing put skips the remaining puts but does not stop the request, which then goes
        // out with only the fields added so far.
        try {

            jsonobject.put("os", "Android");
            // Prefixes the OS release string, so a release of "13" is sent as "android_13".
            jsonobject.put("osversion", "android_" + Build.VERSION.RELEASE);
            jsonobject.put("version", App.getAppVersion());
            // Removes every whitespace character, not just the ends, so a model of "Pixel 7 Pro"
            // is sent as "Pixel7Pro".
            jsonobject.put("devicemodel", App.getDeviceModel().trim().replaceAll("\\s", ""));
            // Both identifiers come from the user prefs under the keys named here, and whatever
            // App.readUserPrefs returns is sent unchanged.
            jsonobject.put("tokenid", App.readUserPrefs("token_ID_Key"));
            jsonobject.put("instanceid", App.readUserPrefs("installation_ID_Key"));
            jsonobject.put("ref", App.getInstallReferral());
            // Read with an empty default. The response handler resets this key to empty, so a
            // saved usergroup is sent only until the next response arrives.
            jsonobject.put("usergroup", PreferenceManager.getStringForKey(context, "usergroup", ""));
            // Both fall back to empty strings and, unlike usergroup, are not cleared by the
            // response handler in this class.
            jsonobject.put("deeplinkData", PreferenceManager.getStringForKey(context, "deeplinkData", ""));
            jsonobject.put("branchData", PreferenceManager.getStringForKey(context, "branchData", ""));
            Log.e("POST_NEWHOME ", " Link >>" + HOME_URLV4 + "\n" + "request: " + jsonobject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // JsonObjectRequest posts the body as JSON and parses the reply as a JSONObject. A
            // reply that is not a JSON object, or an HTTP error status, reaches the error listener
            // instead of onResponse. The anonymous subclass overrides only getHeaders.
            JsonObjectRequest homeJsonObjectRequest = new JsonObjectRequest(Request.Method.POST, HOME_URLV4, jsonobject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // Called with false before parsing begins, so the dialog is dismissed
                            // whether the parse then reaches the success callback or the fail
                            // callback.
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            // One try covers the whole parse. Any getString, getInt, getBoolean,
                            // getJSONObject or getJSONArray on a key the response lacks throws
                            // JSONException and jumps to the catch that reports failure.
                            // Preference and attribute writes made before the throw are not
                            // undone.
                            try {
                                Log.e("GET_NEWHOME ", " Link >>" + HOME_URLV4 + "\n" + "response: " + response.toString());
                                Log.e("GET_NEWHOME", App.getDeviceModel());

                                // Runs before any attribute below is set, whatever the response
                                // holds.
                                Utils.setAttributeWebEngageUser();
                                // Clears the usergroup that was sent in the request as soon as any
                                // response arrives, before parsing, so it is cleared even when the
                                // parse later fails.
                                PreferenceManager.saveStringForKey(context, "usergroup", "");
                                // These locals start empty and are filled only when their response
                                // section is present, so the success callback receives empty
                                // lists, never null ones, for missing sections.
                                HomeModel model = new HomeModel();
                                ArrayList<BannerModel> homeBannerList = new ArrayList<BannerModel>();
                                ArrayList<BannerModel> HEILeftList = new ArrayList<BannerModel>();
                                ArrayList<BannerModel> HERightList = new ArrayList<BannerModel>();
                                ArrayList<BannerModel> HEILeftListFour = new ArrayList<BannerModel>();
                                ArrayList<BannerModel> HERightListFour = new ArrayList<BannerModel>();
                                ArrayList<BannerModel> HERightListFive = new ArrayList<BannerModel>();
                                ArrayList<BannerModel> HERightListSix = new ArrayList<BannerModel>();
                                ArrayList<HomeModel> productModellk = new ArrayList<HomeModel>();
                                ArrayList<EssentialModel> essentialModelsList = new ArrayList<EssentialModel>();
                                AppoinmentModel appoinmentModel = new AppoinmentModel();

                                response.has("err_code");

                                // An hba1c of "0" or "NaN" is sent as the attribute "0", and
                                // anything else is sent as received: "NaN" becomes "0", while
                                // "7.2" stays "7.2". The model keeps the raw string in both cases.
                                if (response.has("hba1c")) {
                                    model.hba1c = response.getString("hba1c");

                                    if (model.hba1c.equals("0") || model.hba1c.equals("NaN")) {
                                        Utils.setAttributeWebEngage("hba1c", "0");
                                    } else {
                                        Utils.setAttributeWebEngage("hba1c", model.hba1c);
                                    }
                                }
                                if (response.has("cartqty")) {
                                    // Wrapped on its own, so a cartqty that is not an integer only
                                    // logs. The parse continues and model.cartqty keeps its
                                    // default.
                                    try {
                                        model.cartqty = response.getInt("cartqty");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (response.has("email")) {
                                    // The email is stored in user prefs under user_email; the
                                    // model does not keep it.
                                    App.writeUserPrefs("user_email", response.getString("email"));
                                }
                                // The opt getters return 0, false or an empty string for a missing
                                // key, so none of these fields can fail the parse.
                                model.bmi = response.optInt("bmi");
                                model.routinecalories = response.optInt("routinecalories");
                                model.steps = response.optInt("steps");
                                model.bluetoothFlag = response.optBoolean("bluetooth");
                                model.glucometerid = response.optString("glucometerid");
                                model.showglucometerFlag = response.optBoolean("showglucometer");
                                model.showstripsFlag = response.optBoolean("showstrips");
                                model.showmedicinesFlag = response.optBoolean("showmedicines");
                                model.showlabtestsFlag = response.optBoolean("showlabtests");
                                model.showmedicalsupportFlag = response.optBoolean("showmedicalsupport");
                                model.doctorid = response.optInt("doctorid");
                                // Unlike the fields above, appt, showBP and showWeight use
                                // getBoolean, so a response without any one of them fails the
                                // whole parse.
                                model.appt = response.getBoolean("appt");
                                model.showBP = response.getBoolean("showBP");
                                model.showWeight = response.getBoolean("showWeight");

                                if (response.has("name")) {
                                    // The name goes only to Utils.setSystemWebEngage; the model
                                    // does not keep it.
                                    Utils.setSystemWebEngage(response.getString("name"));
                                }
                                if (response.has("created")) {
                                    Utils.setAttributeWebEngage("created", response.getString("created"));
                                }

                                if (response.has("modified")) {
                                    Utils.setAttributeWebEngage("modified", response.getString("modified"));
                                }

                                if (response.has("weight")) {
                                    // Weight and bp are kept as strings, copied to the model and
                                    // sent as attributes; the bp attribute name is the upper case
                                    // BP.
                                    model.weight = response.getString("weight");
                                    Utils.setAttributeWebEngage("weight", model.weight);
                                }
                                if (response.has("bp")) {
                                    model.bp = response.getString("bp");
                                    Utils.setAttributeWebEngage("BP", model.bp);
                                }

                                if (response.has("appt_title")) {
                                    // The four appointment texts are optional; when a key is
                                    // absent, its model field keeps the value HomeModel gives it.
                                    model.appt_title = response.getString("appt_title");
                                }
                                if (response.has("appt_content")) {
                                    model.appt_content = response.getString("appt_content");
                                }
                                if (response.has("appt_past_title")) {
                                    model.appt_past_title = response.getString("appt_past_title");
                                }
                                if (response.has("appt_past_content")) {
                                    model.appt_past_content = response.getString("appt_past_content");
                                }

                                // appt_ts and appt_type are required, so the absence of either one
                                // fails the parse.
                                model.appt_ts = response.getString("appt_ts");
                                model.appt_type = response.getString("appt_type");

                                // Get the p_upload array
                                model.p_upload = new ArrayList<>();
                                // p_upload is reset to a new empty list just before this check.
                                // The model therefore holds an empty list, not null, when the key
                                // is absent, and the server's order when it is present.
                                if (response.has("p_upload")) {
                                    // Create an array object from p_upload
                                    JSONArray jsonArray = response.getJSONArray("p_upload");

                                    // Process the jsonArray
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // This array only contains string elements
                                        String pDoc = jsonArray.getString(i);

                                        // add this item to the ArrayList
                                        model.p_upload.add(pDoc);
                                    }
                                }

                                // getInt accepts a number or a numeric string, so "500" yields
                                // 500, but a missing or non-numeric appt_fees fails the parse;
                                // p_query is required too.
                                model.appt_fees = response.getInt("appt_fees");
                                model.p_query = response.getString("p_query");

                                // Stored as the text "true" or "false". The key is required, and
                                // getBoolean also accepts those two strings in the response.
                                App.writeUserPrefs("isChildProfile", String.valueOf(response.getBoolean("isChildProfile")));

                                // The appointment array is optional; when it is absent, the
                                // AppoinmentModel passed to the listener keeps its defaults.
                                if (response.has("appointment")) {
                                    JSONArray bookAppointJsonArray = response.getJSONArray("appointment");
                                    // total_appoint holds the array length before any entry is
                                    // read; an empty array leaves it at 0 and skips the loop.
                                    appoinmentModel.total_appoint = bookAppointJsonArray.length();
                                    if (bookAppointJsonArray != null && appoinmentModel.total_appoint > 0) {
                                        //continue appointment json modal data
                                        for (int i = 0; i < bookAppointJsonArray.length(); i++) {
                                            // Every pass writes into the same AppoinmentModel, so
                                            // after the loop it holds only the last entry's
                                            // fields. With three entries, total_appoint is 3 and
                                            // the fields are those of the third entry. All eight
                                            // keys are required in each entry.
                                            JSONObject apointObj = bookAppointJsonArray.getJSONObject(i);
                                            appoinmentModel.show_prescription = apointObj.getString("show_prescription");
                                            appoinmentModel.start_consultation = apointObj.getString("start_consultation");
                                            appoinmentModel.appt_date = apointObj.getString("appt_date");
                                            appoinmentModel.time = apointObj.getString("time");
                                            appoinmentModel.id = apointObj.getString("id");
                                            appoinmentModel.doctor_name = apointObj.getString("doctor_name");
                                            appoinmentModel.appt_type = apointObj.getString("appt_type");
                                            appoinmentModel.doctor_image = apointObj.getString("doctor_image");
                                        }
                                    }

                                }
                                //For Consultation Appointment ID
                                model.appointmentId = response.getString("appointmentId");
                                // appointmentId, read just above, and every value read here with
                                // getString or getBoolean are required.
                                model.doctor_name = response.getString("doctor_name");
                                model.doctor_image = response.getString("doctor_image");
                                model.showdoctorconsult = response.getBoolean("showdoctorconsult");
                                model.notificationHome = response.getString("notificationHome");
                                model.notificationShop = response.getString("notificationShop");
                                model.notificationMonitor = response.getString("notificationMonitor");
                                // The response key read here is spelled notificationLearrn. Its
                                // value goes into notificationLearn and is required like the other
                                // notification strings.
                                model.notificationLearn = response.getString("notificationLearrn");
                                model.notificationSettings = response.getString("notificationSettings");

                                // The referral card fields are optional and default to false or to
                                // an empty string.
                                model.showconnectyourdoctor = response.optBoolean("showconnectyourdoctor");
                                model.showreferralabovediabetesessentials = response.optBoolean("showreferralabovediabetesessentials");
                                model.showreferralbelowdiabetesessentials = response.optBoolean("showreferralbelowdiabetesessentials");
                                model.referralCardTitle = response.optString("referralCardTitle");
                                model.referralCardContent = response.optString("referralCardContent");

                                if (response.has("troubleshoot_seconds")) {
                                    // Stored as a long in PreferenceManager only; the model does
                                    // not keep it, and nothing is written when the key is absent.
                                    PreferenceManager.saveLongForKey(context, "troubleshoot_seconds", response.getLong("troubleshoot_seconds"));
                                }

                                // getString throws for a missing newfeaturecontent, so this key is
                                // required.
                                if (response.getString("newfeaturecontent") != null) {
                                    model.newfeaturecontent = response.getString("newfeaturecontent");
                                }

                                if (response.has("subscription_plan")) {
                                    // subscription_plan is optional; when it is absent, the model
                                    // field keeps its default.
                                    model.subscription_plan = response.getString("subscription_plan");
                                }
                                if (response.has("show_subscription")) {
                                    // model.show_subscription is a Boolean, unboxed for the
                                    // attribute call, and the same value is saved in
                                    // PreferenceManager.
                                    model.show_subscription = response.getBoolean("show_subscription");
                                    Utils.setAttributeWebEngage("subscription", model.show_subscription.booleanValue());

                                    PreferenceManager.saveBooleanForKey(context, "show_subscription", model.show_subscription);
                                } else {

                                    // An absent flag is written as false in both places, so a
                                    // saved true is replaced in preferences whenever a response
                                    // lacks the key.
                                    Utils.setAttributeWebEngage("subscription", false);
                                    PreferenceManager.saveBooleanForKey(context, "show_subscription", false);
                                }


                                // The five notification strings are saved to PreferenceManager
                                // under the capitalized keys used here, so other code can read
                                // them without the model.
                                if (model.notificationHome != "") {
                                    PreferenceManager.saveStringForKey(context, "NotificationHome", model.notificationHome);
                                } else {
                                    PreferenceManager.saveStringForKey(context, "NotificationHome", model.notificationHome);
                                }

                                if (model.notificationShop != "") {
                                    PreferenceManager.saveStringForKey(context, "NotificationShop", model.notificationShop);
                                } else {
                                    PreferenceManager.saveStringForKey(context, "NotificationShop", model.notificationShop);
                                }

                                if (model.notificationMonitor != "") {
                                    PreferenceManager.saveStringForKey(context, "NotificationMonitor", model.notificationMonitor);
                                } else {
                                    PreferenceManager.saveStringForKey(context, "NotificationMonitor", model.notificationMonitor);
                                }

                                if (model.notificationLearn != "") {
                                    PreferenceManager.saveStringForKey(context, "NotificationLearn", model.notificationLearn);
                                } else {
                                    PreferenceManager.saveStringForKey(context, "NotificationLearn", model.notificationLearn);
                                }

                                if (model.notificationLearn != "") {
                                    PreferenceManager.saveStringForKey(context, "NotificationSetting", model.notificationSettings);
                                } else {
                                    PreferenceManager.saveStringForKey(context, "NotificationSetting", model.notificationSettings);
                                }


                                if(response.has("locale")){
                                    // The locale goes to the primary user model when it is not
                                    // empty, and to getCurrentUser otherwise.
                                    if (!Utils.isEmptyUserModel(App.getUserModel())) {
                                        App.getUserModel().setLocale(response.getString("locale"));
                                    } else {
                                        App.getCurrentUser().setLocale(response.getString("locale"));
                                    }
                                }

                                //Essentials MenuImage
                                if (response.has("essentials")) {
                                    // Entries become EssentialModel objects in response order.
                                    // Each field uses optString, so a missing field gives an empty
                                    // string instead of a failure.
                                    JSONArray EssentialJsonArray = response.getJSONArray("essentials");

                                    for (int i = 0; i < EssentialJsonArray.length(); i++)

                                    {
                                        JSONObject essentialObj = EssentialJsonArray.getJSONObject(i);
                                        EssentialModel essentialModel = new EssentialModel();
                                        essentialModel.activityName = essentialObj.optString("activityName");
                                        essentialModel.url = essentialObj.optString("url");
                                        essentialModel.bg = essentialObj.optString("bg");
                                        essentialModel.icon = essentialObj.optString("icon");
                                        essentialModel.line1 = essentialObj.optString("line1");
                                        essentialModel.line2 = essentialObj.optString("line2");
                                        essentialModel.product_Id = essentialObj.optString("product_Id");
                                        essentialModel.event = essentialObj.optString("event");
                                        essentialModelsList.add(essentialModel);
                                    }
                                }

                                //Home Last reading  Json Array

                                if (response.has("latest")) {
                                    // An empty latest object marks the user type as First and
                                    // leaves the reading fields alone. A non-empty one marks the
                                    // user type as latest and copies the reading. When latest is
                                    // absent, usertype is not written at all.
                                    JSONObject jsonObject = response.getJSONObject("latest");

                                    if(jsonObject.length() == 0 ){
                                        App.writeUserPrefs("usertype", "First");
                                    }else {
                                        App.writeUserPrefs("usertype", "latest");
                                        model.entrydate = jsonObject.optString("entrydate");
                                        model.id = jsonObject.optString("id");
                                        model.userid = jsonObject.optString("userid");
                                        model.readingtime = jsonObject.optString("readingtime");
                                        model.reading = jsonObject.optString("reading");
                                        model.units = jsonObject.optString("units");
                                        model.readingdevice = jsonObject.optString("readingdevice");
                                        model.readingstatus = jsonObject.optString("readingstatus");

                                        model.appTime = jsonObject.optString("apptime");
                                        // The BG attribute is set only for a non-empty reading; an
                                        // entry without a reading does not touch it.
                                        if (!Utils.isEmptyString(model.reading)) {
                                            Utils.setAttributeWebEngage("BG", model.reading);
                                        }
                                    }
                                }

                                //Home Banner response
                                if (response.has("Home")) {
                                    // When Home is present, its HOME1 array is required. Banners
                                    // are added in response order, with every field read as an
                                    // optional string.
                                    JSONObject jsonObject = response.getJSONObject("Home");
                                    JSONArray jsonArray = jsonObject.getJSONArray("HOME1");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        BannerModel homeModel = new BannerModel();

                                        homeModel.id = obj.optString("id");
                                        homeModel.name = obj.optString("name");
                                        homeModel.text = obj.optString("text");
                                        homeModel.iconurl = obj.optString("iconurl");
                                        homeModel.imageurl = obj.optString("imageurl");
                                        homeModel.created = obj.optString("created");
                                        homeModel.status = obj.optString("status");
                                        homeModel.sortorder = obj.optString("sortorder");
                                        homeModel.section = obj.optString("section");
                                        homeBannerList.add(homeModel);
                                    }
                                }

                                //Health EducationI Images response
                                if (response.has("He")) {
                                    // When He is present, all six arrays HE1 to HE6 are required,
                                    // each read by its own block. A missing one fails the whole
                                    // parse even when the others exist.
                                    JSONObject jsonObject = response.getJSONObject("He");
                                    JSONArray jsonArray = jsonObject.getJSONArray("HE1");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        BannerModel hEImgModel = new BannerModel();
                                        hEImgModel.id = obj.optString("id");
                                        hEImgModel.name = obj.optString("name");
                                        hEImgModel.text = obj.optString("text");
                                        hEImgModel.iconurl = obj.optString("iconurl");
                                        hEImgModel.imageurl = obj.optString("imageurl");
                                        hEImgModel.created = obj.optString("created");
                                        hEImgModel.status = obj.optString("status");
                                        hEImgModel.sortorder = obj.optString("sortorder");
                                        hEImgModel.section = obj.optString("section");
                                        HEILeftList.add(hEImgModel);
                                    }
                                }
                                //Education featuredImages2 Images response
                                if (response.has("He")) {
                                    JSONObject jsonObject = response.getJSONObject("He");
                                    // HE2 fills HERightList, which is passed as the HERightList
                                    // argument.
                                    JSONArray jsonArray = jsonObject.getJSONArray("HE2");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        BannerModel featuredModel = new BannerModel();
                                        featuredModel.id = obj.optString("id");
                                        featuredModel.name = obj.optString("name");
                                        featuredModel.text = obj.optString("text");
                                        featuredModel.iconurl = obj.optString("iconurl");
                                        featuredModel.imageurl = obj.optString("imageurl");
                                        featuredModel.created = obj.optString("created");
                                        featuredModel.status = obj.optString("status");
                                        featuredModel.sortorder = obj.optString("sortorder");
                                        featuredModel.section = obj.optString("section");
                                        HERightList.add(featuredModel);
                                    }
                                }

                                //Health EducationI Images response
                                if (response.has("He")) {
                                    JSONObject jsonObject = response.getJSONObject("He");
                                    // HE3 fills HEILeftListFour, which the listener receives in
                                    // its HELeftlist position.
                                    JSONArray jsonArray = jsonObject.getJSONArray("HE3");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        BannerModel hEImgModel = new BannerModel();
                                        hEImgModel.id = obj.optString("id");
                                        hEImgModel.name = obj.optString("name");
                                        hEImgModel.text = obj.optString("text");
                                        hEImgModel.iconurl = obj.optString("iconurl");
                                        hEImgModel.imageurl = obj.optString("imageurl");
                                        hEImgModel.created = obj.optString("created");
                                        hEImgModel.status = obj.optString("status");
                                        hEImgModel.sortorder = obj.optString("sortorder");
                                        hEImgModel.section = obj.optString("section");
                                        HEILeftListFour.add(hEImgModel);
                                    }
                                }

                                if (response.has("He")) {
                                    JSONObject jsonObject = response.getJSONObject("He");
                                    // HE4 fills HERightListFour, which the listener receives in
                                    // its HELeftlist2 position.
                                    JSONArray jsonArray = jsonObject.getJSONArray("HE4");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        BannerModel hEImgModel = new BannerModel();
                                        hEImgModel.id = obj.optString("id");
                                        hEImgModel.name = obj.optString("name");
                                        hEImgModel.text = obj.optString("text");
                                        hEImgModel.iconurl = obj.optString("iconurl");
                                        hEImgModel.imageurl = obj.optString("imageurl");
                                        hEImgModel.created = obj.optString("created");
                                        hEImgModel.status = obj.optString("status");
                                        hEImgModel.sortorder = obj.optString("sortorder");
                                        hEImgModel.section = obj.optString("section");
                                        HERightListFour.add(hEImgModel);
                                    }
                                }

                                if (response.has("He")) {
                                    JSONObject jsonObject = response.getJSONObject("He");
                                    // HE5 fills HERightListFive, which is passed in the
                                    // HERightList2 position.
                                    JSONArray jsonArray = jsonObject.getJSONArray("HE5");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        BannerModel hEImgModel = new BannerModel();
                                        hEImgModel.id = obj.optString("id");
                                        hEImgModel.name = obj.optString("name");
                                        hEImgModel.text = obj.optString("text");
                                        hEImgModel.iconurl = obj.optString("iconurl");
                                        hEImgModel.imageurl = obj.optString("imageurl");
                                        hEImgModel.created = obj.optString("created");
                                        hEImgModel.status = obj.optString("status");
                                        hEImgModel.sortorder = obj.optString("sortorder");
                                        hEImgModel.section = obj.optString("section");
                                        HERightListFive.add(hEImgModel);
                                    }
                                }

                                if (response.has("He")) {
                                    JSONObject jsonObject = response.getJSONObject("He");
                                    // HE6 fills HERightListSix, which is passed in the
                                    // HERightList3 position.
                                    JSONArray jsonArray = jsonObject.getJSONArray("HE6");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        BannerModel hEImgModel = new BannerModel();
                                        hEImgModel.id = obj.optString("id");
                                        hEImgModel.name = obj.optString("name");
                                        hEImgModel.text = obj.optString("text");
                                        hEImgModel.iconurl = obj.optString("iconurl");
                                        hEImgModel.imageurl = obj.optString("imageurl");
                                        hEImgModel.created = obj.optString("created");
                                        hEImgModel.status = obj.optString("status");
                                        hEImgModel.sortorder = obj.optString("sortorder");
                                        hEImgModel.section = obj.optString("section");
                                        HERightListSix.add(hEImgModel);
                                    }
                                }

                                //Featured Prices
                                if (response.has("featuredProducts")) {

                                    // Each featured product becomes a HomeModel in productModellk,
                                    // in response order; the server's id goes to Product_id.
                                    JSONArray featuredJsonArray = response.getJSONArray("featuredProducts");
                                    for (int j = 0; j < featuredJsonArray.length(); j++) {
                                        JSONObject featuredObj = featuredJsonArray.getJSONObject(j);
                                        HomeModel featuredModel = new HomeModel();
                                        featuredModel.Product_id = featuredObj.optString("id");
                                        // product is set only when service exists, so an entry
                                        // without it keeps the HomeModel default.
                                        if (featuredObj.has("service")) {
                                            featuredModel.product = featuredObj.optString("service");
                                        }
                                        if (featuredObj.optString("netprice") != null) {
                                            // netprice becomes price and price becomes
                                            // actualprice. Both are read with getString, so an
                                            // entry missing either one fails the whole parse.
                                            featuredModel.price = featuredObj.getString("netprice");
                                        }
                                        if (featuredObj.optString("price") != null) {
                                            featuredModel.actualprice = featuredObj.getString("price");
                                        }
                                        // quantity defaults to 0, and the image comes from the
                                        // img2 key.
                                        featuredModel.quantity = featuredObj.optInt("quantity");
                                        featuredModel.image = featuredObj.optString("img2");
                                        featuredModel.category_id = featuredObj.optString("category_id");
                                        if (featuredObj.optString("categoryname") != null) {
                                            // categoryname is stored in the field spelled
                                            // cateogryname.
                                            featuredModel.cateogryname = featuredObj.optString("categoryname");
                                        }
                                        // discount is required in each entry; a single product
                                        // without it fails the parse.
                                        featuredModel.discount = featuredObj.getString("discount");
                                        productModellk.add(featuredModel);

                                    }
                                }


                                //Config
                                if (response.has("config")) {
                                    // Every config value is optional and read as a string,
                                    // including androidversion and showActivationPopup. When
                                    // config is absent, these model fields keep their defaults.
                                    JSONObject jsonObject = response.getJSONObject("config");
                                    model.glucoDiscount = jsonObject.optString("glucoDiscount");
                                    model.stripDiscount = jsonObject.optString("stripDiscount");
                                    model.medDiscount = jsonObject.optString("medDiscount");
                                    model.glucoDiscountHi = jsonObject.optString("glucoDiscountHi");
                                    model.stripDiscountHi = jsonObject.optString("stripDiscountHi");
                                    model.medDiscountHi = jsonObject.optString("medDiscountHi");
                                    model.docDiscount = jsonObject.optString("docDiscount");
                                    model.docDiscountHi = jsonObject.optString("docDiscountHi");
                                    model.dietDiscount = jsonObject.optString("dietDiscount");
                                    model.dietDiscountHi = jsonObject.optString("dietDiscountHi");
                                    model.androidversion = jsonObject.optString("androidversion");
                                    model.showActivationPopup = jsonObject.optString("showActivationPopup");
                                    model.labTestDiscount = jsonObject.optString("labTestDiscount");
                                    model.labTestDiscountHi = jsonObject.optString("labTestDiscountHi");
                                    model.medSupportDiscount = jsonObject.optString("medSupportDiscount");
                                    model.medSupportDiscountHi = jsonObject.optString("medSupportDiscountHi");
                                }
                                // cartquantity is a separate key from cartqty: this one goes to
                                // App.setCartCount, while cartqty goes to the model. The log shows
                                // 0 when the key is absent.
                                Log.e("cartquantityapi", String.valueOf(response.optInt("cartquantity")));
                                if (response.has("cartquantity")) {
                                    // The app-wide cart count changes only when the key is
                                    // present; otherwise the count set earlier stays, as the next
                                    // log line shows.
                                    App.setCartCount(response.optInt("cartquantity"));
                                }
                                Log.e("cartquantitysaved", String.valueOf(App.getCartCount()));
                                if (response.has("lastmedpurchase")) {
                                    // Each of the following keys is optional and, when present, is
                                    // forwarded as a string attribute. Only laststrippurchase is
                                    // also kept in user prefs, and total_cashback is sent under
                                    // the name totalcashback.
                                    Utils.setAttributeWebEngage("lastmedpurchase", response.getString("lastmedpurchase"));
                                }
                                if (response.has("lastlabpurchase")) {
                                    Utils.setAttributeWebEngage("lastlabpurchase", response.getString("lastlabpurchase"));
                                }
                                if (response.has("laststrippurchase")) {
                                    App.writeUserPrefs("laststrippurchase", response.getString("laststrippurchase"));
                                    Utils.setAttributeWebEngage("laststrippurchase", response.getString("laststrippurchase"));
                                }
                                if (response.has("beendiabeticfor")) {
                                    Utils.setAttributeWebEngage("beendiabeticfor", response.getString("beendiabeticfor"));
                                }
                                if (response.has("segment")) {
                                    Utils.setAttributeWebEngage("segment", response.getString("segment"));
                                }
                                if (response.has("total_cashback")) {
                                    Utils.setAttributeWebEngage("totalcashback", response.getString("total_cashback"));
                                }
                                if (response.has("cashback")) {
                                    Utils.setAttributeWebEngage("cashback", response.getString("cashback"));
                                }
                                if (response.has("wallet")) {
                                    Utils.setAttributeWebEngage("wallet", response.getString("wallet"));
                                }
                                if (response.has("callblacklisted")) {
                                    Utils.setAttributeWebEngage("callblacklisted", response.getString("callblacklisted"));
                                }
                                if (response.has("smsblacklisted")) {
                                    Utils.setAttributeWebEngage("smsblacklisted", response.getString("smsblacklisted"));
                                }
                                if (response.has("emailblacklisted")) {
                                    Utils.setAttributeWebEngage("emailblacklisted", response.getString("emailblacklisted"));
                                }
                                if (response.has("csphonenumber")) {
                                    // Stored in user prefs under csphonenumber; nothing is written
                                    // when the key is absent.
                                    App.writeUserPrefs("csphonenumber", response.getString("csphonenumber"));

                                }
                                if (response.has("delivery")) {
                                    // The delivery model is attached only when the object has at
                                    // least one key; an empty object leaves model.deliveryModel
                                    // unset. When the object is non-empty, all four fields are
                                    // required.
                                    DeliveryModel delivery = new DeliveryModel();
                                    JSONObject deliveryObj = response.getJSONObject("delivery");
                                    if (deliveryObj != null && deliveryObj.length() > 0) {
                                        delivery.glucometer = deliveryObj.getString("glucometer");
                                        delivery.orderid = deliveryObj.getString("orderid");
                                        delivery.status = deliveryObj.getString("status");
                                        delivery.tracking = deliveryObj.getString("tracking");
                                        model.deliveryModel = delivery;
                                    }
                                }

                                // Uses the locally held user model, not the response, so this
                                // attribute is refreshed on each parse that reaches this point
                                // while a user model exists.
                                if (!Utils.isEmptyUserModel(App.getUserModel())) {
                                    Utils.setAttributeWebEngage("Onboarding_SelectDiabetic_Type", App.getUserModel().getDiabetestype());
                                }

                                if (response.has("glucometer")) {
                                    if (!Utils.isEmptyString(response.getString("glucometer"))) {
                                        // The key carries the current user id, so with an id of 42
                                        // the value goes to glucometer_42; an empty glucometer
                                        // stores an empty string for that user.
                                        App.writeUserPrefs("glucometer_" + App.getCurrentUserId(), response.getString("glucometer"));
                                    } else {
                                        App.writeUserPrefs("glucometer_" + App.getCurrentUserId(), "");
                                    }
                                }

                                //saving Troubleshooting urls to preference
                                try {

                                    // Troubleshooting section From App

                                    if (response.has("troubleshooting")) {
                                        // This block has its own catch, so a bad entry stops the
                                        // troubleshooting and manual page reads but not the rest
                                        // of the parse. Entries already processed keep their
                                        // writes.
                                        JSONArray troubleshootingArray = response.getJSONArray("troubleshooting");
                                        for (int i = 0; i < troubleshootingArray.length(); i++) {
                                            JSONObject jsonObj = troubleshootingArray.getJSONObject(i);

                                            // type is required in each entry, and matching is
                                            // exact and case-sensitive. smart, curv and manual
                                            // each save their url under a how-to-use key, any
                                            // other type is ignored, and a repeated type
                                            // overwrites the earlier url.
                                            String type = jsonObj.getString("type");
                                            if (!Utils.isEmptyString(type)) {

                                                if (type.equals("smart")) {
                                                    App.writeUserPrefs("smarthowtouse", jsonObj.getString("url"));

                                                }

                                                if (type.equals("curv")) {
                                                    App.writeUserPrefs("curvhowtouse", jsonObj.getString("url"));

                                                }
                                                if (type.equals("manual")) {
                                                    App.writeUserPrefs("manualhowtouse", jsonObj.getString("url"));

                                                }
                                            }
                                        }
                                    }


                                    // Troubleshooting section Manual Entry

                                    if (response.has("manualpage")) {
                                        // Follows the same pattern for manual entry pages, but
                                        // only smart and curv are recognised here.
                                        JSONArray manualArray = response.getJSONArray("manualpage");
                                        for (int i = 0; i < manualArray.length(); i++) {
                                            JSONObject jsonObj = manualArray.getJSONObject(i);

                                            String type = jsonObj.getString("type");
                                            if (!Utils.isEmptyString(type)) {

                                                if (type.equals("smart")) {
                                                    App.writeUserPrefs("manualpagesmart", jsonObj.getString("url"));

                                                }

                                                if (type.equals("curv")) {
                                                    App.writeUserPrefs("manualpagecurv", jsonObj.getString("url"));

                                                }

                                            }
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                // Normalises the saved value to curv, smart or all: "CURV" is
                                // saved as "curv" and "Smart" as "smart". Any other text, an empty
                                // value or an absent key gives "all".
                                if (response.has("last_strip_used")) {
                                    String last_strip_used = response.getString("last_strip_used");
                                    if (!Utils.isEmptyString(last_strip_used)) {
                                        if (last_strip_used.equalsIgnoreCase("curv")) {
                                            App.writeUserPrefs("last_strip_used", "curv");
                                        } else if (last_strip_used.equalsIgnoreCase("smart")) {
                                            App.writeUserPrefs("last_strip_used", "smart");
                                        } else {
                                            App.writeUserPrefs("last_strip_used", "all");
                                        }
                                    } else {
                                        App.writeUserPrefs("last_strip_used", "all");
                                    }
                                } else {
                                    App.writeUserPrefs("last_strip_used", "all");
                                }


                                if (response.has("devicePurchase")) {
                                    // devicePurchase and deviceActivatedStatus are read with
                                    // getBoolean outside any local catch, so a non-boolean value
                                    // in either one fails the whole parse.
                                    boolean isDevicePurchase = response.getBoolean("devicePurchase");
                                    Utils.setAttributeWebEngage("devicePurchase", isDevicePurchase);

                                }

                                if (response.has("deviceActivatedStatus")) {
                                    boolean deviceActivatedStatus = response.getBoolean("deviceActivatedStatus");
                                    Utils.setAttributeWebEngage("deviceActivatedStatus", deviceActivatedStatus);

                                }

                                if (response.has("deviceDelivered")) {
                                    // Read with getInt outside a local catch, so a non-numeric
                                    // deviceDelivered fails the parse.
                                    int deviceDeliveredStatus = response.getInt("deviceDelivered");
                                    Utils.setAttributeWebEngage("deviceDelivered", deviceDeliveredStatus);

                                }

                                if (response.has("stripUtilization")) {
                                    // The same integer goes to a user attribute and, as text, to a
                                    // Firebase user property, so 75 becomes "75".
                                    int stripUtilization = response.getInt("stripUtilization");
                                    Utils.setAttributeWebEngage("stripUtilization", stripUtilization);
                                    FirebaseEvents.setUserProperty(FirebaseEvents.stripUtilization, stripUtilization + "");

                                }

                                if (response.has("lastDeviceReading")) {
                                    try {
                                        // This read has its own catch, so a value that does not
                                        // parse as year-month-day only logs and the parse
                                        // continues.
                                        String dateString = response.getString("lastDeviceReading");
                                        // Parsed with Locale.US so the result does not depend on
                                        // the device locale. The Date is sent as an attribute, and
                                        // its toString text is sent as a Firebase property.
                                        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateString);
                                        Utils.setAttributeWebEngage("lastDeviceReading", date);
                                        if(date!=null) {
                                            FirebaseEvents.setUserProperty(FirebaseEvents.lastDeviceReading, date.toString());

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (response.has("userTypeDevice")) {
                                    // Saved as text in user prefs; the model does not hold it.
                                    String userTypeDevice = response.getString("userTypeDevice");
                                    App.writeUserPrefs("userTypeDevice", userTypeDevice);
                                }

                                if (response.has("deviceReadingCount")) {
                                    // Stored as an int; getInt makes a non-numeric count fail the
                                    // parse.
                                    int readingCount = response.getInt("deviceReadingCount");
                                    App.writeUserPrefsInt("deviceReadingCount", readingCount);
                                }


                                try {
                                    if (response.has("ownsglucometer")) {
                                        // to conver Yes abd No value to boolean set 'yes' and 'no'
                                        String booleanValue = response.getString("ownsglucometer").toLowerCase(Locale.ROOT).trim();
                                        // Only yes or no set the attribute; any other text leaves
                                        // it unset, and a failure here is caught locally.
                                        if (booleanValue.equalsIgnoreCase("yes")) {
                                            Utils.setAttributeWebEngage("ownsglucometer", true);
                                        } else if (booleanValue.equalsIgnoreCase("no")) {
                                            Utils.setAttributeWebEngage("ownsglucometer", false);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    if (response.has("partnercode")) {
                                        // Forwarded as an attribute, with a local catch so that a
                                        // failure does not stop the parse.
                                        Utils.setAttributeWebEngage("partnercode", response.getString("partnercode"));

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                try {
                                    // Only the integer 1 turns the flag on; 0, any other number or
                                    // an absent key leave model.show_cashback_text at its default.
                                    // A non-numeric value is caught locally.
                                    if (response.has("show_cashback_text") && response.getInt("show_cashback_text") == 1) {
                                        model.show_cashback_text = true;
                                    }
                                    if (response.has("cashback_text")) {
                                        // The text is copied whether or not the flag is on, so it
                                        // can be set while the flag is off.
                                        model.cashback_text = response.getString("cashback_text");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    if (response.has("recommended_products_text")) {
                                        // Optional text for the model, with failures caught
                                        // locally.
                                        model.recommended_products_text = response.getString("recommended_products_text");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stays null for users who are not enrolled, and that null is what
                                // the listener receives.
                                CareProgram careProgram = null;
                                //Parse CareProgram Details
                                boolean IS_ENROLLED_IN_CAREPROGRAM = response.getBoolean("isenrolledincareprogram");
                                // isenrolledincareprogram is required, since it is read just above
                                // with getBoolean. Only a true value makes careprogram required as
                                // well.
                                if(IS_ENROLLED_IN_CAREPROGRAM) {
                                    String REQUIREMENT = response.getString("careprogram");
                                    // getString returns the nested value as JSON text, which Gson
                                    // maps onto CareProgram. Malformed JSON throws and reaches the
                                    // outer catch, so the listener gets the fail callback.
                                    careProgram = new Gson().fromJson(REQUIREMENT, CareProgram.class);
                                }


                                try {
                                    if (response.has("profilecompletionpercent") ){
                                        // Keyed by the current user id. When the response has no
                                        // profilecompletionpercent, 50 is written instead,
                                        // replacing any earlier value for that user.
                                        App.writeUserPrefsInt("profilecompletionpercent"+"_"+App.getCurrentUserId(), response.getInt("profilecompletionpercent"));
                                    }else{
                                        App.writeUserPrefsInt("profilecompletionpercent"+"_"+App.getCurrentUserId(), 50);

                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    // getBoolean throws when isParent is missing, and the local
                                    // catch absorbs it. Only true is written, so a false in the
                                    // response leaves whatever is already stored for this user.
                                    if (response.getBoolean("isParent")) {
                                        App.writeUserPrefsBoolean("isParent" +"_"+ App.getCurrentUserId(), response.getBoolean("isParent"));

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Reached only when every step above has completed. An exception
                                // thrown inside the listener's own success handler is caught below
                                // and also produces a fail callback.
                                mNewHomeApiListener.onGetHomeDetailsApiSuccess(model, essentialModelsList, homeBannerList, HEILeftList, HERightList, HEILeftListFour, HERightListFour, HERightListFive
                                        , HERightListSix, productModellk, appoinmentModel, careProgram, IS_ENROLLED_IN_CAREPROGRAM);

                            } catch (Exception e) {
                                // Catches any exception from the parse or from the success
                                // callback; preferences and attributes written before the throw
                                // remain.
                                e.printStackTrace();

                                // Called with false again before reporting; the same call was
                                // already made at the start of onResponse.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mNewHomeApiListener.onGetHomeDetailsApiFail();
                            }
                        }


                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley calls this for network failures, timeouts after its retries, HTTP
                    // error statuses and replies that are not a JSON object. It clears the dialog
                    // and reports failure without passing on the VolleyError.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mNewHomeApiListener.onGetHomeDetailsApiFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Every request carries the header map returned by App.getBasicAuthMap.
                    return App.getBasicAuthMap();

                }
            };

            // Allows 20000 ms per attempt, with Volley's default retry count and default backoff
            // multiplier of 1. Each retry grows the timeout by its own value, so a second attempt
            // waits 40000 ms.
            homeJsonObjectRequest.setRetryPolicy(
                    new DefaultRetryPolicy(
                            20000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued under the tag HomeApi; the call returns at once, and the result arrives later
            // through the listeners above.
            App.getInstance().addToRequestQueue(homeJsonObjectRequest, "HomeApi");

        } catch (Exception e) {
            // Reached only when building or queueing the request throws.
            mNewHomeApiListener.onGetHomeDetailsApiFail();
            e.printStackTrace();
        }
    }
}
