/*
 * Fetches trend series and summary strings from a POST endpoint and hands them to a listener. A
 * caller builds the class with a NewTrendsApiListener, then calls NewTrendsApi(context, indicator,
 * caltype). The reply's "trends" array is dispatched entry by entry on the "trend" string to one
 * of five parsers: blood glucose, steps, calories, blood pressure and weight. Each recognised
 * entry yields one TrendModel in reply order, and unrecognised entries are skipped. The five
 * parsers fill different TrendModel fields, so readers must branch on its type. Each completion
 * path hides the loading dialog before calling the listener.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.TrendModel;
import com.lantalin.beato.ui.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewTrendsApi {


    private NewTrendsApiListener mNewTrendsApiListener;
    /**
     * Summary values from the reply. The first five are read unconditionally, so a missing one
     * fails the request. disclaimer keeps its previous value when a reply omits it.
     */
    String hba1c, bmi, inrange, outrange, title,disclaimer;

    /**
     * onSuccessful gets the parsed trends plus summary strings. onLoadFail covers every error
     * without detail.
     */
    public interface NewTrendsApiListener {

        void onSuccessful(ArrayList<TrendModel> list,String hba1c,String bmi,String inrange,String outrange,String title,String disclaimer);

        void onLoadFail();
    }

    public NewTrendsApi(NewTrendsApiListener mNewTrendsApiListener) {

        this.mNewTrendsApiListener = mNewTrendsApiListener;
    }

    /**
     * Declared with a void return, so this is an ordinary method sharing the class name, called
     * after construction. Unlike NewJournalApi, it sends no "lastdate".
     */
    public void NewTrendsApi(final Context context, String indicator, String caltype) {

        // Opened first. Each exit path below closes it with the same call passing false.
        App.mProgressDialog(context, context.getString(R.string.str_loading),
                true);

        // Body is {"format": indicator, "type": caltype}. With org.json, putting a null value
        // leaves that key out.
        JSONObject objects = new JSONObject();
        try {
            objects.put("format", indicator);
            objects.put("type", caltype);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("Objects", objects.toString() + "");

        // Volley's json object request
        try {
            // No retry policy is set, so Volley's default timeout applies rather than the
            // 30-second one NewJournalApi sets.
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                    "https://api.service.example/v2/settings/trends", objects,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            // Logged before parsing, outside the try, so the raw reply is visible
                            // even when parsing fails.
                            Log.e("TREnds", "https://api.service.example/v2/settings/trends" + "\n" + "response: "+response.toString());

                            // One try covers the whole parse. Any missing required key throws and
                            // discards every trend already built.
                            try {

                                ArrayList<TrendModel> list = new ArrayList<>();
                                if (response.has("err_code")) {

                                }
                                // These five keys must all be present, or the whole request
                                // reports onLoadFail.
                                hba1c = response.getString("hba1c");
                                bmi = response.getString("bmi");
                                inrange = response.getString("inrange");
                                outrange = response.getString("outrange");
                                title = response.getString("title");
                                if (response.has("disclaimer")) {
                                    disclaimer = response.getString("disclaimer");

                                }

                                // A reply without "trends" succeeds with an empty list.
                                if (response.has("trends")) {
                                    JSONArray jArray = response.getJSONArray("trends");
                                    for (int i = 0; i < jArray.length(); i++) {

                                        JSONObject jsonObject = jArray.getJSONObject(i);
                                        // Matching is exact and case-sensitive. An entry lacking
                                        // "trend" throws and fails the whole request, while an
                                        // unknown value is skipped with no model.
                                        if (jsonObject.getString("trend").equals("blood glucose")) {
                                            // Glucose uses two levels. The outer TrendModel has up
                                            // to four lists, and each holds exactly one inner
                                            // TrendModel. Its parallel arrays are indexed by
                                            // record: strings holds the reading, reading holds the
                                            // date, and readingType holds readingtime.
                                            TrendModel trendModel = new TrendModel();
                                            trendModel.type = "blood glucose";
                                            //All Measures
                                            if (jsonObject.has("all")) {


                                                // The "all" section is optional, but once present
                                                // its "recorddetails" array is required.
                                                JSONObject jsonAll = jsonObject.getJSONObject("all");
                                                trendModel.AllList = new ArrayList<>();
                                                //recs = array of record details

                                                JSONArray recArray = jsonAll.getJSONArray("recorddetails");


                                                TrendModel trendModelAll = new TrendModel();


                                                // The three arrays share the record count, so index
                                                // k lines up across them. With 3 records, index 1
                                                // holds the second record's reading, date and
                                                // readingtime.
                                                trendModelAll.strings = new String[recArray.length()];
                                                trendModelAll.reading = new String[recArray.length()];
                                                trendModelAll.readingType = new String[recArray.length()];

                                                for (int k = 0; k < recArray.length(); k++) {
                                                    JSONObject obj = recArray.getJSONObject(k);


                                                    if (obj.getString("reading") != "0.0") {

                                                        trendModelAll.strings[k] = obj.getString("reading");
                                                        trendModelAll.reading[k] = obj.getString("date");
                                                        trendModelAll.readingType[k] = obj.getString("readingtime");

                                                    }

                                                }
                                                //add Each sub-array in recs
                                                trendModel.AllList.add(trendModelAll);
                                            }
                                            //Fasting measures
                                            if (jsonObject.has("fasting")) {


                                                // Same layout as the "all" section, stored in
                                                // fastingList instead.
                                                JSONObject jsonFast = jsonObject.getJSONObject("fasting");
                                                trendModel.fastingList = new ArrayList<>();
                                                //recs = array of record details

                                                JSONArray recArray = jsonFast.getJSONArray("recorddetails");


                                                TrendModel trendModelFast = new TrendModel();


                                                trendModelFast.strings = new String[recArray.length()];
                                                trendModelFast.reading = new String[recArray.length()];
                                                trendModelFast.readingType = new String[recArray.length()];

                                                for (int k = 0; k < recArray.length(); k++) {
                                                    JSONObject obj = recArray.getJSONObject(k);


                                                    if (obj.getString("reading") != "0.0") {

                                                        trendModelFast.strings[k] = obj.getString("reading");
                                                        trendModelFast.reading[k] = obj.getString("date");
                                                        trendModelFast.readingType[k] = obj.getString("readingtime");
                                                    }

                                                }
                                                //add Each sub-array in recs
                                                trendModel.fastingList.add(trendModelFast);
                                            }
                                            //pre-meal readings
                                            if (jsonObject.has("premeal")) {


                                                // Same layout again, stored in premealList.
                                                JSONObject jsonPreMeal = jsonObject.getJSONObject("premeal");
                                                trendModel.premealList = new ArrayList<>();
                                                //recs = array of record details

                                                JSONArray recArray = jsonPreMeal.getJSONArray("recorddetails");


                                                TrendModel trendModelPreMeal = new TrendModel();


                                                trendModelPreMeal.strings = new String[recArray.length()];
                                                trendModelPreMeal.reading = new String[recArray.length()];
                                                trendModelPreMeal.readingType = new String[recArray.length()];

                                                for (int k = 0; k < recArray.length(); k++) {
                                                    JSONObject obj = recArray.getJSONObject(k);


                                                    if (obj.getString("reading") != "0.0") {

                                                        trendModelPreMeal.strings[k] = obj.getString("reading");
                                                        trendModelPreMeal.reading[k] = obj.getString("date");
                                                        trendModelPreMeal.readingType[k] = obj.getString("readingtime");

                                                    }

                                                }
                                                //add Each sub-array in recs
                                                trendModel.premealList.add(trendModelPreMeal);
                                            }
                                            //post Meal readings
                                            if (jsonObject.has("postmeal")) {


                                                // Same layout again, stored in postmealList.
                                                JSONObject jsonPostMeal = jsonObject.getJSONObject("postmeal");
                                                trendModel.postmealList = new ArrayList<>();
                                                //recs = array of record details

                                                JSONArray recArray = jsonPostMeal.getJSONArray("recorddetails");


                                                TrendModel trendModelPostMeal = new TrendModel();


                                                trendModelPostMeal.strings = new String[recArray.length()];
                                                trendModelPostMeal.reading = new String[recArray.length()];
                                                trendModelPostMeal.readingType = new String[recArray.length()];

                                                for (int k = 0; k < recArray.length(); k++) {
                                                    JSONObject obj = recArray.getJSONObject(k);


                                                    if (obj.getString("reading") != "0.0") {

                                                        trendModelPostMeal.strings[k] = obj.getString("reading");
                                                        trendModelPostMeal.reading[k] = obj.getString("date");
                                                        trendModelPostMeal.readingType[k] = obj.getString("readingtime");
                                                    }

                                                }
                                                //add Each sub-array in recs
                                                trendModel.postmealList.add(trendModelPostMeal);
                                            }


                                            // Added even when none of the four sections exist. In
                                            // that case none of its lists are assigned here.
                                            list.add(trendModel);

                                            Log.e("GET_TREND", jsonObject.optString("trend") + "");
                                        } else if (jsonObject.getString("trend").equals("steps")) {
                                            // Steps use one level. "recorddetails" sits directly
                                            // on the trend entry, strings holds readings and
                                            // reading holds dates, and readingType is not filled.
                                            TrendModel trendModel = new TrendModel();
                                            trendModel.type = "steps";
                                            JSONArray recArray = jsonObject.getJSONArray("recorddetails");
                                            trendModel.strings = new String[recArray.length()];
                                            trendModel.reading = new String[recArray.length()];


                                            for (int k = 0; k < recArray.length(); k++) {
                                                JSONObject obj = recArray.getJSONObject(k);

                                                if (obj.getString("reading") != "0") {

                                                    trendModel.strings[k] = obj.getString("reading");
                                                    trendModel.reading[k] = obj.getString("date");
                                                }

                                            }
                                            list.add(trendModel);

                                            Log.e("GET_TREND", jsonObject.optString("trend") + "");
                                        } else if (jsonObject.getString("trend").equals("calories")) {
                                            // Calories use the same one-level layout as steps.
                                            TrendModel trendModel = new TrendModel();
                                            trendModel.type = "calories";
                                            JSONArray recArray = jsonObject.getJSONArray("recorddetails");
                                            trendModel.strings = new String[recArray.length()];
                                            trendModel.reading = new String[recArray.length()];


                                            for (int k = 0; k < recArray.length(); k++) {
                                                JSONObject obj = recArray.getJSONObject(k);

                                                if (obj.getString("reading") != "0") {

                                                    trendModel.strings[k] = obj.getString("reading");
                                                    trendModel.reading[k] = obj.getString("date");
                                                }

                                            }
                                            list.add(trendModel);

                                            Log.e("GET_TREND", jsonObject.optString("trend") + "");
                                        } else if (jsonObject.getString("trend").equals("blood pressure")) {
                                            // Pressure uses a different layout from the other
                                            // trends. systolicList and diastolicList hold one
                                            // small TrendModel per record, with value as the
                                            // reading and date as the date, instead of parallel
                                            // arrays.
                                            TrendModel trendModel = new TrendModel();
                                            trendModel.type = "blood pressure";

                                            if (jsonObject.has("systolic")) {

                                                trendModel.systolicList = new ArrayList<>();
                                                JSONObject obj1 = jsonObject.getJSONObject("systolic");
                                                JSONArray recArray = obj1.getJSONArray("recorddetails");


                                                // With two systolic records, systolicList ends with
                                                // two models in record order.
                                                for (int k = 0; k < recArray.length(); k++) {
                                                    TrendModel trendModel1 = new TrendModel();
                                                    JSONObject obj = recArray.getJSONObject(k);

                                                    trendModel1.value = obj.getString("reading");
                                                    trendModel1.date = obj.getString("date");
                                                    trendModel.systolicList.add(trendModel1);

                                                }
                                            }
                                            // Diastolic is read independently of systolic. The two
                                            // lists may differ in length, and nothing here pairs
                                            // them by date.
                                            if (jsonObject.has("diastolic")) {

                                                trendModel.diastolicList = new ArrayList<>();
                                                JSONObject obj1 = jsonObject.getJSONObject("diastolic");
                                                JSONArray recArray = obj1.getJSONArray("recorddetails");


                                                for (int k = 0; k < recArray.length(); k++) {
                                                    TrendModel trendModel1 = new TrendModel();
                                                    JSONObject obj = recArray.getJSONObject(k);

                                                    trendModel1.value = obj.getString("reading");
                                                    trendModel1.date = obj.getString("date");
                                                    trendModel.diastolicList.add(trendModel1);

                                                }
                                            }


                                            list.add(trendModel);

                                            Log.e("GET_TREND", jsonObject.optString("trend") + "");
                                        } else if (jsonObject.getString("trend").equals("weight")) {
                                            // Weight uses the same layout as steps but copies
                                            // every record, and it writes no log line after
                                            // adding.
                                            TrendModel trendModel = new TrendModel();
                                            trendModel.type = "weight";

                                            JSONArray recArray = jsonObject.getJSONArray("recorddetails");
                                            trendModel.strings = new String[recArray.length()];
                                            trendModel.reading = new String[recArray.length()];


                                            for (int k = 0; k < recArray.length(); k++) {
                                                JSONObject obj = recArray.getJSONObject(k);


                                                trendModel.strings[k] = obj.getString("reading");
                                                trendModel.reading[k] = obj.getString("date");

                                            }
                                            list.add(trendModel);

                                        }
                                    }
                                }

                                // The dialog is hidden before the listener runs.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                                // Only the five matched trend types appear in the list, in the
                                // order they came in the reply.
                                mNewTrendsApiListener.onSuccessful(list, hba1c, bmi, inrange, outrange, title,disclaimer);


                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mNewTrendsApiListener.onLoadFail();
                            }
                        }

                    }, new Response.ErrorListener() {

                // Network errors, timeouts and error statuses from Volley land here.
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mNewTrendsApiListener.onLoadFail();
                }
            }) {

                // Passing some request headers
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers come from App's map on every attempt.
                    return App.getSecretKeyMap();
                }

            };

            // Adding request to request queue
            App.getInstance().addToRequestQueue(req, "trends");
        } catch (Exception e) {
            // Reached when building or queueing the request throws, so no reply ever arrives.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mNewTrendsApiListener.onLoadFail();
            e.printStackTrace();
        }
    }


    /**
     * Despite its name, it converts yyyy-MM-dd to MM/dd/yy in the default locale and time zone. It
     * returns null when the text cannot be parsed, and lenient parsing lets out-of-range values
     * roll over.
     */
    public String parseDateToddMMyyyy(String time) {

        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "MM/dd/yy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

}
