/*
 * Loads appointment history entries with one authenticated GET and hands an AppoinmentHistoryModel
 * list, plus the reply's status text, to an AppointmentHistoryAPIListener. getHistory shows a
 * loading dialog and queues the request. The response callback hides the dialog and then parses,
 * while the error callback hides it and reports failure. A reply without a "data" array, or with
 * an entry missing a required key, reports onLoadFail instead of success.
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
import com.lantalin.beato.model.AppoinmentHistoryModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppointmentHistoryAPI {

    /**
     * Receives the result of every getHistory call on this instance.
     */
    private AppointmentHistoryAPIListener mAppointmentHistoryAPIListener;

    public AppointmentHistoryAPI(AppointmentHistoryAPIListener mAppointmentHistoryAPIListener) {
        this.mAppointmentHistoryAPIListener = mAppointmentHistoryAPIListener;
    }
    /**
     * Status text shared across calls. It keeps the value from a previous reply when the current
     * one has no "status" key, and is null before any reply.
     */
    String message;

    /**
     * Returns as soon as the request is queued; the listener is called later from the Volley
     * callbacks.
     */
    public void getHistory(Context context) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.appservice.example/getAppointmentHistory", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e(" request URL >>", "https://ws.appservice.example/getAppointmentHistory");
                            Log.e("response params", response.toString());
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            try {
                                ArrayList<AppoinmentHistoryModel> appoinmentHistoryModelList = new ArrayList<>();
                                // Read before the entries so the value is ready when onSuccessful
                                // runs.
                                if (response.has("status")) {
                                    message = response.getString("status");
                                }
                                // The "data" key decides the outcome. If it is present, even as an
                                // empty array, the result is onSuccessful, possibly with an empty
                                // list; if it is absent, the result is onLoadFail.
                                if (response.has("data")) {
                                    JSONArray jSONArray = response.getJSONArray("data");
                                    for (int i = 0; i < jSONArray.length(); i++) {
                                        AppoinmentHistoryModel docPoints = new AppoinmentHistoryModel();
                                        JSONObject jsonObject = jSONArray.getJSONObject(i);
                                        // docid, doctor_name, created, appt_ts, appt_type,
                                        // p_query, status and price are required, and a missing
                                        // one throws and fails the whole load.
                                        docPoints.docid = jsonObject.getInt("docid");
                                        docPoints.doctor_name = jsonObject.getString("doctor_name");
                                        docPoints.created = jsonObject.getString("created");
                                        docPoints.appt_ts = jsonObject.getString("appt_ts");
                                        // The appt_type value is stored in the communication
                                        // field.
                                        docPoints.communication = jsonObject.getString("appt_type");
                                        docPoints.p_query = jsonObject.getString("p_query");
                                        if (jsonObject.has("prescription_text")) {
                                            docPoints.prescription_text = jsonObject.getString("prescription_text");
                                        }
                                        docPoints.status = jsonObject.getString("status");
                                        // price is read as an int, so a fractional value such as
                                        // 49.5 becomes 49.
                                        docPoints.price = jsonObject.getInt("price");
                                        // Never null after parsing: empty when the key is absent.
                                        docPoints.p_upload = new ArrayList<>();
                                        if (jsonObject.has("p_upload")) {
                                            JSONArray jsonArray = jsonObject.getJSONArray("p_upload");
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                docPoints.p_upload.add(jsonArray.getString(j));
                                            }
                                        }
                                        // Same rule as p_upload: an empty list unless the key is
                                        // present.
                                        docPoints.issued_prescription = new ArrayList<>();
                                        if (jsonObject.has("issued_prescription")) {
                                            JSONArray jsonArray = jsonObject.getJSONArray("issued_prescription");
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                docPoints.issued_prescription.add(jsonArray.getString(j));
                                                Log.e("issued_prescription", " >> " + jsonArray.getString(j));
                                            }
                                        }

                                        appoinmentHistoryModelList.add(docPoints);

                                    }
                                    mAppointmentHistoryAPIListener.onSuccessful(appoinmentHistoryModelList, message);
                                } else {
                                    mAppointmentHistoryAPIListener.onLoadFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                // Parsing errors and exceptions thrown by onSuccessful both end
                                // here as onLoadFail.
                                mAppointmentHistoryAPIListener.onLoadFail();

                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any Volley error, including a timeout after the one retry, reports
                            // failure without details.
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                            mAppointmentHistoryAPIListener.onLoadFail();

                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // The first timeout is 20000 ms, and the one retry gets 20000 + 20000 × 1.0 = 40000
            // ms, about 60 seconds in total before the error callback runs.
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(20000, 1, 1.0f);
            jsonObjectRequest.setRetryPolicy(retryPolicy);
            App.getInstance().addToRequestQueue(jsonObjectRequest, "Appoinment");
        } catch (Exception e) {
            // Covers failures while building or queueing the request.
            e.printStackTrace();
            mAppointmentHistoryAPIListener.onLoadFail();
        }
    }


    /**
     * Callback contract for getHistory: either onSuccessful with every entry parsed, or
     * onLoadFail.
     */
    public interface AppointmentHistoryAPIListener {
        void onSuccessful(ArrayList<AppoinmentHistoryModel> appoinmentHistoryModelList, String message);

        void onLoadFail();
    }

}
