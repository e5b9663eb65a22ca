/*
 * Asks the server to map a doctor by posting the given id as "docid", then hands the "message"
 * string of the reply to the listener. Each exit path calls App.mProgressDialog with false before
 * the callback. A parse failure, a Volley error and a failure while building or queueing all end
 * in onLoadFail. Each attempt waits 10000 ms instead of Volley's 2500 ms default, with Volley's
 * default retry count and backoff.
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

public class MappedDoctorAPI {

    private MappedDoctorAPIListListener mMappedDoctorAPIIListListener;

    public interface MappedDoctorAPIListListener {
        void mMappedDoctorAPISuccessful(String mapped_doctor);

        void onLoadFail();
    }

    public MappedDoctorAPI(MappedDoctorAPIListListener mMappedDoctorAPIIListListener) {
        this.mMappedDoctorAPIIListListener = mMappedDoctorAPIIListListener;
    }

    /**
     * context must be non-null. The callbacks keep it and read the loading string from it again
     * when the reply arrives.
     */
    public void mapped_Doctor(Context context, String mAppointID) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
        JSONObject jsonObject = new JSONObject();
        try {

            // If mAppointID is null, JSONObject.put removes the key instead of failing, so the
            // body goes out as {}.
            jsonObject.put("docid", mAppointID);
            Log.d("request_", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    "https://ws.sampleservice.example/mapDoctor",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("Url ", "https://ws.sampleservice.example/mapDoctor");
                                Log.e("Response time_slot", response.toString());
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                // getString throws when "message" is missing, and the catch below
                                // turns that into onLoadFail. A non-string value such as 5 is
                                // returned as "5".
                                mMappedDoctorAPIIListListener.mMappedDoctorAPISuccessful(
                                        response.getString("message")
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mMappedDoctorAPIIListListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            mMappedDoctorAPIIListListener.onLoadFail();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsObjRequest, "appointment");
        } catch (Exception e) {
            // This runs only if building or queueing the request throws. The listener then gets
            // onLoadFail just as it would for a network error.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mMappedDoctorAPIIListListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
