/*
 * Asks an external accounts service to send a one-time sign-in code by posting email, phone, a
 * client id, the "wallet" scope and the "token" response type. On a "SUCCESS" status, the phone
 * number is saved under "paytm_mobile" in preferences before the listener receives the returned
 * state and message. Any other status, a missing field or a network error reaches onLoadFail.
 * Unlike the app's own endpoints, this request sends only a JSON content-type header and shows no
 * progress dialog.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTMSendOtpApi {

    private PayTMSendOtpApiListener mPayTMSendOtpApiListener;

    public PayTMSendOtpApi(PayTMSendOtpApiListener mPayTMSendOtpApiListener) {
        this.mPayTMSendOtpApiListener = mPayTMSendOtpApiListener;
    }

    public void getSendOTP(Context context, String email, String mobileNumber){

        JSONObject mPayTMSendOtpRequest = new JSONObject();
        try {
            mPayTMSendOtpRequest.put("email",email);
            mPayTMSendOtpRequest.put("phone",mobileNumber);
            mPayTMSendOtpRequest.put("clientId","YOUR_PAYTM_CLIENT_ID");
            mPayTMSendOtpRequest.put("scope","wallet");
            mPayTMSendOtpRequest.put("responseType","token");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest myJsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://accounts.paytm.com/signin/otp", mPayTMSendOtpRequest,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("request_endpoint","https://accounts.paytm.com/signin/otp");
                            Log.e("request_response",response.toString());
                            try {
                                // The comparison is exact and case-sensitive, so "success" counts
                                // as a failure. A missing "status" throws and ends in onLoadFail.
                                if(response.getString("status").equals("SUCCESS")) {
                                    // Saved before "state" and "message" are read, so a response
                                    // missing either one leaves the number stored while onLoadFail
                                    // is reported.
                                    PreferenceManager.saveStringForKey(context, "paytm_mobile", mobileNumber);
                                    mPayTMSendOtpApiListener.onSuccessful(response.getString("state"), response.getString("message"));
                                }else{
                                    mPayTMSendOtpApiListener.onLoadFail();
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                                mPayTMSendOtpApiListener.onLoadFail();
                            }

                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mPayTMSendOtpApiListener.onLoadFail();
                }
            })
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // This map replaces Volley's default headers, so no basic-auth header from App
                    // is sent to this endpoint.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }

                // Joins the two values with a colon and Base64-encodes the UTF-8 bytes without
                // line wrapping, so "a" and "b" give "Basic YTpi".
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String auth = username +":" + password;
                    return  "Basic "+ Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            App.getInstance().addToRequestQueue(myJsonObjectRequest);
        }catch (Exception ex){
            mPayTMSendOtpApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }

    public interface PayTMSendOtpApiListener {
        void onSuccessful(String state, String message);
        void onLoadFail();
    }
}
