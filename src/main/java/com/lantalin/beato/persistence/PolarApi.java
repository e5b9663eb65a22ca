/*
 * Sends one of two GET requests, a status check or a deactivation, with headers from
 * App.getBasicAuthMap, and passes the reply's message string to onSuccessful. A reply without
 * message, an HTTP or network error, or a failure to build or queue the request reports
 * onLoadFail. Both methods share one listener, and no callback says which request it answers, so a
 * caller that issues both must keep track itself.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class PolarApi {

    /**
     * Receives results from both checkStatus and deactivate, without a null check.
     */
    private PolarApiListener mPolarApiListener;

    public interface PolarApiListener {
        void onSuccessful(String message);
        void onLoadFail();
    }

    public PolarApi(PolarApiListener mPolarApiListener) {
        this.mPolarApiListener = mPolarApiListener;
    }


    /**
     * Returns as soon as the request is queued; the result arrives on the listener.
     */
    public void checkStatus(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.vendor.example/polar/check",
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("Polar", response.toString());
                            try {
                                // getString throws when message is missing, and the catch turns
                                // that into onLoadFail; any message that is present counts as
                                // success here, whatever its text.
                                String message=response.getString("message");
                                mPolarApiListener.onSuccessful(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mPolarApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mPolarApiListener.onLoadFail();
                        }
                    }) {
                // Credentials come from App.getBasicAuthMap rather than the secret-key headers
                // used by the payment and pincode requests.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

                private String getBasicAuthentication(String username, String password) throws
                        UnsupportedEncodingException {
                    String toEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(toEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mPolarApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Same request shape and response handling as checkStatus, sent with GET to the deactivate
     * endpoint.
     */
    public void deactivate(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.vendor.example/polar/deactivate",
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("Polar", response.toString());
                            try {
                                // As in checkStatus, any message text is passed on as success, and
                                // a missing one becomes onLoadFail.
                                String message=response.getString("message");
                                mPolarApiListener.onSuccessful(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mPolarApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mPolarApiListener.onLoadFail();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

                private String getBasicAuthentication(String username, String password) throws
                        UnsupportedEncodingException {
                    String toEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(toEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

            };
            // Queued on the app-wide Volley queue; a failure while building or queueing the
            // request reports onLoadFail.
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mPolarApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
