/*
 * Posts an add-money request to a payment portal and hands the listener the raw response body as a
 * string. The body combines a stored SSO token and mobile number from PreferenceManager, the
 * caller's amount and email, and a customer id taken from the user model or the current user.
 * Success is delivered from parseNetworkResponse, which posts the body text to the main thread, so
 * the empty onResponse plays no part in reporting. Volley errors and failures while queuing reach
 * onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMoneyApi {
    private AddMoneyApiListener mAddMoneyApiListener;

    public AddMoneyApi(AddMoneyApiListener addMoneyApiListener) {
        this.mAddMoneyApiListener = addMoneyApiListener;
    }

    public interface AddMoneyApiListener {
        void onLoadFail();

        void onSuccessful(String response);

    }

    /**
     * amount is passed through unchanged as the string txnAmount, with no parsing or range check
     * here.
     */
    public void getAddMoney(Context context, String amount, String mEmail) {
        JSONObject request_json = new JSONObject();
        try {
            // If a preference is missing, the empty default given here is sent in its place.
            request_json.put("sso_token", PreferenceManager.getStringForKey(context, "paytm_access_token", ""));
            // custId is the user model's user id when that model is filled, otherwise getCurrentUser's
            // id.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                request_json.put("custId", App.getUserModel().getUserid());
            } else {
                request_json.put("custId", App.getCurrentUser().getId());
            }
            request_json.put("mobileNo", PreferenceManager.getStringForKey(context, "paytm_mobile", ""));
            request_json.put("email", mEmail);
            request_json.put("txnAmount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST, "https://portal.vitalcare.example/addMoney", request_json, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mAddMoneyApiListener.onLoadFail();
                }
            }) {

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    try {
                        // The body is decoded as UTF-8 whatever charset the response declares.
                        String jsonString = new String(response.data, StandardCharsets.UTF_8);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                mAddMoneyApiListener.onSuccessful(jsonString);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The super call still parses the body as JSON, and its result only feeds the
                    // empty onResponse or, on a parse error, the error listener.
                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Only Content-Type is sent, and no Authorization header is built for this
                    // request.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }

                private String getBasicAuthentication(String emailAddress, String password) throws UnsupportedEncodingException {
                    String credentials = emailAddress + ":" + password;
                    return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

            };
            App.getInstance().addToRequestQueue(jsonObjRequest, "paytm_addmoney");
        } catch (Exception e) {
            mAddMoneyApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
