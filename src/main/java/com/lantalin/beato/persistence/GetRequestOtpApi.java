/*
 * Requests a one-time password by POSTing the ISD code, phone number, platform and a hash value as
 * JSON, then passes the reply's otp field to GetRequestOtpApiListener.onSuccess. The request's
 * only custom header is Content-Type; it does not add the App.getBasicAuthMap headers used by the
 * sibling requests. A missing otp field, a network error or a queueing failure calls onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRequestOtpApi {
    private GetRequestOtpApiListener mGetRequestOtpApiListener;

    public interface GetRequestOtpApiListener{
        void onSuccess(String otp);
        void onLoadFail();
    }

    public GetRequestOtpApi(final GetRequestOtpApiListener getRequestOtpApiListener){
        mGetRequestOtpApiListener =getRequestOtpApiListener;
    }
    public void getOtp(final Context mContext, String mMobileNumberText, String isdCode) {
        JSONObject mJsonObject = new JSONObject();
        // A JSONException while filling the body is only logged; the request is still sent with
        // whatever fields were put before it.
        try {
            mJsonObject.put("isdcode", isdCode);
            mJsonObject.put("phone", mMobileNumberText);
            mJsonObject.put("os", "Android");
            mJsonObject.put("hashvalue", "APP_HASH_PLACEHOLDER");
            Log.d("request_call_back", mJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://health-app.example/ws/u/getOrRequestOtpV2", mJsonObject,
                    response -> {
                        try {
                            // The analytics event is logged before otp is read, so it is recorded
                            // even when the reply lacks otp and the call ends in onLoadFail.
                            App.logFireBaseEvent("pv_App_Login_EnterOTP");
                            mGetRequestOtpApiListener.onSuccess(response.getString("otp"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            mGetRequestOtpApiListener.onLoadFail();
                        }
                    }, error -> {
                mGetRequestOtpApiListener.onLoadFail();
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Returning a new map here replaces Volley's default headers entirely.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }

                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String valueToEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            // Allows 15000 ms per attempt, with Volley's default retry count and backoff
            // multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    15000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mGetRequestOtpApiListener.onLoadFail();
            e.printStackTrace();

        }

    }
}
