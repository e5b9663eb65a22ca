/*
 * Uploads one glucometer reading, with device and phone details, as a JSON POST and reports only
 * success or failure to the listener given at construction. SaveGlucometer builds the body and
 * derives a tc value from the temperature. It then queues the request with the shared basic-auth
 * headers and a ten-second timeout. The response content is only logged.
 */
package com.lantalin.beato.persistence;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONObject;

public class SaveGlucometerCurveApi {

    private SaveGlucometerCurveApiListener mSaveGlucometerCurveApiListener;

    public interface SaveGlucometerCurveApiListener {
        void onSuccessful(String response);

        void onLoadFail();
    }

    public SaveGlucometerCurveApi(SaveGlucometerCurveApiListener saveGlucometerCurveApiListener) {
        mSaveGlucometerCurveApiListener = saveGlucometerCurveApiListener;
    }

    /**
     * The int readings and device ids are sent as JSON numbers. subDdj is sent as a string under
     * adc_value, and deviceSerialNumber under devicenumber.
     */
    public void SaveGlucometer(int yBc, int ddj, String subDdj, int temperatureReading, final String deviceSerialNumber,
                               int mVid, int prodId, int yBc1, int ddj1) {

        JSONObject jsonObject = new JSONObject();
        try {
            // tc is 28 minus the temperature only for readings 1 through 21, so 20 gives 8 and 1
            // gives 27. Zero, negative readings and readings of 22 or more give 0.
            if (temperatureReading > 0 && temperatureReading < 22) {
                jsonObject.put("tc", 28 - temperatureReading);
            } else {
                jsonObject.put("tc", 0);
            }
            jsonObject.put("ybc", yBc);
            jsonObject.put("glucose_value", ddj);
            jsonObject.put("adc_value", subDdj);
            jsonObject.put("temperature", temperatureReading);
            jsonObject.put("devicenumber", deviceSerialNumber);
            jsonObject.put("deviceVID", mVid);
            jsonObject.put("devicePID", prodId);
            // Manufacturer and model are joined with a hyphen into a single phonemodel string.
            jsonObject.put("phonemodel", (Build.MANUFACTURER + "-" + Build.MODEL));
            jsonObject.put("appversion", App.getAppVersion());
            jsonObject.put("m_ybc", yBc1);
            jsonObject.put("m_glucose_value", ddj1);
            Log.d("save_glucometer", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    "https://api.sample-health.example/v1/monitor/Adc/savereadings", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.d("save_glucometer", response.toString());
                        // Callers always receive an empty string here, never the server's reply.
                        mSaveGlucometerCurveApiListener.onSuccessful("");
                    } catch (Exception e) {
                        e.printStackTrace();
                        mSaveGlucometerCurveApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mSaveGlucometerCurveApiListener.onLoadFail();
                }
            }) {
                /**
                 * Passing header inside our request
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            // Each attempt waits up to 10000 ms and Volley's default retry count applies. The
            // backoff multiplier of 1.0 keeps the timeout at 10 s on each retry, so a slow save
            // can be posted more than once.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

            /* Add the request to the RequestQueue.*/
            App.getInstance().addToRequestQueue(request, "cancel_appointment");
        } catch (Exception e) {
            mSaveGlucometerCurveApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
