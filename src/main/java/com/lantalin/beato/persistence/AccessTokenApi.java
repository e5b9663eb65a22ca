/*
 * Exchanges credentials with the onboarding token endpoint, stores the returned tokens in user
 * prefs, and reports the outcome to one listener. Both getAccessToken overloads post an
 * authorization_code grant, and a 401 from either one falls through to refreshAccessToken, which
 * posts a token grant with the stored refresh token. Each success path writes refreshtoken,
 * accesstoken, secretkey and expiry through App.writeUserPrefsEncode and then calls onSuccessful.
 * Every request carries a Basic Authorization header that is built when Volley asks for headers,
 * from the user model if it is filled or else from the current user.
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
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state except the listener, so one instance can start several requests, and all of their
 * callbacks go to that same listener.
 */
public class AccessTokenApi {

    /**
     * Every callback calls this without a null check, so a listener must be supplied to the
     * constructor.
     */
    private AccessTokenApiListener mAccessTokenApiListener;

    public AccessTokenApi(AccessTokenApiListener mAccessTokenApiListener) {
        this.mAccessTokenApiListener = mAccessTokenApiListener;
    }

    /**
     * onSuccessful follows the storing of a fresh token set. onLoadFail covers errors while
     * building the request, non-401 HTTP errors, errors with no network response, and missing keys
     * in a Success reply. A reply whose message is absent or is not Success triggers neither
     * method.
     */
    public interface AccessTokenApiListener {
        void onSuccessful();

        void onLoadFail();
    }

    /**
     * Uses the authcode saved in user prefs. Errors other than 401, and failures with no network
     * response, are reported through onLoadFail, as in the overload taking an authcode.
     */
    public void getAccessToken() {
        // A JSONException while filling this object is only printed, and the request is still sent
        // with whatever fields were set.
        JSONObject request_json = new JSONObject();
        try {
            request_json.put("granttype", "authorization_code");
            // Unlike the other overload, the authcode is read from user prefs at call time instead
            // of being passed in.
            request_json.put("authcode", App.readUserPrefsDecode("authcode"));
            Log.e("req_accesstoken", request_json.optString("granttype"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.vitalcare.example/v1/onboarding/generatetoken", request_json, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("res_accesstoken", response.optString("message"));
                        // Tokens are stored only when the message is exactly Success. Any other
                        // message, or no message, ends the callback without calling the listener.
                        if (response.has("message")) {
                            String result = response.getString("message");
                            if (result.equals("Success")) {
                                // The four getString calls run in order. If secretkey is missing,
                                // for example, refreshtoken and accesstoken are already stored
                                // when the JSONException reaches onLoadFail.
                                App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                mAccessTokenApiListener.onSuccessful();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mAccessTokenApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // networkResponse is null when no HTTP reply arrived, such as on a timeout or
                    // with no connection, and that case is reported as a load failure.
                    NetworkResponse response = error.networkResponse;
                    if (response != null) {
                        if (response.statusCode == 401) {
                            // A 401 starts one refresh attempt. refreshAccessToken's own error
                            // path never routes back here, so a rejected refresh ends in
                            // onLoadFail and does not loop.
                            refreshAccessToken();
                        } else {
                            mAccessTokenApiListener.onLoadFail();
                        }
                    } else {
                        mAccessTokenApiListener.onLoadFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Credentials come from the user model when it is filled. Otherwise they
                        // come from getCurrentUser, with its active profile id as the second half.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            // Example: user id 42 and phone 5551234 produce Basic followed by the
                            // Base64 of 42:5551234.
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }

                // Joins the two values with a colon and Base64-encodes their UTF-8 bytes. NO_WRAP
                // keeps the result on one line, because a line break inside a header value would
                // split the header.
                private String getBasicAuthentication(String emailAddress, String password) throws UnsupportedEncodingException {
                    String credentials = emailAddress + ":" + password;
                    return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

            };
            // Queued with the same tag as the other overload, while refreshAccessToken queues its
            // request without a tag.
            App.getInstance().addToRequestQueue(request, "checkout_product");
        } catch (Exception e) {
            mAccessTokenApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the no-argument overload, except that the caller supplies the authcode instead
     * of it being read from prefs. A 401 still falls back to refreshAccessToken.
     */
    public void getAccessToken(String authcode) {
        JSONObject request_json = new JSONObject();
        try {
            request_json.put("granttype", "authorization_code");
            request_json.put("authcode", authcode);
            Log.e("req_accesstoken", request_json.optString("granttype"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.vitalcare.example/v1/onboarding/generatetoken", request_json, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("res_accesstoken", response.optString("message"));
                        if (response.has("message")) {
                            String result = response.getString("message");
                            if (result.equals("Success")) {
                                App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                mAccessTokenApiListener.onSuccessful();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mAccessTokenApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    NetworkResponse response = error.networkResponse;
                    if (response != null) {
                        if (response.statusCode == 401) {
                            refreshAccessToken();
                        } else {
                            mAccessTokenApiListener.onLoadFail();
                        }
                    } else {
                        mAccessTokenApiListener.onLoadFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }

                private String getBasicAuthentication(String emailAddress, String password) throws UnsupportedEncodingException {
                    String credentials = emailAddress + ":" + password;
                    return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            App.getInstance().addToRequestQueue(request, "checkout_product");
        } catch (Exception e) {
            mAccessTokenApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Package-private, and called from both getAccessToken error listeners on a 401. It sends a
     * token grant with the refresh token from user prefs to the same endpoint, and stores the
     * returned set the same way a first grant does.
     */
    void refreshAccessToken() {
        JSONObject request_json = new JSONObject();
        try {
            request_json.put("granttype", "token");
            request_json.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
            Log.e("req_refreshtoken", request_json.optString("granttype"));
        } catch (JSONException e) {
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.vitalcare.example/v1/onboarding/generatetoken", request_json, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("res_refreshtoken", response.optString("message"));
                        if (response.has("message")) {
                            String result = response.getString("message");
                            if (result.equals("Success")) {
                                App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                mAccessTokenApiListener.onSuccessful();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mAccessTokenApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any error, including another 401, ends in onLoadFail, so no further refresh
                    // starts from here.
                    mAccessTokenApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }

                private String getBasicAuthentication(String emailAddress, String password) throws UnsupportedEncodingException {
                    String credentials = emailAddress + ":" + password;
                    return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            // Queued without a tag, unlike the two getAccessToken requests.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            mAccessTokenApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
