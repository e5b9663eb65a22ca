/*
 * Sends user feedback as a JSON POST through Volley and reports the outcome to the
 * FeedbackApiListener given at construction. getCallBack builds the body from UserFeedBack, adds a
 * Basic authorization header from the current user's id and active profile id, and enqueues the
 * request on the app-wide queue. A response passes its localized message to versionSuccessful. A
 * missing field, a network error, or an exception while building or enqueueing the request calls
 * onLoadFail. The callbacks run after getCallBack has returned.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.UserFeedBack;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackApi {

    /**
     * Receives every outcome of each request started by this instance.
     */
    private FeedbackApiListener mFeedbackApiListener;

    public
    // 1. Defines the listener interface with a method passing back data result.
    interface FeedbackApiListener {
        /**
         * Gets the server's message text in the current user's language.
         */
        void versionSuccessful(String data);

        /**
         * Carries no details; the cause is only printed or lost.
         */
        void onLoadFail();
    }


    // 2. Set the listeners
    public FeedbackApi(FeedbackApiListener feedbackApiListener) {
        //set the listeners
        this.mFeedbackApiListener = feedbackApiListener;
    }

    public void getCallBack(Context mContext, UserFeedBack userFeedBack) {
        JSONObject jsonObject = new JSONObject();

        // A JSONException here is only printed, and the request is still sent with whatever fields
        // were put before it.
        try {
            jsonObject.put("title", userFeedBack.getTitle());
            jsonObject.put("phone", userFeedBack.getPhone());
            jsonObject.put("summary", userFeedBack.getSummary());
            jsonObject.put("userid", userFeedBack.getUserid());
            jsonObject.put("email", userFeedBack.getEmail());
            Log.d("request_call_back", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String url = "https://api.example/ws/u/saveUserFeedBack";

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {
                        Log.d("request_call_back", "res" + response.toString());
                        // Any locale other than exactly "en" reads the "responsehindi" field
                        // instead of "response".
                        if (App.getCurrentUser().getLocale().equals("en")) {
                            mFeedbackApiListener.versionSuccessful(response.getString("response"));
                        } else {
                            mFeedbackApiListener.versionSuccessful(response.getString("responsehindi"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mFeedbackApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mFeedbackApiListener.onLoadFail();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Uses the user id and profile id as the name and password pair; for id 12
                        // and profile "p1" the header is "Basic MTI6cDE=".
                        headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                private String getBasicAuthentication(String id, String pass) throws UnsupportedEncodingException {
                    String valueToEncode = id + ":" + pass;
                    // NO_WRAP keeps the Base64 text on one line, since a line break would corrupt
                    // the header value.
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            // The outer catch turns any exception from building or enqueueing the request into
            // onLoadFail.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            mFeedbackApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
