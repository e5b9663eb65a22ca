/*
 * Loads one doctor's time slots for one date and delivers them as a list of sections for display.
 * timeSlots posts the date and doctor id. The response callback wraps each slot string in a
 * TimeSlotModel inside a single untitled SectionTimeModel, then passes the list and the server's
 * err_msg to the listener. That err_msg value is also kept in the Error_Msg field, and each reply
 * overwrites it.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.SectionTimeModel;
import com.lantalin.beato.model.TimeSlotModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Doctor_TimeSlotAPI {
    /**
     * Holds err_msg from the most recent successfully parsed reply; it is package-visible, written
     * in the Volley callback, and null until such a reply arrives.
     */
    String Error_Msg;
    private Doctor_TimeSlotAPIListener mDoctor_TimeSlotAPIListener;


    public Doctor_TimeSlotAPI(Doctor_TimeSlotAPIListener mDoctor_TimeSlotAPIListener) {
        this.mDoctor_TimeSlotAPIListener = mDoctor_TimeSlotAPIListener;
    }

    /**
     * date and docid are sent as given, and no format is checked here; the method returns right
     * after queueing, and results come through the listener.
     */
    public void timeSlots(final Context context, String date, String docid) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), false);

        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("date", date);
            paramsJson.put("docid", docid);
            Log.d("request_", paramsJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.clinic-api.example/getTimeSlots7", paramsJson,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                // Stays empty when "timeslots" is absent or an empty array, so the
                                // listener then receives an empty list, not null.
                                List<SectionTimeModel> timeSlotModels = new ArrayList<>();
                                Log.e("Url ", "https://ws.clinic-api.example/getTimeSlots7");
                                Log.e("Response time_slot", response.toString());
                                if (response.has("timeslots")) {
                                    // At most one section is produced, with an empty title and all
                                    // slots in server order; for example, ["10:00","10:30"] gives
                                    // one section holding two unselected entries.
                                    if (response.getJSONArray("timeslots").length() > 0) {
                                        SectionTimeModel mSectionModel = new SectionTimeModel();
                                        mSectionModel.sectionTitle = "";
                                        mSectionModel.timeSlotModels = new ArrayList<TimeSlotModel>();
                                        JSONArray mJSONArray = response.getJSONArray("timeslots");
                                        for (int i = 0; i < mJSONArray.length(); i++) {
                                            TimeSlotModel mTimeSlotModel = new TimeSlotModel();
                                            mTimeSlotModel.isSelected = false;
                                            // Each element is stored through toString, so a number
                                            // or nested value arrives as its text form.
                                            mTimeSlotModel.tittle = mJSONArray.get(i).toString();
                                            mSectionModel.timeSlotModels.add(mTimeSlotModel);
                                        }
                                        timeSlotModels.add(mSectionModel);

                                    }
                                }
                                // err_msg is required in every reply: even when slots are present,
                                // a missing key makes getString throw, and the listener gets
                                // onLoadFail instead of the slots.
                                Error_Msg = response.getString("err_msg");
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mDoctor_TimeSlotAPIListener.onSuccessful(timeSlotModels, Error_Msg);

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mDoctor_TimeSlotAPIListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mDoctor_TimeSlotAPIListener.onLoadFail();
                }


            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // 100000 ms, that is 100 seconds per attempt, with Volley's default retry count and
            // backoff multiplier.
            int socketTimeout = 100000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            req.setRetryPolicy(policy);
            App.getInstance().addToRequestQueue(req, "doctor_time_slot");

        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mDoctor_TimeSlotAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * onSuccessful gets the sections and the server message together, so the caller can show the
     * message when the list is empty.
     */
    public interface Doctor_TimeSlotAPIListener {

        void onSuccessful(List<SectionTimeModel> timeSlotModels, String Error_Msg);

        void onLoadFail();


    }
}
