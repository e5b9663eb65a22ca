/*
 * Posts a Volley multipart request to a prescription upload endpoint and reports the result to the
 * PrescriptionApiListener given at construction. The response bytes are parsed as JSON. A
 * "success" status passes the "data" field to onSuccessful and then shows a thank-you message
 * through App.orderMed. Any other status, and any network error, calls onLoadFail. The request
 * carries the same Basic authorization header that FeedbackApi builds, from the current user's id
 * and active profile id.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantalin.beato.App;
import com.lantalin.beato.util.VolleyMultipartRequest;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PrescriptionApi {

    /**
     * Receives the outcome of each upload started by this instance.
     */
    private PrescriptionApiListener mApiListener;

    public
    // 1. Defines the listener interface with a method passing back data result.
    interface PrescriptionApiListener {
        void onSuccessful(String data);
        void onLoadFail();
    }

    // 2. Set the listeners
    public PrescriptionApi(PrescriptionApiListener listener) {
        //set the listeners
        this.mApiListener = listener;
    }

    /**
     * mContext is captured by the response listener for App.orderMed, so it must stay effectively
     * final.
     */
    public void getUpload(Context mContext){
        try {

            String url = "https://api.example/scripts/api/home/uploadprescription.php";

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {

                @Override
                public void onResponse(NetworkResponse response) {
                    // Decodes the body with the platform default charset, which is UTF-8 on
                    // Android.
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject result = new JSONObject(resultResponse);
                        // A missing status or message throws a JSONException, which jumps straight
                        // to the catch below.
                        String status = result.getString("status");
                        String message = result.getString("message");
                        Log.e("Response ::", resultResponse);
                        // The comparison is exact and case-sensitive, so "Success" takes the
                        // failure branch.
                        if (status.equals("success")) {
                            Log.i("Messsage", message);
                            mApiListener.onSuccessful(result.getString("data"));
                            // The thank-you message is shown only for an accepted upload. A
                            // JSONException skips it and calls no listener method.
                            App.orderMed(mContext, "Thank you for sharing your prescription. Our team will get back to you shortly.\n", "MED");

                        } else {
                            Log.i("Unexpected", message);
                            mApiListener.onLoadFail();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors from Volley arrive here, and their detail is not
                    // passed on.
                    mApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // Sets a JSON content type even though the request is built as multipart.
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Builds the header from the current user's id and profile id as
                        // "id:profileId", Base64-encoded.
                        headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                private String getBasicAuthentication(String id, String pass) throws UnsupportedEncodingException {
                    String valueToEncode = id + ":" + pass;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            // The outer catch turns any exception from building or enqueueing the request into
            // onLoadFail.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            mApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

}
