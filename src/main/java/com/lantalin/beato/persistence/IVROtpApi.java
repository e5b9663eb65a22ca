/*
 * Posts a phone number to the getOrRequestIvrOtp endpoint and tells a listener whether the call
 * went through. getCall wraps the phone in a JSON body and sends it with a JSON content-type
 * header. Any parseable JSON reply logs the Firebase event Onboarding_GetOTPIVR and calls
 * onSuccessful, while network or HTTP errors call onLoadFail. The listener passed to the
 * constructor receives these calls.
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

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IVROtpApi {
    private IVROtpApiListener mIVROtpApiListener;

    public interface IVROtpApiListener {
        void onSuccessful();
        void onLoadFail();
    }

    public IVROtpApi(IVROtpApiListener iVROtpApiListener) {
        mIVROtpApiListener = iVROtpApiListener;
    }

    /**
     * The phone is sent as given; a null value leaves the key out, since JSONObject.put removes
     * the mapping for a null value.
     */
    public void getCall(Context context, String phone) {
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            com.lantalin.beato.ui.Log.d("request_call_back", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://sugarcare.example/ws/v2/getOrRequestIvrOtp",
                    object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Success depends only on receiving a parseable JSON reply; the reply's fields
                    // are not inspected.
                    try {
                        // The event is logged before the callback, so if logging throws,
                        // onLoadFail runs instead of onSuccessful.
                        App.logFireBaseEvent("Onboarding_GetOTPIVR");
                        mIVROtpApiListener.onSuccessful();

                    } catch (Exception e) {
                        e.printStackTrace();
                        mIVROtpApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mIVROtpApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }

                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String valueToEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mIVROtpApiListener.onLoadFail();
            e.printStackTrace();
        }

    }


}
