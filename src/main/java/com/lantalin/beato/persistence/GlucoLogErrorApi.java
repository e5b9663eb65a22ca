/*
 * Sends an error message to the server in a Volley POST that also carries the user's id, name,
 * phone and email. logError fills these fields from the cached user model when it is not empty and
 * otherwise from the current user, sends them with headers from App.getSecretKeyMap, and does
 * nothing with a successful response. When the request fails with 401 and the cached model is not
 * empty, refreshAccessToken stores a new token set in encoded prefs and calls
 * onUnauthorizedAccess, the listener's only callback. The failed error report is not resent by
 * this class.
 */
package com.lantalin.beato.persistence;

import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GlucoLogErrorApi {
    /**
     * Called only after a successful token refresh.
     */
    private GlucoLogErrorApiListener mGlucoLogErrorApiListener;

    public interface GlucoLogErrorApiListener {
        void onUnauthorizedAccess();
    }

    public GlucoLogErrorApi(GlucoLogErrorApiListener mGlucoLogErrorApiListener) {
        this.mGlucoLogErrorApiListener = mGlucoLogErrorApiListener;

    }

    /**
     * Shows no dialog and returns as soon as the request is queued; success and ordinary failures
     * produce no callback.
     */
    public void logError(String error) {
        JSONObject obj = new JSONObject();
        try {
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                obj.put("userid", App.getUserModel().getUserid());
                obj.put("name", App.getUserModel().getFname());
                obj.put("phone", App.getUserModel().getPhone());
                obj.put("error", error);
                // When isEmptyString reports the email empty, an address is built from the user id
                // followed by a fixed domain suffix, so the field always has a value.
                if (Utils.isEmptyString(App.getUserModel().getEmail())) {
                    obj.put("email", App.getUserModel().getUserid() + "@users.vendor.example");
                } else
                    obj.put("email", App.getUserModel().getEmail());
            } else {
                obj.put("userid", App.getCurrentUser().getId());
                obj.put("name", App.getCurrentUser().getFname());
                obj.put("phone", App.getCurrentUser().getPhone());
                obj.put("error", error);
                if (Utils.isEmptyString(App.getCurrentUser().getEmail())) {
                    obj.put("email", App.getCurrentUser().getId() + "@users.vendor.example");
                } else
                    obj.put("email", App.getCurrentUser().getEmail());
            }


            // Logs the full body at debug level, including name, phone and email.
            Log.d("gluco_error", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v1/settings/logerror", obj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A 401 triggers a refresh only with a non-empty cached user model; any other
                    // error, or a 401 without that model, is not acted on.
                    if (!Utils.isEmptyUserModel(App.getUserModel())) {
                        NetworkResponse response = error.networkResponse;
                        // Expired access token: refresh it
                        if (response != null && response.statusCode == 401) {
                            refreshAccessToken();
                        }
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }

            };
            App.getInstance().addToRequestQueue(sr, "reward_ledger");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the stored refresh token. On a "Success" message it writes refreshtoken, accesstoken,
     * secretkey and expiry in that order, then calls onUnauthorizedAccess.
     */
    void refreshAccessToken() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("granttype", "token");
            obj.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));

            Log.e("req_refreshtoken", obj.toString());
        } catch (JSONException e) {

        }

        try {
            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v1/onboarding/generatetoken", obj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("res_refreshtoken", "message: " + response.optString("message"));
                        if (response.has("message")) {
                            if (response.getString("message").equals("Success")) {
                                App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));

                                App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", response.getString("expiry"));

                                mGlucoLogErrorApiListener.onUnauthorizedAccess();

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    NetworkResponse response = error.networkResponse;
                    if (response != null) {
                        int code = response.statusCode;
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Basic credentials for the token endpoint come from App.getBasicAuthMap.
                    return App.getBasicAuthMap();
                }

                private String getBasicAuthentication(String id, String token) throws java.io.UnsupportedEncodingException {
                    String auth = id + ":" + token;
                    String authHeaderValue = "Basic " + Base64.encodeToString(
                            auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return authHeaderValue;
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE puts the refresh ahead of lower-priority requests waiting in
                    // Volley's queue.
                    return Priority.IMMEDIATE;
                }

            };
            // Queued without a tag and with Volley's default retry policy.
            App.getInstance().addToRequestQueue(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
