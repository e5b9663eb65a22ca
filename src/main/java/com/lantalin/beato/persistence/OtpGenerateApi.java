/*
 * Asks the server to send an OTP for a phone number and reports the result through the listener
 * given to the constructor. getOtp shows a loading dialog, posts the phone details through the
 * app's shared Volley queue, and hides the dialog on every listener path. When the reply has any
 * of three user flags, each one is recorded as its own analytics event, and IsGlucoUser is also
 * saved as a boolean preference. Server error bodies carry their "message" text to onError, while
 * missing or unreadable errors go to onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpGenerateApi {

    /**
     * Receives every outcome of getOtp. It is called without a null check.
     */
    private OtpGenerateApi.OtpGenerateApiListener mOtpGenerateApiListener;

    public OtpGenerateApi(OtpGenerateApi.OtpGenerateApiListener mOtpGenerateApiListener) {
        this.mOtpGenerateApiListener = mOtpGenerateApiListener;
    }

    /**
     * pAuthKey is sent as "otptype", and resend is sent as a JSON boolean.
     */
    public void getOtp(final Context context, String pPhone, String pAuthKey, String pEmail, boolean resend) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject loginObject = new JSONObject();

        try {
            // App's stored dialling code gets a "+" prefix, so a stored "1" is sent as "+1".
            loginObject.put("isdcode", "+" + App.getIsdCode());
            loginObject.put("phone", pPhone);
            loginObject.put("os", "android");
            loginObject.put("otptype", pAuthKey);
            loginObject.put("email", pEmail);
            loginObject.put("resend", resend);

            Log.e("req_generate_otp", loginObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/onboarding/generateotp", loginObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject pResponse) {

                    try {
                        // This analytics event is logged for every successful HTTP reply, before
                        // the body is inspected.
                        App.logFireBaseEvent("pv_App_Login_EnterOTP");
                        Log.e("res_generate_otp", pResponse.toString());
                        // Each present flag is tracked as a separate event under the same name. A
                        // flag that is present but not a boolean makes getBoolean throw, which
                        // hides the dialog and calls onLoadFail.
                        if (pResponse.has("IsGlucoUser")) {
                            Map<String, Object> eventObject = new HashMap<>();
                            eventObject.put("IsGlucoUser", pResponse.getBoolean("IsGlucoUser"));
                            Utils.trackEventWebEngage("Onboarding_GetOTP", eventObject);
                            App.writeUserPrefsBoolean("IsGlucoUser", pResponse.getBoolean("IsGlucoUser"));
                        }
                        if (pResponse.has("IsNewUser")) {
                            Map<String, Object> eventObject = new HashMap<>();
                            eventObject.put("IsNewUser", pResponse.getBoolean("IsNewUser"));
                            Utils.trackEventWebEngage("Onboarding_GetOTP", eventObject);
                        }
                        if (pResponse.has("IsDeviceActive")) {
                            Map<String, Object> eventObject = new HashMap<>();
                            eventObject.put("IsDeviceActive", pResponse.getBoolean("IsDeviceActive"));
                            Utils.trackEventWebEngage("Onboarding_GetOTP", eventObject);
                        }

                        // Any "message" other than "Success", or no message at all, only hides the
                        // dialog and calls no listener method.
                        if (pResponse.has("message")) {
                            if (pResponse.getString("message").equals("Success")) {
                                mOtpGenerateApiListener.onSuccessful();
                            }
                        }

                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mOtpGenerateApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError pVolleyError) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                        // Only a server reply with a body reaches onError, with the body's
                        // "message" decoded as UTF-8 JSON. A missing response or an unparsable
                        // body reaches onLoadFail.
                        if (pVolleyError.networkResponse != null) {
                            String errorString = new String(pVolleyError.networkResponse.data, "utf-8");
                            final JSONObject responseObj = new JSONObject(errorString);
                            String message = responseObj.getString("message");
                            mOtpGenerateApiListener.onError(message);
                        } else {
                            mOtpGenerateApiListener.onLoadFail();
                        }

                    } catch (JSONException | UnsupportedEncodingException e) {
                        mOtpGenerateApiListener.onLoadFail();
                    }
                }
            });

            // 15000 ms for the first attempt and one retry. With a multiplier of 1.0, the retry
            // waits 30000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));

            // Queued under the tag "otp_generate".
            App.getInstance().addToRequestQueue(request, "otp_generate");

        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mOtpGenerateApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * onError receives the "message" string taken from the server's error body. onLoadFail carries
     * no detail.
     */
    public interface OtpGenerateApiListener {
        void onSuccessful();

        void onLoadFail();

        void onError(String authcode);
    }
}
