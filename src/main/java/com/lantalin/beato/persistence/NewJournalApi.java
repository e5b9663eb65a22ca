/*
 * Fetches a day-by-day journal over Volley and hands it to a listener. A caller builds the class
 * with a NewJournalApiListener, then calls NewJournalApi(context, indicator, caltype, date). That
 * method shows a loading dialog and posts a JSON body. When the reply arrives, it copies the
 * top-level summary strings into instance fields and turns each "journals" entry into a
 * JournalModel with its weight, glucose and pressure readings. Every completion path hides the
 * dialog and then calls the listener. The summary fields persist across calls on one instance, so
 * a key missing from a later reply keeps the earlier value.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BloodGlucoseModel;
import com.lantalin.beato.model.BloodPressureModel;
import com.lantalin.beato.model.JournalModel;
import com.lantalin.beato.model.WeightModel;
import com.lantalin.beato.ui.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewJournalApi {

    /**
     * Set once by the constructor. Every completion path of NewJournalApi reports through it.
     */
    private NewJournalApiListener mNewJournalApiListener;
    int totalarray;
    /**
     * Summary values copied from the reply's top-level keys and passed to onSuccesFullV2. They
     * start null and change only when a reply contains the matching key.
     */
    String hba1c, bmi, date_key, inrange, outrange, title,disclaimer;
    /**
     * onSuccesFullV2 gets the days in reply order plus summary strings, any of which may be null.
     * onLoadFail carries no detail about which step failed.
     */
    public interface NewJournalApiListener {
        void onSuccesFullV2(ArrayList<JournalModel> list,String hba1c,String bmi,String inrange,String outrange,String title,String disclaimer);
        void onLoadFail();
    }

    public NewJournalApi(NewJournalApiListener mNewJournalApiListener) {

        this.mNewJournalApiListener = mNewJournalApiListener;
    }

    /**
     * Declared with a void return, so this is an ordinary method despite sharing the class name.
     * Call it on an instance after construction. indicator must be non-null because it is
     * upper-cased below.
     */
    public void NewJournalApi(final Context context, String indicator, String caltype, String date) {

        // The dialog opens before any work. Each success or failure path closes it with the same
        // call passing false.
        App.mProgressDialog(context, context.getString(R.string.str_loading),
                true);

        // Body is {"format": indicator, "type": caltype}, plus "lastdate" only for an indicator
        // equal to "ALL" ignoring case. For example, "all" or "All" adds lastdate, and any other
        // value omits it.
        JSONObject objects = new JSONObject();
        try {
            objects.put("format", indicator);
            objects.put("type", caltype);

            if (indicator.toUpperCase().equals("ALL")) {

                objects.put("lastdate", date);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("Objects", objects.toString() + "");
        // Volley's json object request
        try {
            // POSTs to the same endpoint that NewTrendsApi uses, but this class reads the
            // "journals" array from the reply.
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                    "https://api.service.example/v2/settings/trends", objects,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            // One try covers the whole parse. A missing required key anywhere
                            // discards the list built so far, and the listener gets onLoadFail
                            // instead of partial data.
                            try {

                                Log.e("journal", "https://api.service.example/v2/settings/trends" + "\n" + "response: "+response.toString());

                                ArrayList<JournalModel> list = new ArrayList<>();

                                if (response.has("err_code")) {
                                }
                                // Each summary key is optional here. An absent key leaves the
                                // field holding whatever an earlier reply on this instance set.
                                if (response.has("hba1c")) {
                                    hba1c = response.getString("hba1c");

                                }

                                if (response.has("bmi")) {
                                    bmi = response.getString("bmi");

                                }

                                if (response.has("inrange")) {
                                    inrange = response.getString("inrange");

                                }

                                if (response.has("outrange")) {
                                    outrange = response.getString("outrange");

                                }

                                if (response.has("title")) {
                                    title = response.getString("title");

                                }
                                if (response.has("disclaimer")) {
                                    disclaimer = response.getString("disclaimer");

                                }

                                // A reply without "journals" still succeeds, with an empty list.
                                if (response.has("journals")) {

                                    JSONArray jArray = response.getJSONArray("journals");

                                    for (int i = 0; i < jArray.length(); i++) {

                                        // Every day must have date, steps and calories, and steps
                                        // and calories must be readable as ints. Otherwise the
                                        // whole reply fails.
                                        JSONObject jsonObject = jArray.getJSONObject(i);
                                        JournalModel journalModel = new JournalModel();
                                        journalModel.date = jsonObject.getString("date");
                                        journalModel.step = jsonObject.getInt("steps");
                                        journalModel.cal = jsonObject.getInt("calories");

                                        // Weight gets its own try, so a bad weight entry only logs
                                        // a stack trace and the day is still added. If the second
                                        // of three entries lacks "time", weightModels keeps just
                                        // the first. A day without "weight" leaves weightModels
                                        // untouched.
                                        try {
                                            if (jsonObject.has("weight")) {
                                                JSONArray jsonArrayWeight = jsonObject.getJSONArray("weight");
                                                journalModel.weightModels = new ArrayList<>();
                                                for (int j = 0; j < jsonArrayWeight.length(); j++) {
                                                    JSONObject jsonObjWeight = jsonArrayWeight.getJSONObject(j);
                                                    WeightModel weightModel = new WeightModel(jsonObjWeight.getString("reading"));
                                                    weightModel.setDate(jsonObjWeight.getString("time"));
                                                    journalModel.weightModels.add(weightModel);
                                                }
                                            }
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }


                                        // For blood glucose readings array
                                        JSONArray jsonArrayBG = jsonObject.getJSONArray("blood_glucose");
                                        journalModel.blood_gluose = new ArrayList<>();
                                        for (int j = 0; j < jsonArrayBG.length(); j++) {
                                            JSONObject jsonObjBG = jsonArrayBG.getJSONObject(j);
                                            BloodGlucoseModel bloodGlucoseModel = new BloodGlucoseModel();

                                            bloodGlucoseModel.readingID = jsonObjBG.getInt("id");
                                            bloodGlucoseModel.readingtime = jsonObjBG.getString("readingtime");
                                            bloodGlucoseModel.apptime = jsonObjBG.getLong("apptime");
                                            bloodGlucoseModel.reading = jsonObjBG.getString("reading");
                                            bloodGlucoseModel.time = jsonObjBG.getString("time");
                                            bloodGlucoseModel.notes = jsonObjBG.getString("notes");

                                            journalModel.blood_gluose.add(bloodGlucoseModel);
                                        }
                                        // Pressure is optional per day. When the key is absent,
                                        // bloodPressureModels is not assigned here. When present,
                                        // each entry needs systolic, diastolic and time.
                                        if (jsonObject.has("blood_pressure")) {

                                            JSONArray jsonArrayBp = jsonObject.getJSONArray("blood_pressure");
                                            journalModel.bloodPressureModels = new ArrayList<>();
                                            for (int j = 0; j < jsonArrayBp.length(); j++) {
                                                JSONObject jsonObjectBp = jsonArrayBp.getJSONObject(j);
                                                BloodPressureModel bloodPressureModel = new BloodPressureModel();
                                                bloodPressureModel.systolic = jsonObjectBp.getInt("systolic");
                                                bloodPressureModel.diastolic = jsonObjectBp.getInt("diastolic");
                                                bloodPressureModel.time = jsonObjectBp.getString("time");
                                                journalModel.bloodPressureModels.add(bloodPressureModel);
                                            }
                                        }
                                        // Days are added in the order the server listed them.
                                        list.add(journalModel);
                                    }
                                }

                                // The dialog is hidden before the listener runs.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mNewJournalApiListener.onSuccesFullV2(list, hba1c, bmi, inrange, outrange, title,disclaimer);


                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mNewJournalApiListener.onLoadFail();
                            }
                        }

                    }, new Response.ErrorListener() {

                        // Volley reports network failures, timeouts after retries and error
                        // statuses here. The listener sees them all the same way.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            mNewJournalApiListener.onLoadFail();
                        }
                    }) {

                // Passing some request headers
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers come from App's map for every attempt of this request.
                    return App.getSecretKeyMap();
                }

            };

            // Socket timeout of 30 secs
            req.setRetryPolicy(new DefaultRetryPolicy(30000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Adding request to request queue
            App.getInstance().addToRequestQueue(req, "journal");
        } catch (Exception e) {
            // Reached when building or queueing the request throws, before any reply exists.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mNewJournalApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, it turns a yyyy-MM-dd string into MM/dd/yy, using the default locale and
     * time zone. Unparseable text gives null. SimpleDateFormat is lenient by default, so an
     * out-of-range month or day rolls over instead of failing.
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
        // Null when parsing failed, so callers must handle a null result.
        return str;
    }

}
