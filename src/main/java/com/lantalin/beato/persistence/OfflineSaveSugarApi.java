/*
 * Sends locally recorded blood glucose readings to the server in one batch POST and reports the
 * outcome through the listener passed to the constructor. Each method builds a body holding a
 * "data" array of reading objects plus a "timezone" string, then queues a Volley JsonObjectRequest
 * on the app's shared queue. saveSugar maps UserSugar records field by field. saveSugarReading
 * first drops duplicate GlucoseModel entries and stamps every reading with the current user's id
 * and the given device number. Both requests send App's basic-auth headers, allow one retry and
 * are tagged "save_sugar".
 */
package com.lantalin.beato.persistence;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.GlucoseModel;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineSaveSugarApi {

    /**
     * Receives every success and failure callback from both methods. The callbacks call it without
     * a null check, so the constructor must be given a non-null listener.
     */
    private OfflineSaveSugarApi.OfflineSaveSugarApiListener mOfflineSaveSugarApiListener;

    public OfflineSaveSugarApi(OfflineSaveSugarApi.OfflineSaveSugarApiListener mOfflineSaveSugarApiListener) {
        this.mOfflineSaveSugarApiListener = mOfflineSaveSugarApiListener;
    }

    /**
     * Builds one JSON object per UserSugar, in list order, and posts them all in a single request.
     * An empty list still sends "data": []. A null list throws inside the try, so the listener
     * gets onOfflineSaveSugarApiFail and nothing is sent.
     */
    public void saveSugar(ArrayList<UserSugar> mUserSugars) {

        JSONObject postBody = new JSONObject();
        try {

            JSONArray sugarArray = new JSONArray();
            for (int i = 0; i < mUserSugars.size(); i++) {
                JSONObject sugarObject = new JSONObject();

                UserSugar mUserSugar = mUserSugars.get(i);

                long userId = mUserSugar.getUserid();
                String entryDate = mUserSugar.getEntrydate();
                Date appTime = mUserSugar.getApptime();
                int reading = mUserSugar.getReading();
                String readingTime = mUserSugar.getReadingtime();
                String readingType = mUserSugar.getReadingtype();
                String readingDevice = mUserSugar.getReadingdevice();
                String deviceNumber = mUserSugar.getDevicenumber();
                String notes = mUserSugar.getNotes();

                sugarObject.put("userid", userId);
                // entrydate is left out when null. The string fields below are put
                // unconditionally, but Android's JSONObject.put with a null value removes the key,
                // so null strings are left out too.
                if (entryDate != null)
                    sugarObject.put("entrydate", entryDate);
                // apptime is sent in whole seconds: 1700000000123 ms becomes 1700000000. A null
                // appTime throws here; the catch below reports failure and no request is sent.
                sugarObject.put("apptime", appTime.getTime() / 1000L); // App Time take from mUserSugar.
                sugarObject.put("reading", reading);
                sugarObject.put("readingtime", readingTime);
                sugarObject.put("readingtype", readingType);
                sugarObject.put("readingdevice", readingDevice);
                sugarObject.put("devicenumber", deviceNumber);
                sugarObject.put("notes", notes);

                sugarArray.put(sugarObject);
            }
            postBody.put("data", sugarArray);

            // Uses App's GMT offset string when there is one, otherwise a fixed offset string.
            // getGMTTime is called twice, so both calls must return the same value.
            if (App.getGMTTime() != null) {
                postBody.put("timezone", App.getGMTTime());
            } else {
                postBody.put("timezone", "+0530");
            }

            Log.d("request_sugar", postBody.toString());

        } catch (Exception e) {
            e.printStackTrace();
            mOfflineSaveSugarApiListener.onOfflineSaveSugarApiFail();
            return;
        }


        try {

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://app.example/scripts/api/monitor/savesugar.php", postBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject pResponse) {

                    Log.v("response_sugar", pResponse.toString());

                    try {
                        // Any successful HTTP reply counts as success. The id passed on is that of
                        // the first "data" element, or 0 when "data", its first element or that
                        // element's "id" is missing. For example, {"data":[{"id":42},{"id":43}]}
                        // gives 42 and {"data":[]} gives 0.
                        if (pResponse.has("data")) {
                            if (pResponse.getJSONArray("data").length() > 0) {

                                if (pResponse.getJSONArray("data").getJSONObject(0).has("id")) {
                                    mOfflineSaveSugarApiListener.onOfflineSaveSugarApiSuccess(pResponse.getJSONArray("data").getJSONObject(0).getInt("id"));
                                } else {
                                    mOfflineSaveSugarApiListener.onOfflineSaveSugarApiSuccess(0);
                                }
                            } else {
                                mOfflineSaveSugarApiListener.onOfflineSaveSugarApiSuccess(0);
                            }

                        } else {
                            mOfflineSaveSugarApiListener.onOfflineSaveSugarApiSuccess(0);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError pVolleyError) {
                    // Timeouts, connection errors and non-2xx HTTP statuses all end here, after
                    // the retry policy has run out.
                    mOfflineSaveSugarApiListener.onOfflineSaveSugarApiFail();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

                // IMMEDIATE makes Volley dispatch this request ahead of lower-priority requests
                // still waiting in the same queue.
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }
            };
            // The first attempt waits 20000 ms and one retry is allowed. With a backoff multiplier
            // of 1.0, Volley raises the timeout to 20000 + 20000 × 1.0 = 40000 ms for the retry.
            request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));

            App.getInstance().addToRequestQueue(request, "save_sugar");

        } catch (Exception e) {
            e.printStackTrace();
            mOfflineSaveSugarApiListener.onOfflineSaveSugarApiFail();
        }


    }

    /**
     * Like saveSugar, but for GlucoseModel readings. The user id comes from App's current user,
     * the device label is fixed, and devicenumber is the given macAddress for every entry.
     */
    public void saveSugarReading(ArrayList<GlucoseModel> pGlucoseModelArrayList, String macAddress) {

        JSONObject postBody = new JSONObject();
        try {

            // Round-tripping through a HashSet removes entries that GlucoseModel's equals/hashCode
            // treat as equal, so [a, b, a] becomes two entries. The send order then follows the
            // set's iteration order, not the input order.
            ArrayList<GlucoseModel> newGlu = new ArrayList<>();
            Set<GlucoseModel> hs = new HashSet<>();
            hs.addAll(pGlucoseModelArrayList);
            newGlu.addAll(hs);

            JSONArray sugarArray = new JSONArray();
            for (int i = 0; i < newGlu.size(); i++) {
                JSONObject sugarObject = new JSONObject();

                GlucoseModel mGlucoseModel = newGlu.get(i);

                // Null entries are skipped. The HashSet keeps at most one null.
                if (mGlucoseModel != null) {


                    // Every reading gets the same userid: from App.getUserModel() when it is not
                    // empty, otherwise from App.getCurrentUser().
                    if (!Utils.isEmptyUserModel(App.getUserModel())) {
                        String userId = App.getUserModel().getUserid();
                        sugarObject.put("userid", userId);

                    } else {
                        long userId = App.getCurrentUser().getId();
                        sugarObject.put("userid", userId);
                    }

                    // Entry Date
                    if (mGlucoseModel.entrydate != null) {
                        sugarObject.put("entrydate", mGlucoseModel.entrydate);
                    }

                    // App Time
                    if (!Utils.isEmptyString(mGlucoseModel.apptime)) {
                        // apptime is stored as a millisecond string and sent in seconds, so
                        // "1700000000123" becomes 1700000000. A non-numeric string throws
                        // NumberFormatException, which the catch below prints.
                        sugarObject.put("apptime", (Long.parseLong(mGlucoseModel.apptime)) / 1000L);
                    }

                    sugarObject.put("reading", mGlucoseModel.reading);
                    sugarObject.put("readingtime", mGlucoseModel.readingTime);
                    sugarObject.put("readingtype", mGlucoseModel.readingType);
                    // Every reading sent by this method carries the same fixed device label.
                    sugarObject.put("readingdevice", "CONTOUR");
                    sugarObject.put("devicenumber", macAddress);

                    sugarArray.put(sugarObject);


                }
            }
            postBody.put("data", sugarArray);

            if (App.getGMTTime() != null) {
                postBody.put("timezone", App.getGMTTime());
            } else {
                postBody.put("timezone", "+0530");
            }

            Log.d("request_sugar", postBody.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://app.example/scripts/api/monitor/savesugar.php", postBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject pResponse) {

                    Log.v("response_sugar", pResponse.toString());

                    try {
                        // Unlike saveSugar, this takes the id of the last "data" element, so
                        // {"data":[{"id":7},{"id":9}]} gives 9. A missing or empty "data", or a
                        // missing "id", throws and becomes onOfflineSaveSugarApiFail instead of
                        // defaulting to 0.
                        mOfflineSaveSugarApiListener.onOfflineSaveSugarApiSuccess(pResponse.getJSONArray("data").getJSONObject(pResponse.getJSONArray("data").length() - 1).getInt("id"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mOfflineSaveSugarApiListener.onOfflineSaveSugarApiFail();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError pVolleyError) {
                    mOfflineSaveSugarApiListener.onOfflineSaveSugarApiFail();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

            };
            // Same timing as saveSugar: 20000 ms, then one retry at 40000 ms. This request keeps
            // Volley's default priority because getPriority is not overridden here.
            request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));

            App.getInstance().addToRequestQueue(request, "save_sugar");

        } catch (Exception e) {
            e.printStackTrace();
            mOfflineSaveSugarApiListener.onOfflineSaveSugarApiFail();
        }


    }

    /**
     * onOfflineSaveSugarApiFail carries no detail. onOfflineSaveSugarApiSuccess receives a
     * server-assigned reading id, or 0 from saveSugar when the reply has none.
     */
    public interface OfflineSaveSugarApiListener {

        void onOfflineSaveSugarApiFail();

        void onOfflineSaveSugarApiSuccess(int sugarId);
    }
}
