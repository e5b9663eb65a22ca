/*
 * Asks the server whether a consultation in a given time slot and date needs payment, and shows a
 * loading dialog while the request runs. appoints calls App.mProgressDialog with true first. Every
 * completion path then calls it with false before notifying the listener. The reply's boolean
 * "payment" goes to onSuccessful, while errors, a missing or non-boolean field and queueing
 * failures go to onLoadFail.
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
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleAppointmentAPI {
    private ScheduleAppointmentAPIListener mDoctor_TimeSlotAPIListener;

    public ScheduleAppointmentAPI(ScheduleAppointmentAPIListener doctor_TimeSlotAPIListener) {
        mDoctor_TimeSlotAPIListener = doctor_TimeSlotAPIListener;
    }

    public interface ScheduleAppointmentAPIListener {
        void onSuccessful(Boolean res);

        void onLoadFail();
    }

    public void appoints(final Context context, String timeSlot, String apptDate) {
        // context must be non-null, because it supplies the loading string here and again in each
        // callback.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject object = new JSONObject();
        try {
            object.put("timeslot", timeSlot);
            object.put("apptDate", apptDate);
            Log.d("request_", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.app.example/checkDoctorConsult", object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("Url ", "https://ws.app.example/checkDoctorConsult");
                                Log.e("Response time_slot", response.toString());

                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                // getBoolean throws if "payment" is absent or not a boolean, and
                                // the catch then closes the dialog and reports onLoadFail.
                                mDoctor_TimeSlotAPIListener.onSuccessful(response.getBoolean("payment"));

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
            // Volley's DefaultRetryPolicy here sets a 10000 ms timeout, one retry and a multiplier
            // of 1.0. The retry therefore waits 10000 + 10000 × 1.0 = 20000 ms before
            // onErrorResponse fires.
            jsonObjectRequest
                    .setRetryPolicy(
                            new DefaultRetryPolicy(10000,
                                    1,
                                    1.0f)
                    );
            App.getInstance().addToRequestQueue(jsonObjectRequest, "appointment");
        } catch (Exception e) {
            // A failure before queueing still closes the dialog opened above, so it is not left
            // showing.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mDoctor_TimeSlotAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
